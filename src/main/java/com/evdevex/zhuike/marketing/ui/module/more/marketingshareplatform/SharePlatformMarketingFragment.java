package com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdevex.zhuike.marketing.data.model.entity.ListBean;
import com.evdevex.zhuike.marketing.data.model.entity.MSPMyQrCodeBean;
import com.evdevex.zhuike.marketing.data.model.entity.MSPPartnerBean;
import com.evdevex.zhuike.marketing.ui.base.BaseFragment;
import com.evdevex.zhuike.marketing.ui.base.BaseSearchActivity;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import app.databinding.FragmentMarketingSharePlatformBinding;
import app.injection.FragmentInjector;
import app.marketing.adapter3.ShareItemAdapter;

/**
 * 共享平台首页的营销任务页: 分页列出平台任务, 下拉刷新、上拉加载; 搜索栏打开任务搜索, 底部管理栏打开任务管理
 */
public final class SharePlatformMarketingFragment extends BaseFragment<SharePlatformPresenter, SharePlatformPresenter.SharePlatformView>
        implements SharePlatformPresenter.SharePlatformView, OnRefreshLoadMoreListener {
    private FragmentMarketingSharePlatformBinding binding;
    private final ShareItemAdapter adapter = new ShareItemAdapter();
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMarketingSharePlatformBinding.inflate(inflater, container, false);
        binding.refreshLayout.getRecyclerView().setAdapter(adapter);
        binding.refreshLayout.getRefreshLayout().setOnRefreshLoadMoreListener(this);
        binding.refreshLayout.getRefreshLayout().autoRefresh();
        binding.searchLayout.setOnViewClickListener(v -> startActivity(BaseSearchActivity.generateIntent(requireContext(), MspSearchMarketingFragment.class)));
        binding.bottomManageLayout.setOnClickListener(v -> startActivity(new Intent(requireContext(), ShareTaskManageActivity.class)));
        return binding.getRoot();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        presenter.loadTasks(page);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadTasks(++page);
    }

    @Override
    public void showList(int page, List<? extends ShareItemAdapter.ShareItem> list) {
        adapter.updateItems(page == 1, list);
        binding.refreshLayout.getRefreshLayout().finishRefresh();
        binding.refreshLayout.getRefreshLayout().finishLoadMore();
    }

    @Override
    public void showQrCode(MSPMyQrCodeBean qrCode) {
    }

    @Override
    public void showPartners(BaseBean<ListBean<MSPPartnerBean>> partners) {
    }

    @Override
    protected void injectComponent(FragmentInjector component) {
        component.injectSharePlatformMarketingFragment(this);
    }
}
