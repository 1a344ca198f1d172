package com.evdevex.zhuike.account.data.model.bean

/**
 * <pre>
 * desc : 书籍
 * </pre>
 */
data class Book(override val update: Boolean, override val check: Boolean, val section: Boolean, val expireopen: Boolean) : AccessPermission
