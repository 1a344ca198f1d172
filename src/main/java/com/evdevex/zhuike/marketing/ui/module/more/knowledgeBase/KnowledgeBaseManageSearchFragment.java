package com.evdevex.zhuike.marketing.ui.module.more.knowledgeBase;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evdevex.zhuike.marketing.data.model.entity.KnowledgeBaseBean;
import com.evdevex.zhuike.marketing.data.model.entity.KnowledgeBaselistBean;
import com.evdevex.zhuike.marketing.ui.base.BaseSearchFragment;

import app.adapter.ListRecyclerAdapter;
import app.injection.FragmentInjector;
import app.knowledge.KnowledgeSearchListPresenter;
import app.marketing3.KnowledgeBaseListAdapter;

/**
 * 管理: 在一个知识库 (参数 "DATA", 审核状态 "status") 里按关键字搜索; 点击打开详情
 */
public final class KnowledgeBaseManageSearchFragment
        extends BaseSearchFragment<KnowledgeSearchListPresenter, KnowledgeSearchListPresenter.KnowledgeSearchListView, KnowledgeBaselistBean.ListBean>
        implements KnowledgeSearchListPresenter.KnowledgeSearchListView {

    private final KnowledgeBaseListAdapter adapter = new KnowledgeBaseListAdapter();
    private KnowledgeBaseBean.ListBean listBean;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listBean = getArguments() == null ? null : getArguments().getParcelable("DATA");
        adapter.setChildClickListener((position, item) -> startActivityForResult(new Intent(requireContext(), KnowledgeBaseDetailActivity.class)
                .putExtra("id", item.id).putExtra("cid", item.cid).putExtra("url", item.url)
                .putExtra("type", listBean == null ? null : listBean.style).putExtra("name", item.name), 546));
    }

    @Override
    protected ListRecyclerAdapter<?, KnowledgeBaselistBean.ListBean> createAdapter() {
        return adapter;
    }

    @Override
    protected void loadPage(int page) {
        presenter.searchPage(page, getArguments() == null ? 0 : getArguments().getInt("status"), listBean == null ? "" : String.valueOf(listBean.id),
                getSearchBinding().searchInput.getEditableText().toString());
    }

    @Override
    public void onRefreshDone() {
        // Called after a delete: reload from page 1.
        onRefresh(null);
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
        component.injectKnowledgeBaseManageSearchFragment(this);
    }
}
