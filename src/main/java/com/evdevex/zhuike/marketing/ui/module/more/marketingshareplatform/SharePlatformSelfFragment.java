package com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdevex.zhuike.marketing.ui.base.BaseFragment;
import com.evdevex.zhuike.marketing.ui.base.BaseSearchActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import app.databinding.FragmentMarketingSharePlatformBinding;
import app.injection.FragmentInjector;
import app.marketing.adapter3.ArticleAdapter;

/**
 * 共享平台首页的自有任务页: 分页列出本公司发布到平台的任务; 搜索栏打开自有任务搜索, 底部管理栏打开自有任务管理
 */
public final class SharePlatformSelfFragment extends BaseFragment<TaskSelfListPresenter, TaskSelfListPresenter.TaskSelfListView>
        implements TaskSelfListPresenter.TaskSelfListView, OnRefreshLoadMoreListener {
    private FragmentMarketingSharePlatformBinding binding;
    private final ArticleAdapter adapter = new ArticleAdapter(false);
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMarketingSharePlatformBinding.inflate(inflater, container, false);
        binding.refreshLayout.getRecyclerView().setAdapter(adapter);
        binding.refreshLayout.getRefreshLayout().setOnRefreshLoadMoreListener(this);
        binding.refreshLayout.getRefreshLayout().autoRefresh();
        binding.searchLayout.setOnViewClickListener(v -> startActivity(BaseSearchActivity.generateIntent(requireContext(), MspSearchMarketingSelfFragment.class)));
        binding.bottomManageLayout.setOnClickListener(v -> startActivity(new Intent(requireContext(), SharePlatformSelfManageActivity.class)));
        return binding.getRoot();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        presenter.loadTaskList(page, "");
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadTaskList(++page, "");
    }

    @Override
    public void showList(int page, List<? extends ArticleAdapter.Article2> list) {
        adapter.updateItems(page == 1, list);
        binding.refreshLayout.getRefreshLayout().finishRefresh();
        binding.refreshLayout.getRefreshLayout().finishLoadMore();
    }

    @Override
    protected void injectComponent(FragmentInjector component) {
        component.injectSharePlatformSelfFragment(this);
    }
}
