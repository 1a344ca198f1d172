/*
 * Adapts a marketing task record, with fields named after its JSON keys and titleText read from
 * the "title" key, to the ProgressItem interface so shared list code can show it. Author icon and
 * name come from the nested createInfo, author time from ctime, and ProgressItem's factory builds
 * the progress text from this item.
 */
package com.evdevex.zhuike.marketing.data.model.entity

import app.marketing.ProgressItem
import com.google.gson.annotations.SerializedName
import app.util.StringUtil
import com.evdevex.zhuike.marketing.R

data class MarketingManageEntity(
    var id: Long, //任务id
    var tips: String, //消息体
    var note: String, //任务内容说明/营销永安 （营销上报显示）
    var ctime: String, //添加时间
    var uname: String, //管理层
    var expire_time: String,
    var showtimestr: String, //营销时间
    var showendtimestr: String, //结束时间
    var uid: Long,
    var task_type: String, // pyqimg
    var type: String, //任务类型 album(图集) link(外链) video(视频)
    var executors: String, //销售人员名单
    var allExeNumb: Int, //总次数
    var finishNumb: Int, //完成
    var isread: Boolean = false, //是否阅读
    var createInfo: CreateInfoBean,
    @SerializedName("title") val titleText: String, //标题
) : ProgressItem {

    /**
     * Any type other than "album" or "link", including an empty or unknown one, gets the video
     * label.
     */
    override fun getTypeDrawableRes(): Int = when (type) {
            "album" -> R.drawable.market_label_photo
            "link" -> R.drawable.market_label_link
            else -> R.drawable.market_label_video
        }

    override fun authorIcon(): String {
        return createInfo.icon
    }

    override fun authorName(): CharSequence {
        return createInfo.name
    }

    override fun authorTime(): CharSequence {
        return ctime
    }

    override fun getAllCount(): Int = allExeNumb

    override fun getCompleteCount(): Int = finishNumb

    override fun getContent(): String = note

    /**
     * For example, showtimestr "09:00" and showendtimestr "18:00" give "09:00~18:00", while an
     * empty end time shows only the start.
     */
    override fun getTime(): String = if (showendtimestr.isNotEmpty()) "$showtimestr~$showendtimestr" else showtimestr

    val isLink: Boolean
        get() = StringUtil.isSame(type, "link")

    override fun getTitle(): String = titleText

    override fun progressCharSequence(): CharSequence = ProgressItem.ProgressTextFactory.buildProgressText(this)

    override fun isRead(): Boolean {
        return isread
    }
}
