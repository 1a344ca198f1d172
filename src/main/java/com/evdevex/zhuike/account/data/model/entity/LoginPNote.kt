/*
 * Pairs a mobile number with a password, both held as plain strings.
 */
package com.evdevex.zhuike.account.data.model.entity

data class LoginPNote(
    val mobile: String,   // 手机号
    val pwd: String    // 密码
)
