/*
 * Notice permissions with only the update and check flags that AccessPermission requires.
 */
package com.evdevex.zhuike.account.data.model.bean

data class Notice(
    override val update: Boolean,
    override val check: Boolean
) : AccessPermission
