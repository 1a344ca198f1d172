package com.evdevex.zhuike.marketing.ui.module.contact

import com.evdevex.zhuike.marketing.data.model.entity.StaffsBean
import app.chat.ContactListPresenter.StaffHeader

// Matches list items that are neither staff entries nor section headers.
internal object NonStaffPredicate : (Any) -> Boolean {
    override fun invoke(item: Any): Boolean {
        return item !is StaffsBean && item !is StaffHeader
    }

}
