/*
 * Groups a notice count with training and marketing task lists, either possibly null.
 */
package com.evdevex.zhuike.marketing.data.model.entity

data class MoreTaskBean(
    val noticenums: Int,
    val trainTaskList: MoreTrainTaskListBean?,
    val marketTaskList: MoreMarketingTaskListBean?
)
