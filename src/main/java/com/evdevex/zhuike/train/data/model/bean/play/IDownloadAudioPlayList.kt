package com.evdevex.zhuike.train.data.model.bean.play

/**
 * 可放入音频播放列表的条目 (线上或已下载)
 */
interface IDownloadAudioPlayList {
    val id: String
    val title: String
    /** 时长 单位秒 */
    val duration: Long
    /** 大小 单位字节 */
    val size: Long
    val audioType: Int
    /** 标记是本地还是线上 */
    val download: Int
}
