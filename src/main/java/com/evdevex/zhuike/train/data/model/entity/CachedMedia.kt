/*
 * Models a cached media record and exposes it as an IDownloadAudioPlayList. detailId is used as id
 * and fileSize as size, and download is always 1.
 */
package com.evdevex.zhuike.train.data.model.entity

import com.evdevex.zhuike.train.data.model.bean.play.IDownloadAudioPlayList

data class CachedMedia(
    val _id: Long,
    val uid: Long,
    val type: String,
    val thumb: String,
    var isRead: Boolean,
    override val title: String,
    val url: String,
    val detailId: String,
    override val duration: Long,
    /** 大小 单位字节 */
    val fileSize: Long,
    val createTime: Long
) : IDownloadAudioPlayList {
    /** 是否是音频类型 */
    val isVoiceType get() = "视频" != type

    override val id: String
        get() = detailId

    override val size: Long
        get() = fileSize

    override val download: Int
        get() = 1

    /**
     * This returns 2 only when type equals the voice enum's type exactly. isVoiceType, by
     * contrast, checks only that type is not "视频".
     */
    override val audioType: Int
        get() = if (CachedMediaType.CachedMediaTypeVoice.type == type)
            2 else 1
}
