/*
 * Holds an id, a name and an integer red-dot count.
 */
package com.evdevex.zhuike.account.data.model.bean

data class CompanyRedDot(
    val id: String,
    val name: String,
    val dot: Int    // 小红点
)
