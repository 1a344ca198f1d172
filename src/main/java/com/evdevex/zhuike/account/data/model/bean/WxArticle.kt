package com.evdevex.zhuike.account.data.model.bean

/**
 * 公众号文章
 */
data class WxArticle(
    override val update: Boolean,
    override val check: Boolean
) : AccessPermission
