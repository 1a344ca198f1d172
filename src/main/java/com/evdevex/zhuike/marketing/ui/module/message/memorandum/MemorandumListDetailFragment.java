/*
 * Pages through the memos of the day in the "date" argument. onCreateView wires pull-to-refresh to
 * reload page 1 and load-more to ask for the page after the last one shown, then loads the first
 * page. showList records which page arrived and hands it to the adapter. A tap opens the memo's
 * detail screen for a result.
 */
package com.evdevex.zhuike.marketing.ui.module.message.memorandum;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevex.library.widget.RefreshWithEmptyViewLayout;
import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.MemorandumListDetailBean;
import com.evdevex.zhuike.marketing.ui.base.BaseFragment;

import java.util.List;

import app.injection.FragmentInjector;
import app.memo.MemorandumListAdapter;
import app.memo.MemorandumListPresenter;

/**
 * 一天的备忘录, 分页; 点击打开详情
 */
public final class MemorandumListDetailFragment extends BaseFragment<MemorandumListPresenter, MemorandumListPresenter.MonthListView>
        implements MemorandumListPresenter.MonthListView {

    private final MemorandumListAdapter adapter = new MemorandumListAdapter();
    private RefreshWithEmptyViewLayout refreshLayout;
    /**
     * The last page shown, updated from each response in showList; starts at 1 for the first load.
     */
    private int page = 1;

    public static MemorandumListDetailFragment newInstance(String date) {
        MemorandumListDetailFragment fragment = new MemorandumListDetailFragment();
        Bundle args = new Bundle();
        args.putString("date", date);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_memorandum_list_detail, container, false);
        refreshLayout = view.findViewById(R.id.empty_refresh_layout);
        RecyclerView recyclerView = refreshLayout.getRecyclerView();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // The item id is sent as a string because the detail screen reads it with getStringExtra.
        adapter.setChildClickListener((position, item) -> startActivityForResult(
                new Intent(getContext(), MemorandumDetailActivity.class).putExtra("id", String.valueOf(item.id)), 546));
        // Refresh resets page to 1 before the request, so the assigned value is also the page
        // asked for.
        refreshLayout.getRefreshLayout().setOnRefreshListener(layout -> presenter.loadMonthList(page = 1, date()));
        // Load-more leaves page alone and asks for page + 1; page only moves when showList
        // receives it, e.g. after page 2 arrives the next load-more asks for 3.
        refreshLayout.getRefreshLayout().setOnLoadMoreListener(layout -> presenter.loadMonthList(page + 1, date()));
        presenter.loadMonthList(page, date());
        return view;
    }

    private String date() {
        // Empty string when there are no arguments or no date, so the request is still made.
        return getArguments() == null ? "" : getArguments().getString("date", "");
    }

    @Override
    public void showListDetail(MemorandumListDetailBean data) {
    }

    @Override
    public void showList(int page, List<? extends MemorandumListDetailBean.ListBean> list) {
        hideLoading();
        this.page = page;
        // page == 1 tells the adapter whether this is a first page or a later one.
        adapter.updateItems(page == 1, list);
        refreshLayout.getRefreshLayout().finishRefresh();
        // Both indicators are finished because the response may answer either a refresh or a
        // load-more.
        refreshLayout.getRefreshLayout().finishLoadMore();
        refreshLayout.updateEmptyViewVisibility();
    }

    @Override
    protected void injectComponent(FragmentInjector component) {
        component.injectMemorandumListDetailFragment(this);
    }
}
