/*
 * Carries one video's detail and presents it to the player as a PlayingItem, mapping its own
 * fields onto the interface names: name becomes title, size becomes fileSize and instance_id
 * becomes instanceId.
 */
package com.evdevex.zhuike.train.data.model.bean

import com.evdevex.zhuike.train.ui.play.AbstractPlayingViewModel

data class VideoRepoDetail(
        override val id: String,
        val name: String,
        override val descr: String,
        val pic: String,
        val instance_id: String,
        val size: Long,
        override val duration: Long,
        override var note: String,
        var iscollection: Boolean,
        val hits: Int,
        val stream: List<VideoStream>,
        override val download: Int?,
        override val showcollection: Int?,
        override val shownote: Int?,
        override val path: String?
) : AbstractPlayingViewModel.PlayingItem {

    /**
     * Gives one URL per stream, in stream order, so an empty stream list gives no URLs.
     */
    override val mediaUrls: List<String>
        get() = stream.map { it.url }
    override val fileSize: Long
        get() = size
    override val instanceId: String
        get() = instance_id
    override val title: String
        get() = name
    /**
     * Reads and writes the backing iscollection field, so both names always show the same value.
     */
    override var isCollection: Boolean
        get() = iscollection
        set(value) {
            iscollection = value
        }
}
