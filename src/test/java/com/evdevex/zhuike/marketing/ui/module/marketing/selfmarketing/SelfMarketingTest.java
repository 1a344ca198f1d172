package com.evdevex.zhuike.marketing.ui.module.marketing.selfmarketing;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.SignedIn;
import com.evdevex.zhuike.marketing.data.model.entity.SelfMarketingBean;
import com.evdevex.zhuike.marketing.ui.dialog.ShareDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import com.evdevex.zhuike.marketing.ui.module.more.weChatArticle.WxArticleListActivity;

import app.marketing2.SelfMarketingAdapter;
import start.AppRunner;
import start.Screen;

/** Self-marketing: the list shows the company's articles, one opens in its detail and is shared; WeChat articles are listed. */
@RunWith(AppRunner.class)
public class SelfMarketingTest {

    @Test
    public void articleOpensFromTheListAndIsShared() throws Exception {
        SignedIn.admin();
        Screen list = Screen.open(SelfMarketingActivity.class.getName(), "");
        RecyclerView recycler = list.activity.findViewById(R.id.recycler_view);
        SignedIn.await(() -> ((SelfMarketingAdapter) recycler.getAdapter()).getItems().size() > 0);
        SelfMarketingBean article = ((SelfMarketingAdapter) recycler.getAdapter()).getItems().get(0);
        assertEquals("我的推广文章", article.name);

        SelfMarketingDetailActivity detail = Robolectric.buildActivity(SelfMarketingDetailActivity.class,
                SelfMarketingDetailActivity.SelfMarketingDetailLauncher.createIntent(list.activity, article)).setup().get();
        SignedIn.await(() -> {
            if (!(ShadowDialog.getLatestDialog() instanceof ShareDialog)) detail.onShareClick(); // sharing starts once the detail has loaded
            return ShadowDialog.getLatestDialog() instanceof ShareDialog && ShadowDialog.getLatestDialog().isShowing();
        });
    }

    @Test
    public void weChatArticlesAreListed() throws Exception {
        SignedIn.admin();
        Screen articles = Screen.open(WxArticleListActivity.class.getName(), "");
        RecyclerView recycler = articles.activity.findViewById(R.id.recycler_view);
        SignedIn.await(() -> recycler.getAdapter().getItemCount() == AppRunner.backend.items("articles").size());
        assertEquals("客户案例分享", ((SelfMarketingAdapter) recycler.getAdapter()).getItems().get(0).name);
    }
}
