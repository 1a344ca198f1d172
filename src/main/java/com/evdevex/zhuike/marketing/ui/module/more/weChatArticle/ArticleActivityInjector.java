/*
 * Gives either article list activity the ArticleListPresenter that its onCreate uses at once;
 * unless this runs first, attachView throws NullPointerException.
 */
package com.evdevex.zhuike.marketing.ui.module.more.weChatArticle;

import article.ArticleListPresenter;

public final class ArticleActivityInjector {

  public static void injectArticleListPresenter(ImportArticleActivity activity, ArticleListPresenter presenter) {
    activity.articleListPresenter = presenter;
  }

  public static void injectArticleListPresenter(WxArticleListActivity activity, ArticleListPresenter presenter) {
    activity.articleListPresenter = presenter;
  }
}
