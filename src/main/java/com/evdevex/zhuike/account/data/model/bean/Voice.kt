package com.evdevex.zhuike.account.data.model.bean

/**
 * 话音权限
 */
data class Voice(
    override val update: Boolean,
    override val check: Boolean,
    val sendtrain: Boolean
) : AccessPermission
