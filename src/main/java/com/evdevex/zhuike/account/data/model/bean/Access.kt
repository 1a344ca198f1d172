package com.evdevex.zhuike.account.data.model.bean

/**
 * <pre>
 * desc : 各模块的访问权限
 * </pre>
 */
data class Access(
    val markettask: MarketTask?,
    val marketself: MarketSelf?,
    val train: Train?,
    val wxarticle: WxArticle?,
    val voice:Voice?,
    val notice: Notice?,
    val chatgroup: ChatGroup?,
    val book: Book?,
    val article: Article?,
    val qa: QA?)
