/*
 * Paged list fragment. onViewCreated creates the adapter and refresh layout and wires the
 * listener. Refresh and load-more turn into loadPage calls using a page counter. showList replaces
 * the items for mode 0 or 1 and appends otherwise, then updates the empty view. hideLoading stops
 * both indicators.
 */
package com.evdevex.zhuike.marketing.ui.base;

import android.os.Bundle;
import android.view.View;

import com.evdevex.library.widget.RefreshWithEmptyViewLayout;

import app.adapter.ListRecyclerAdapter;
import app.help.MvpView;
import app.core.BasePresenter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public abstract class BaseListFragment<P extends BasePresenter<V>, V extends MvpView.ListMvpView, T> extends BaseFragment<P, V> implements OnRefreshLoadMoreListener, MvpView.ListMvpView<T> {

    protected RefreshWithEmptyViewLayout refreshLayout;
    protected ListRecyclerAdapter<?, ? extends T> adapter;
    /**
     * Last requested page: 0 before any load and 1 after a refresh.
     */
    protected int page = 0;

    /**
     * Left empty, so list loads show no loading dialog.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void showList(int pageMode, List<? extends T> list) {
        // The adapter's item list is filled with items of the same element type
        List<T> items = (List<T>) adapter.getItems();
        // Modes 0 and 1 replace everything with one full refresh notice. For example, 4 old items
        // plus 3 new in mode 2 give 7 items, with an insert of 3 starting at 4.
        if (pageMode == 1 || pageMode == 0) {
            items.clear();
            items.addAll(list);
            adapter.notifyDataSetChanged();
        } else {
            items.addAll(list);
            adapter.notifyItemRangeInserted(items.size() - list.size(), list.size());
        }

        if (refreshLayout != null) {
            refreshLayout.updateEmptyViewVisibility();
        }
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        // page is reset before onLoadMore increments it, so a refresh loads page 1 and a load-more loads
        // the next page.
        page = 0;
        onLoadMore(layout);
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        // The counter is advanced before loadPage, so a refresh always requests 1 and each
        // load-more the next page.
        loadPage(++page);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        if (refreshLayout != null) {
            // Both indicators are finished because hideLoading does not know which action started
            // the load.
            refreshLayout.getRefreshLayout().finishLoadMore();
            refreshLayout.getRefreshLayout().finishRefresh();
        }
    }

    protected void setupRecyclerView() {
        adapter = createAdapter();
        refreshLayout = createRefreshLayout();
        if (refreshLayout != null) {
            refreshLayout.getRefreshLayout()
                    .setOnRefreshLoadMoreListener(this);
            refreshLayout.getRecyclerView()
                    .setAdapter(adapter);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Called after super so the view exists when createRefreshLayout and createAdapter run.
        setupRecyclerView();
    }

    protected abstract ListRecyclerAdapter<?, ? extends T> createAdapter();

    protected abstract RefreshWithEmptyViewLayout createRefreshLayout();

    protected abstract void loadPage(int page);
}
