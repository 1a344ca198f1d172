package com.evdevex.zhuike.account.data.model.entity

import java.util.Date

/**
 * 关联账户
 */
data class LoginHistory(
    val uid: String,   // 用户唯一标识
    val mobile: String,      // 手机号
    val image: String,  // 用户图标
    val date: Date          // 登录日期
)
