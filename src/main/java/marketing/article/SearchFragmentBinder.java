/*
 * Lets code in this package assign the adapter field of an import-article search fragment.
 */
package marketing.article;

import com.evdevex.zhuike.marketing.ui.module.more.weChatArticle.ImportArticleSearchFragment;

public final  class SearchFragmentBinder {

  public static void setAdapter(ImportArticleSearchFragment fragment , SelfMarketingAdapter adapter) {
    fragment.adapter = adapter;
  }
}
