package com.evdevex.zhuike.marketing.ui.module.more.weChatArticle;

/**
 * An article's detail (wxarticle/detail): the page it is shown from.
 */
public class ArticleDetailBean {

    public String url;
}
