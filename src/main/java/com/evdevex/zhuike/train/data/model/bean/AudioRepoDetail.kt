/*
 * Maps a detailed audio record onto both the voice-list item and the playing-item interfaces, so
 * one instance can be shown in a list and handed to the player. Most interface properties are
 * getters over the raw fields, so they always reflect the current field values.
 */
package com.evdevex.zhuike.train.data.model.bean

import app.train.adapter.TrainVoiceAdapter
import com.evdevex.zhuike.train.ui.play.AbstractPlayingViewModel

data class AudioRepoDetail(override val id : String,
                           val decode : String,
                           override val descr : String,
                           val instance_id : String,
                           override val duration : Long,
                           val edit : Int,
                           val hits : String,
                           var iscollection : Boolean,
                           val name : String,
                           override var note : String,
                           val pic : String,
                           val size : Long,
                           val video : String,
                           val video_path : String,
                           override val download : Int?,
                           override val showcollection : Int?,
                           override val shownote : Int?,
                           override val path : String?) : TrainVoiceAdapter.TrainVoiceItem , AbstractPlayingViewModel.PlayingItem{

    /**
     * The player gets a one-element list holding only video_path; video and path are not used
     * here.
     */
    override val mediaUrls : List<String>
        get() = listOf(video_path)

    override val fileSize : Long
        get() = size

    override val playCount : String
        get() = hits

    override val title : String
        get() = name

    override val instanceId : String
        get() = instance_id

    override val durationFormat : String
        get() = formatDuration(duration)

    /**
     * Writes go straight to iscollection, so toggling this changes the value that equals, hashCode
     * and copy see.
     */
    override var isCollection : Boolean
        get() = iscollection
        set(value) {
            iscollection = value
        }
}
