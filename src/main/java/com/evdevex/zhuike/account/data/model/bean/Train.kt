/*
 * Training permissions: update and check flags from AccessPermission, plus an assessment flag.
 */
package com.evdevex.zhuike.account.data.model.bean

data class Train(
    override val update: Boolean,
    override val check: Boolean,
    val assessment: Boolean
) : AccessPermission
