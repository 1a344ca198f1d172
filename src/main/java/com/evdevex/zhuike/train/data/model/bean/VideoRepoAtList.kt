/*
 * Maps a repository list entry onto VideoCoverAdapter.VideoItem, reading title, content and image
 * from name, descr and pic.
 */
package com.evdevex.zhuike.train.data.model.bean

import app.train.adapter.VideoCoverAdapter

data class VideoRepoAtList(
    override val id:String,
    val name:String,
    val descr:String,
    val pic:String
):VideoCoverAdapter.VideoItem{
    override val title: String
        get() = name
    override val content: String
        get() = descr
    override val imageSrc: String
        get() = pic
}
