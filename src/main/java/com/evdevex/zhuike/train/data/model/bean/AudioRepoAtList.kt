/*
 * Adapts an audio entry from a list response to the voice-list item and downloadable playlist
 * interfaces. It maps hits, name and the nested Video's duration and size onto the properties
 * those interfaces expect.
 */
package com.evdevex.zhuike.train.data.model.bean

import app.train.adapter.TrainVoiceAdapter
import com.evdevex.zhuike.train.data.model.bean.play.IDownloadAudioPlayList

data class AudioRepoAtList(
    override val id: String,
    val name: String,
    val hits: String,
    val videos: Video,
    override val download: Int
) : TrainVoiceAdapter.TrainVoiceItem, IDownloadAudioPlayList {

    /**
     * Fixed at 1 for every instance of this class.
     */
    override val audioType: Int
        get() = 1

    override val playCount: String
        get() = hits

    override val title: String
        get() = name

    override val duration: Long
        get() = videos.duration

    override val durationFormat: String
        get() = formatDuration(videos.duration)

    override val size: Long
        get() = videos.size

    data class Video(
        val id: String,
        val cid: String,
        val duration: Long,
        val size: Long
    )
}
