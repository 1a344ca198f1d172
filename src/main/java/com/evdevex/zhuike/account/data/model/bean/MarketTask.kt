/*
 * Market task permissions: update and check from AccessPermission, plus resend and three usage
 * flags.
 */
package com.evdevex.zhuike.account.data.model.bean

data class MarketTask(
    override val update: Boolean,
    override val check: Boolean,
    val resend: Boolean,
    val usewebsite: Boolean,
    val usemarketself: Boolean,
    val usewxarticle: Boolean
) : AccessPermission
