package com.evdevex.zhuike.train.data.model.bean

/**
 * 培训文档列表项; path 为 PDF 地址, isread 为 1 时已读
 */
data class TrainDocListBean(
        val id: String,
        val name: String,
        val descr: String,
        val pic: String,
        val path: String,
        val ctimestr: String,
        val isread: Int
)
