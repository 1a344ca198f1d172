/*
 * SMS code payload whose issso value defaults to 0 when it is not supplied.
 */
package com.evdevex.zhuike.account.data.model.bean

data class SmsCodeEntityData(
    val issso: Int = 0
)
