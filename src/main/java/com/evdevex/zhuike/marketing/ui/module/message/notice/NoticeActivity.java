/*
 * Lists notices page by page, keeping the page number in a field shared by refresh, load-more and
 * showList. onRefresh resets it to 1 and onLoadMore advances it before asking for the next page.
 * showList replaces the list for page 1 and appends otherwise. Returning from a notice's detail
 * reloads from page 1 and sets RESULT_OK on this screen.
 */
package com.evdevex.zhuike.marketing.ui.module.message.notice;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ActivityNoticeBinding;
import app.injection.ActivityInjector;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.NoticeBean;
import com.evdevex.zhuike.marketing.ui.base.BaseActivity;
import com.evdevex.zhuike.marketing.ui.base.BaseSearchActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.jetbrains.anko.internals.AnkoInternals;

/**
 * The notice list: pull to refresh, load more by page, a tap opens the notice (its detail marks it
 * read, so the list reloads when it returns); the search bar opens the notice search.
 */
public class NoticeActivity extends BaseActivity<NoticeListPresenter, NoticeListPresenter.NoticeListView>
        implements NoticeListPresenter.NoticeListView, OnRefreshLoadMoreListener {

    /**
     * Request code for the detail screen, checked in onActivityResult to decide when to reload.
     */
    private static final int REQUEST_DETAIL = 546;
    private ActivityNoticeBinding binding;
    private final NoticeListAdapter adapter = new NoticeListAdapter();
    private int page = 1;

    @Override
    protected void injectComponent(ActivityInjector component) {
        component.injectNotice(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notice);
        adapter.setChildClickListener((position, notice) -> openDetail(notice));
        RecyclerView recyclerView = binding.refreshLayout.getRecyclerView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        binding.refreshLayout.getRefreshLayout().setOnRefreshLoadMoreListener(this);
        binding.searchLayout.setOnViewClickListener(v -> startActivity(BaseSearchActivity.generateIntent(this, NoticeSearchFragment.class).putExtra("type", "")));
        // The first load uses page 1 and an empty type, the same arguments onRefresh sends.
        presenter.loadList(page, "");
    }

    private void openDetail(NoticeBean.ListBean notice) {
        // The notice id goes in as the "id" extra, which the detail screen reads to load the
        // notice.
        startActivityForResult(AnkoInternals.createIntent(this, NoticeDetailActivity.class, new Pair[]{TuplesKt.to("id", notice.id)}), REQUEST_DETAIL);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        presenter.loadList(page, "");
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Pre-increment so the field already names the requested page when showList checks it,
        // e.g. after page 1 the next call asks for 2.
        presenter.loadList(++page, "");
    }

    @Override
    public void showList(NoticeBean data) {
        binding.refreshLayout.getRefreshLayout().finishRefresh();
        binding.refreshLayout.getRefreshLayout().finishLoadMore();
        // Decided by the field, not by the response: only a page-1 request replaces the list.
        if (page == 1) {
            adapter.setItems(data.list);
        } else {
            adapter.appendItems(data.list);
        }
        binding.refreshLayout.updateEmptyViewVisibility();
    }

    @Override
    public void onDeleteSuccess() {
        onRefresh(binding.refreshLayout.getRefreshLayout());
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Any call that ends loading also stops both indicators, so they stop even when a request
        // finishes through hideLoading instead of showList.
        binding.refreshLayout.getRefreshLayout().finishRefresh();
        binding.refreshLayout.getRefreshLayout().finishLoadMore();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads whatever the result code, and RESULT_OK passes the return from the detail screen
        // on to whoever opened this list.
        if (requestCode == REQUEST_DETAIL) {
            setResult(RESULT_OK);
            onRefresh(binding.refreshLayout.getRefreshLayout());
        }
    }
}
