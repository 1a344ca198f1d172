/*
 * Detail view of one theme: its text, its image path, counts of voice, video and document items,
 * and its creator as a CreateInfo that AuthorView reads through AuthorInfo.
 */
package com.evdevex.zhuike.train.data.model.bean

import com.evdevex.zhuike.base.widget.AuthorView
import app.livedata.resolveUrl

data class TrainThemeDetail(
        val id: String,
        val title: String,
        val path: String,
        val content: String,
        val createInfo: CreateInfo,
        val voicenums: Int,
        val videonums: Int,
        val documentnums: Int) {
    data class CreateInfo(
            val uid: String,
            val uname: String,
            val icon: String) : AuthorView.AuthorInfo {
        override fun authorName(): CharSequence = uname
        /**
         * Passes the raw icon through resolveUrl, while the name is returned unchanged.
         */
        override fun authorIcon(): String? = icon.resolveUrl()
        /**
         * Always empty, because the creator record has no time field to report.
         */
        override fun authorTime(): CharSequence = ""
        /**
         * A theme's author has no unread state, so no red dot shows.
         */
        override fun isRead(): Boolean = true
    }
}
