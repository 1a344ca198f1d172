/*
 * Holds an invite code string and an integer types value, both required.
 */
package com.evdevex.zhuike.account.data.model.bean

data class InviteCode(
    val invitecode: String,
    val types: Int
)
