/*
 * Searches articles by the typed keyword and the base's start and end times. The base class drives
 * paging through loadPage, and ArticleListPresenter reports each page back. A tap on a row's child
 * view returns the bean under "DATA" to the hosting activity when the "isPickItem" argument is
 * true. Otherwise the same tap opens the article's url in ShareWebViewActivity. A tap on the row
 * itself opens SetArticleViewerActivity for the article's id.
 */
package com.evdevex.zhuike.marketing.ui.module.more.weChatArticle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evdevex.zhuike.marketing.data.model.entity.SelfMarketingBean;
import com.evdevex.zhuike.marketing.ui.base.BaseSearchFragment;

import app.adapter.ListRecyclerAdapter;
import app.injection.FragmentInjector;
import article.ArticleListPresenter;
import marketing.article.SelfMarketingAdapter;

/**
 * 搜索微信文章 (关键字, 时间段); 选择模式 ("isPickItem") 下点击返回 "DATA", 否则打开文章; 自己的文章可设置可见范围
 */
public final class ImportArticleSearchFragment
        extends BaseSearchFragment<ArticleListPresenter, ArticleListPresenter.ArticleListView, SelfMarketingBean>
        implements ArticleListPresenter.ArticleListView {

    /** Set by the component (SearchFragmentBinder). */
    public SelfMarketingAdapter adapter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter.setChildClickListener((position, bean) -> {
            // When the fragment has no arguments, it acts as a plain search and never picks.
            if (getArguments() != null && getArguments().getBoolean("isPickItem")) {
                requireActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("DATA", bean));
                requireActivity().finish();
            } else {
                startActivity(ShareWebViewActivity.start(requireContext(), bean.url));
            }
        });
        // Row taps open the visibility settings whatever the mode, so only child-view taps depend
        // on pick mode.
        adapter.setItemClickListener((v, position, bean) -> startActivity(SetArticleViewerActivity.createIntent(requireContext(), bean.id)));
    }

    @Override
    protected ListRecyclerAdapter<?, SelfMarketingBean> createAdapter() {
        return adapter;
    }

    @Override
    protected void loadPage(int page) {
        // The input is read on every page load, so a later page uses whatever text is in the box
        // at that moment.
        presenter.loadArticles(page, getSearchBinding().searchInput.getEditableText().toString(), getStartTime(), getEndTime());
    }

    @Override
    public boolean isStaffFilterVisible() {
        return false;
    }

    @Override
    public boolean isTimeFilterVisible() {
        return true;
    }

    @Override
    public String getSearchScope() {
        // A null scope is returned, since this search is not narrowed to one scope.
        return null;
    }

    @Override
    protected void injectComponent(FragmentInjector component) {
        component.injectImportArticleSearchFragment(this);
    }
}
