/*
 * Holds one training material record and lets a document list show it through
 * DocumentAdapter.DocumentItem, deriving its kind and completion flags from matter_type and
 * finish.
 */
package com.evdevex.zhuike.train.data.model.bean

import app.train.ui.DocumentAdapter

data class TrainVideo(
    val cid: String,
    val duration: String,
    val history: Int,
    val id: String,
    val matter_type: String,
    val pic: String,
    val size: String,
    val url: String,
    val video_name: String,
    val videoid: String,
    val finish: Int
) : DocumentAdapter.DocumentItem {

    override fun isDocumentType(): Boolean {
        // Exact, case-sensitive match; any other matter_type gives false.
        return "document" == matter_type
    }

    override fun isVoiceType(): Boolean {
        return "voice" == matter_type
    }

    override fun isFinish(): Boolean {
        // Any value other than 1 counts as unfinished.
        return finish == 1
    }

    override fun pic(): String {
        return pic
    }

    override fun title(): String {
        return video_name
    }

    fun trainingVideo(): TrainVideo {
        return this
    }
}
