/*
 * Pairs a list of training tasks, rs, with a count field, nums.
 */
package com.evdevex.zhuike.marketing.data.model.entity

import com.evdevex.zhuike.train.data.model.bean.TrainTask

data class MoreTrainTaskListBean(
    val nums: Int,
    val rs: List<TrainTask>
)
