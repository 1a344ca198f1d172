/*
 * Phone-number lookup shown inside the shared search activity. bindBinding hooks the activity's
 * search input so that the search key sends the trimmed text to searchByMobile. The first partner
 * found is kept, its web page is loaded, and the title shows its button text. Tapping the title
 * then sends markPending for that partner, and the status response's info is shown as a message.
 */
package com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.partner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import com.evdevex.zhuike.marketing.data.model.entity.ListBean;
import com.evdevex.zhuike.marketing.data.model.entity.MSPPartnerBean;
import com.evdevex.zhuike.marketing.ui.base.BaseFragment;
import com.evdevex.zhuike.marketing.ui.base.BaseSearchActivity;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import app.databinding.FragmentSearchPartnerBinding;
import app.databinding.SearchBinding2;
import app.injection.FragmentInjector;

/**
 * 按手机号搜索要添加的合作伙伴 (搜索框在搜索页); 显示找到的伙伴介绍页, 点击标题添加
 */
public final class SearchPartnerFragment extends BaseFragment<PartnerManagePresenter, PartnerManagePresenter.PartnerManageView>
        implements PartnerManagePresenter.PartnerManageView, BaseSearchActivity.SearchBindable {

    private FragmentSearchPartnerBinding binding;
    /**
     * The partner currently displayed. It is null until a search returns a non-empty list and is
     * replaced by each later non-empty result.
     */
    private MSPPartnerBean found;

    @Override
    public void bindBinding(SearchBinding2 searchBinding) {
        searchBinding.searchInput.setOnEditorActionListener((v, actionId, event) -> {
            // Surrounding spaces are removed before the number is sent. Returning false leaves the
            // keyboard action to its default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) presenter.searchByMobile(v.getText().toString().trim());
            return false;
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSearchPartnerBinding.inflate(inflater, container, false);
        binding.titleText.setOnClickListener(v -> {
            // Before any partner has been found, title taps do nothing.
            if (found != null) presenter.markPending(found.id());
        });
        return binding.getRoot();
    }

    @Override
    public void onSearchResult(BaseBean<ListBean<MSPPartnerBean>> baseBean) {
        hideLoading();
        // A null or empty result keeps the previous partner, if any, both on screen and in found.
        if (baseBean.data != null && baseBean.data.list != null && !baseBean.data.list.isEmpty()) {
            found = baseBean.data.list.get(0);
            binding.titleText.setText(found.buttonText());
            binding.webView.loadUrl(found.previewUrl());
        }
    }

    @Override
    public void onStatusUpdated(BaseBean<?> baseBean) {
        hideLoading();
        // The server's info text is shown through onError, whether the update succeeded or failed.
        onError(baseBean.info);
    }

    @Override
    protected void injectComponent(FragmentInjector component) {
        component.injectSearchPartnerFragment(this);
    }
}
