/*
 * Role entry offered to SingleChoicePreference as a RoleItem, labelled by role_name rather than
 * name.
 */
package com.evdevex.zhuike.account.data.model.bean

import com.evdevex.library.widget.preference.SingleChoicePreference

data class RoleBean(
    val id: String,
    val companyid: String,
    val name: String,
    val codes: String,
    val role_id: String,
    val logo: String,
    val role_name: String
) : SingleChoicePreference.RoleItem {
    /**
     * toLong throws NumberFormatException when id is not numeric.
     */
    override fun id() = id.toLong()
    fun idString() = id
    override fun text() = role_name
}
