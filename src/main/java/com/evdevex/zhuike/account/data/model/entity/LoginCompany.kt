/*
 * Holds one company a user belongs to, with its code, logo and role.
 */
package com.evdevex.zhuike.account.data.model.entity

data class LoginCompany(
    val id: Long,
    val uid: Long,   // 用户唯一标识
    val sid: String, // 公司唯一标识
    val name: String, // 公司名称
    val cid: String, // 公司简码
    val logo: String, // 公司图标
    val roleid: String, // 角色ID
    val rolename: String // 角色名称
) {
    /**
     * Builds a record without an id, which becomes 0; logo and role may be omitted.
     */
    constructor(
        uid: Long,
        sid: String,
        name: String,
        cid: String,
        logo: String = "",
        roleid: String = "",
        rolename: String = ""
    ) : this(0, uid, sid, name, cid, logo, roleid, rolename)
}
