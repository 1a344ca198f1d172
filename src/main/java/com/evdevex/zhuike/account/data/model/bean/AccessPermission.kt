package com.evdevex.zhuike.account.data.model.bean

/**
 * Update and check flags every module access entry carries.
 */
interface AccessPermission {
    val update: Boolean
    val check: Boolean
}
