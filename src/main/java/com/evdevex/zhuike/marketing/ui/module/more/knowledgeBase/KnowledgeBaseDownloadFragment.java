package com.evdevex.zhuike.marketing.ui.module.more.knowledgeBase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdevex.library.widget.RefreshWithEmptyViewLayout;
import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.KnowledgeBaseBean;
import com.evdevex.zhuike.marketing.data.model.entity.KnowledgeBaselistBean;
import com.evdevex.zhuike.marketing.ui.base.BaseFragment;

import app.injection.FragmentInjector;
import app.knowledge.KnowledgeListPresenter;
import app.marketing3.KnowledgeBaseListAdapter;

/**
 * 文档类知识库 (参数 "DATA") 的分页列表; 点击下载并打开文档
 */
public final class KnowledgeBaseDownloadFragment extends BaseFragment<KnowledgeListPresenter, KnowledgeListPresenter.KnowledgeListView>
        implements KnowledgeListPresenter.KnowledgeListView {

    private final KnowledgeBaseListAdapter adapter = new KnowledgeBaseListAdapter();
    private RefreshWithEmptyViewLayout refreshLayout;
    private KnowledgeBaseBean.ListBean listBean;
    private int page = 1;

    public static KnowledgeBaseDownloadFragment newInstance(KnowledgeBaseBean.ListBean bean) {
        KnowledgeBaseDownloadFragment fragment = new KnowledgeBaseDownloadFragment();
        Bundle args = new Bundle();
        args.putParcelable("DATA", bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_knowledge_base, container, false);
        listBean = getArguments() == null ? null : getArguments().getParcelable("DATA");
        refreshLayout = view.findViewById(R.id.empty_refresh_layout);
        refreshLayout.getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.getRecyclerView().setAdapter(adapter);
        adapter.setChildClickListener((position, item) ->
                startActivity(DocumentDownloadActivity.Companion.createIntent(requireContext(), item)));
        refreshLayout.getRefreshLayout().setOnRefreshListener(layout -> load(1));
        refreshLayout.getRefreshLayout().setOnLoadMoreListener(layout -> load(page + 1));
        load(1);
        return view;
    }

    private void load(int page) {
        presenter.loadList(page, listBean == null ? "" : String.valueOf(listBean.id), null);
    }

    @Override
    public void showList(int page, KnowledgeBaselistBean result) {
        hideLoading();
        this.page = page;
        adapter.updateItems(page == 1, result.list);
        refreshLayout.getRefreshLayout().finishRefresh();
        refreshLayout.getRefreshLayout().finishLoadMore();
        refreshLayout.updateEmptyViewVisibility();
    }

    @Override
    protected void injectComponent(FragmentInjector component) {
        component.injectKnowledgeBaseDownloadFragment(this);
    }
}
