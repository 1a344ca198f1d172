/*
 * Closed set of three offline media kinds; each object's type text is also its toString, so it
 * concatenates or logs as the stored value.
 */
package com.evdevex.zhuike.train.data.model.entity

/**
 * 离线缓存的媒体类型, 以 type 文本存入 CachedMedia.type
 */
sealed class CachedMediaType(val type: String) {
    object CachedMediaTypeAudio : CachedMediaType("音频")
    object CachedMediaTypeVoice : CachedMediaType("语音")
    object CachedMediaTypeVideo : CachedMediaType("视频")

    override fun toString(): String = type
}
