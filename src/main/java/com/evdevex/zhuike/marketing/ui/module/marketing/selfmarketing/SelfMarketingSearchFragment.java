/*
 * Searches self-marketing items in one of two modes set by the isPickItem argument. newIntent
 * builds the host search activity's intent with the pick flag and a tab type. loadPage sends the
 * page, that tab type and the current search text to the presenter, which fills the adapter. A
 * tapped item is either handed back to the caller or opened in its detail screen, depending on the
 * same flag.
 */
package com.evdevex.zhuike.marketing.ui.module.marketing.selfmarketing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evdevex.zhuike.marketing.data.model.entity.SelfMarketingBean;
import com.evdevex.zhuike.marketing.ui.base.BaseSearchActivity;
import com.evdevex.zhuike.marketing.ui.base.BaseSearchFragment;

import app.adapter.ListRecyclerAdapter;
import app.injection.FragmentInjector;
import app.marketing2.SelfMarketingAdapter;
import app.marketing2.SelfMarketingListPresenter;

/**
 * 搜索自媒体营销 (标签 "tabType"); 选择模式 ("isPickItem") 下点击返回 "DATA", 否则打开详情
 */
public final class SelfMarketingSearchFragment
        extends BaseSearchFragment<SelfMarketingListPresenter, SelfMarketingListPresenter.SelfMarketingListView, SelfMarketingBean>
        implements SelfMarketingListPresenter.SelfMarketingListView {

    /**
     * Built with the fragment and handed to the base class through createAdapter, so the click
     * setup in onViewCreated and the shown list use one instance.
     */
    private final SelfMarketingAdapter adapter = new SelfMarketingAdapter();

    public static Intent newIntent(Context context, boolean isPickItem, String tabType) {
        return BaseSearchActivity.generateIntent(context, SelfMarketingSearchFragment.class)
                .putExtra("isPickItem", isPickItem).putExtra("tabType", tabType);
    }

    /**
     * False when the fragment has no arguments, so a missing flag means browse mode.
     */
    private boolean isPickItem() {
        return getArguments() != null && getArguments().getBoolean("isPickItem");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter.setSelectable(isPickItem());
        // In pick mode the tapped bean goes back under "DATA" with RESULT_OK and the host activity
        // closes; otherwise the detail screen opens and the search stays open underneath.
        adapter.setChildClickListener((position, bean) -> {
            if (isPickItem()) {
                requireActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("DATA", bean));
                requireActivity().finish();
            } else {
                startActivity(SelfMarketingDetailActivity.SelfMarketingDetailLauncher.createIntent(requireContext(), bean));
            }
        });
    }

    @Override
    protected ListRecyclerAdapter<?, SelfMarketingBean> createAdapter() {
        return adapter;
    }

    @Override
    protected void loadPage(int page) {
        // A missing argument bundle or tab type becomes an empty string, and the search text is
        // sent as typed, without trimming.
        presenter.loadList(page, getArguments() == null ? "" : getArguments().getString("tabType", ""),
                getSearchBinding().searchInput.getEditableText().toString());
    }

    @Override
    public void onDeleteSuccess() {
        hideLoading();
    }

    @Override
    public boolean isStaffFilterVisible() {
        return false;
    }

    @Override
    public boolean isTimeFilterVisible() {
        return false;
    }

    @Override
    public String getSearchScope() {
        return null;
    }

    @Override
    protected void injectComponent(FragmentInjector component) {
        component.injectSelfMarketingSearchFragment(this);
    }
}
