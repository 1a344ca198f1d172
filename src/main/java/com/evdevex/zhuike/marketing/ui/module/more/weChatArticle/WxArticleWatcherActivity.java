package com.evdevex.zhuike.marketing.ui.module.more.weChatArticle;

import com.evdevex.zhuike.marketing.ui.base.BaseWebViewActivity;

import app.help.MvpView;
import app.injection2.EmptyBaseFragmentPresenter;

/**
 * Page of the visitors of a WeChat article (its visite.wapurl), opened through
 * BaseWebViewActivity.generateIntent.
 */
public final class WxArticleWatcherActivity extends BaseWebViewActivity<EmptyBaseFragmentPresenter, MvpView> {
}
