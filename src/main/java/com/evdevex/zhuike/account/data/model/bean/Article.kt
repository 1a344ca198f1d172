package com.evdevex.zhuike.account.data.model.bean

/**
 * <pre>
 * desc : 文章
 * </pre>
 */
data class Article(override val update: Boolean, override val check: Boolean): AccessPermission
