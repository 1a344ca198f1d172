/*
 * Holds one notification center entry, where isread is an Int and 1 means read.
 */
package com.evdevex.zhuike.marketing.data.model.entity

data class NotificationCenterBean(
    val id: Long,
    val types: String,
    val typestr: String,
    val objid: Long,
    val content: String,
    val linkurl: String,
    var isread: Int,//1:已读
    val ctime: String
)
