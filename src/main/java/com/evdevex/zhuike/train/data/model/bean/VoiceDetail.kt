/*
 * Carries one audio item's detail and presents it to the player as a PlayingItem.
 */
package com.evdevex.zhuike.train.data.model.bean

import com.evdevex.zhuike.train.ui.play.AbstractPlayingViewModel

data class VoiceDetail(
        override val id: String,
        override val title: String,
        override val descr: String,
        var iscollection: Boolean,
        val edit: Boolean,
        val types: String,
        val file: String,
        val size: Long,
        override val duration: Long,
        override var note: String,
        val voiceInfo: VoiceInfo,
        val createInfo: CreateInfo,
        val staff: List<Joiner>,
        override val download: Int?,
        override val showcollection: Int?,
        override val shownote: Int?,
        override val path: String?
) : AbstractPlayingViewModel.PlayingItem {
    /**
     * Always a one-element list holding the single file, even when file is empty.
     */
    override val mediaUrls: List<String>
        get() = listOf(file)
    override val fileSize: Long
        get() = size
    /**
     * Taken from the nested voiceInfo, not from this item's own id.
     */
    override val instanceId: String
        get() = voiceInfo.id
    /**
     * Reads and writes the backing iscollection field, so both names always show the same value.
     */
    override var isCollection: Boolean
        get() = iscollection
        set(value) {
            iscollection = value
        }
}
