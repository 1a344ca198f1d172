/*
 * Shows a paged list of articles and lets one be picked and returned to the caller. The injected
 * ArticleListPresenter loads each page and reports it to showList, which feeds the adapter and
 * stops the refresh or load-more indicator. A tap on a row's child view ends the screen with that
 * bean under "DATA". A pick made in the search screen, started with request 542, is passed back
 * unchanged. The page field keeps the last page shown, so load-more asks for the next one. The
 * base ContentPresenter's showContent callback does nothing here.
 */
package com.evdevex.zhuike.marketing.ui.module.more.weChatArticle;

import android.app.Activity;
import android.content.Intent;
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
 * 导入微信文章: 选一篇返回 "DATA" (SelfMarketingBean)
 */
public final class ImportArticleActivity extends BaseActivity<ContentPresenter, ContentPresenter.ContentView>
        implements ContentPresenter.ContentView, ArticleListPresenter.ArticleListView {

    public ArticleListPresenter articleListPresenter;
    private final SelfMarketingAdapter adapter = new SelfMarketingAdapter();
    private SmartRefreshLayout refreshLayout;
    /**
     * Last page reported by showList. It starts at 1, so a load-more before any result asks for
     * page 2.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_import_article);
        // Attached before the first loadArticles call, so the presenter has a view to report the
        // page to.
        articleListPresenter.attachView(this);
        adapter.setSelectable(true);
        adapter.setChildClickListener((position, bean) -> pick(bean));
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        refreshLayout = findViewById(R.id.refresh_layout);
        // Pull-to-refresh always reloads page 1 with an empty keyword and no time range.
        refreshLayout.setOnRefreshListener(layout -> articleListPresenter.loadArticles(1, "", "", ""));
        // Asks for the page after the last one shown. For example, once showList has reported page
        // 3, this requests page 4.
        refreshLayout.setOnLoadMoreListener(layout -> articleListPresenter.loadArticles(page + 1, "", "", ""));
        ((SearchLayout) findViewById(R.id.search_text_view)).setOnViewClickListener(v ->
                startActivityForResult(BaseSearchActivity.generateIntent(this, ImportArticleSearchFragment.class).putExtra("isPickItem", true), 542));
        // First load on open: page 1 with no filters.
        articleListPresenter.loadArticles(1, "", "", "");
    }

    private void pick(SelfMarketingBean bean) {
        // The caller receives RESULT_OK with the picked bean under "DATA", then the screen closes.
        setResult(Activity.RESULT_OK, new Intent().putExtra("DATA", bean));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the search screen opened above is forwarded. In pick mode
        // that screen puts the bean under "DATA" too, so the caller reads the same extra either
        // way.
        if (requestCode == 542 && resultCode == Activity.RESULT_OK) {
            setResult(resultCode, data);
            finish();
        }
    }

    @Override
    public void showList(int page, List<? extends SelfMarketingBean> list) {
        hideLoading();
        this.page = page;
        // page == 1 tells the adapter that this is the first page of a fresh load rather than a
        // later one.
        adapter.updateItems(page == 1, list);
        // Both indicators are stopped because the same callback answers both a refresh and a
        // load-more.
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
        component.injectImportArticle(this);
    }
}
