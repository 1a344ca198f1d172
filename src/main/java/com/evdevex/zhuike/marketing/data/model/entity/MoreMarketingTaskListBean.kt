/*
 * Pairs a list of marketing tasks, rs, with a count field, nums.
 */
package com.evdevex.zhuike.marketing.data.model.entity

data class MoreMarketingTaskListBean(
    val nums: Int,
    val rs: List<MarketingTaskWrapper.MarketingTaskEntity>
)
