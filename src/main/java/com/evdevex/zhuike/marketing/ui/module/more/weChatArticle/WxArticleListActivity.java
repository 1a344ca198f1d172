/*
 * Shows the same paged article list as ImportArticleActivity, in the same layout, but for
 * browsing. A tap on a row's child view opens the article's url in ShareWebViewActivity. The
 * search box opens ImportArticleSearchFragment without pick mode, so taps there open articles too.
 * The injected ArticleListPresenter loads pages and reports them to showList. The page field keeps
 * the last page shown for load-more.
 */
package com.evdevex.zhuike.marketing.ui.module.more.weChatArticle;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevex.zhuike.base.widget.SearchLayout;
import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.ContentbyurlBean;
import com.evdevex.zhuike.marketing.data.model.entity.SelfMarketingBean;
import com.evdevex.zhuike.marketing.ui.base.BaseActivity;
import com.evdevex.zhuike.marketing.ui.base.BaseSearchActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import app.injection.ActivityInjector;
import app.marketing2.ContentPresenter;
import app.marketing2.SelfMarketingAdapter;
import article.ArticleListPresenter;

/**
 * 微信文章列表: 点击打开文章 (可分享)
 */
public final class WxArticleListActivity extends BaseActivity<ContentPresenter, ContentPresenter.ContentView>
        implements ContentPresenter.ContentView, ArticleListPresenter.ArticleListView {

    public ArticleListPresenter articleListPresenter;
    private final SelfMarketingAdapter adapter = new SelfMarketingAdapter();
    private SmartRefreshLayout refreshLayout;
    /**
     * Last page reported by showList. It starts at 1, so an early load-more asks for page 2.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_import_article);
        // Attached before the first loadArticles call, so the presenter has a view to answer.
        articleListPresenter.attachView(this);
        adapter.setChildClickListener((position, bean) -> startActivity(ShareWebViewActivity.start(this, bean.url)));
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        refreshLayout = findViewById(R.id.refresh_layout);
        // Refresh always reloads page 1 with no keyword and no time range.
        refreshLayout.setOnRefreshListener(layout -> articleListPresenter.loadArticles(1, "", "", ""));
        // Requests the page after the last shown one; after page 2 it requests page 3.
        refreshLayout.setOnLoadMoreListener(layout -> articleListPresenter.loadArticles(page + 1, "", "", ""));
        ((SearchLayout) findViewById(R.id.search_text_view)).setOnViewClickListener(v ->
                startActivity(BaseSearchActivity.generateIntent(this, ImportArticleSearchFragment.class)));
        articleListPresenter.loadArticles(1, "", "", "");
    }

    @Override
    public void showList(int page, List<? extends SelfMarketingBean> list) {
        hideLoading();
        this.page = page;
        // page == 1 tells the adapter that this is the first page of a fresh load.
        adapter.updateItems(page == 1, list);
        // Both indicators are stopped because the same callback answers a refresh and a load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showContent(ContentbyurlBean data) {
    }

    @Override
    public void onSaveSuccess() {
        hideLoading();
        // After a save, the list restarts from page 1 with no filters.
        articleListPresenter.loadArticles(1, "", "", "");
    }

    @Override
    protected void onDestroy() {
        // Detached before the base teardown, so a late result does not reach a destroyed screen.
        articleListPresenter.detachView();
        super.onDestroy();
    }

    @Override
    protected void injectComponent(ActivityInjector component) {
        component.injectWxArticleList(this);
    }
}
