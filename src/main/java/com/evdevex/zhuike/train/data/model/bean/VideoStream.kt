/*
 * Pairs a stream URL with its level label, which the MediaController reads as the bitrate text.
 */
package com.evdevex.zhuike.train.data.model.bean

import com.evdevex.videoplayer.tencentplayer.MediaController

data class VideoStream(val url: String, val level: String) : MediaController.StreamItem {
    override fun bitrateText(): String {
        return level
    }

    override fun videoUrl(): String {
        return url
    }
}
