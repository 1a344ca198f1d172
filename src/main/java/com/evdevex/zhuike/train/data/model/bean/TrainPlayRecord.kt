/*
 * Describes one playback history entry and presents it as a course-type IDownloadAudioPlayList
 * item, adding a voice check and a progress label.
 */
package com.evdevex.zhuike.train.data.model.bean

import com.evdevex.zhuike.train.data.model.bean.play.IDownloadAudioPlayList

/**
 * 一条播放记录; matter_type 含 "voice" 时为音频
 */
data class TrainPlayRecord(
        override val id: String,
        val name: String,
        val pic: String?,
        val seektimes: Int,
        val hits: Int,
        override val duration: Long,
        override val size: Long,
        val matter_type: String?
) : IDownloadAudioPlayList {
    val isVoiceType: Boolean get() = matter_type?.contains("voice") == true

    override val title: String get() = name

    /** 播放记录只记课程 (音频课程同 AudioRepoAtList 为 1; 2 是语音库的语音) */
    override val audioType: Int get() = 1

    override val download: Int get() = 0

    /**
     * seektimes is compared with duration directly; at or past the end it reads 100, which covers
     * a zero duration with seektimes 0. Otherwise, for example, 30 of 120 gives 25, truncated.
     */
    fun progressText(): String =
            "已看至" + (if (seektimes >= duration) 100 else (100f * seektimes / duration).toInt()) + "%"
}
