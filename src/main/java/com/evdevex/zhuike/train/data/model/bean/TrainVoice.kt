/*
 * Describes one voice training item and serves it in three roles at once: a TrainVoiceAdapter row,
 * a VideoCoverAdapter cover card and a downloadable audio playlist entry. The overriding getters
 * map its own fields onto those interfaces' names and compute each value on every read.
 */
package com.evdevex.zhuike.train.data.model.bean

import app.train.adapter.TrainVoiceAdapter
import app.train.adapter.VideoCoverAdapter
import com.evdevex.zhuike.train.data.model.bean.play.IDownloadAudioPlayList

data class TrainVoice(
    val ctime: String, // 时间
    val decode: String,
    val descr: String,
    override val duration: Long,
    val hits: String, // 播放次数
    override val id: String,
    val name: String, // 语音名称
    override val size: Long,
    val timestr: String,
    val type: String,
    val uid: String,
    val video: String,
    val video_path: String,
    val videos: TrainVideo,
    val viid: String,
    val pic: String,
    val voiceid: String,
    override val download: Int
) : TrainVoiceAdapter.TrainVoiceItem,
    VideoCoverAdapter.VideoItem, IDownloadAudioPlayList {

    override val imageSrc: String
        get() = pic
    override val content: String
        get() = descr
    override val durationFormat: String
        get() = formatDuration(duration)
    override val audioType: Int
        get() = 1
    override val playCount: String
        get() = hits
    override val title: String
        get() = name
}
