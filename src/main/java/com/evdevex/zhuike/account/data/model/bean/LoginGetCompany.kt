/*
 * Company entry with its roles, offered to SingleChoicePreference as a CompanyItem.
 */
package com.evdevex.zhuike.account.data.model.bean

import com.evdevex.library.widget.preference.SingleChoicePreference

data class LoginGetCompany(
    val id: String,
    val companyid: String,
    val name: String,
    val codes: String,
    val roles: List<RoleBean>
) : SingleChoicePreference.CompanyItem {
    /**
     * Parses id with toLong, so a non-numeric id throws NumberFormatException.
     */
    override fun id() = id.toLong()
    fun idString() = id
    override fun text() = name
}
