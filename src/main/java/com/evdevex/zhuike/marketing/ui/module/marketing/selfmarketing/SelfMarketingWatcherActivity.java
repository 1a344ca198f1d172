package com.evdevex.zhuike.marketing.ui.module.marketing.selfmarketing;

import com.evdevex.zhuike.marketing.ui.base.BaseWebViewActivity;

import app.help.MvpView;
import app.injection2.EmptyBaseFragmentPresenter;

/**
 * Page of the visitors of a self-marketing article (its visite.wapurl), opened through
 * BaseWebViewActivity.generateIntent.
 */
public final class SelfMarketingWatcherActivity extends BaseWebViewActivity<EmptyBaseFragmentPresenter, MvpView> {
}
