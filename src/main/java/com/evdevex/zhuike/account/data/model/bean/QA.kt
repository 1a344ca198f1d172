/*
 * QA permissions, limited to the update and check flags of AccessPermission.
 */
package com.evdevex.zhuike.account.data.model.bean

data class QA(
    override val update: Boolean,
    override val check: Boolean
) : AccessPermission
