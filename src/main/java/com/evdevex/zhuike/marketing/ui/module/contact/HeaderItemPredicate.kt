/*
 * Predicate that is true only for contact buttons and contact header items, and false for every
 * other object.
 */
package com.evdevex.zhuike.marketing.ui.module.contact

import app.chat.ContactListPresenter

internal object HeaderItemPredicate : (Any) -> Boolean {
    override fun invoke(it: Any) = when (it) {
        is ContactListPresenter.ContactButton -> true
        is ContactListPresenter.ContactHeaderItem -> true
        else -> false
    }
}
