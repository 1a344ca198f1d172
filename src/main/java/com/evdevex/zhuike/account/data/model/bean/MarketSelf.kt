/*
 * Market self permission flags: update and check from AccessPermission, plus resend and invok.
 */
package com.evdevex.zhuike.account.data.model.bean

data class MarketSelf(
    override val update: Boolean,
    override val check: Boolean,
    val resend: Boolean,
    val invok: Boolean
) : AccessPermission
