/*
 * Paged list activity. onCreate calls initLayout, then setupRecyclerView creates the adapter and
 * refresh layout, registers this as the refresh and load-more listener, and sets the adapter.
 * Refresh and load-more become loadPage calls driven by a page counter. showList appends results
 * to the adapter's items, or replaces them for page 1, then updates the empty view. hideLoading
 * stops both the refresh and load-more indicators.
 */
package com.evdevex.zhuike.marketing.ui.base;

import android.os.Bundle;

import com.evdevex.library.widget.RefreshWithEmptyViewLayout;

import app.adapter.ListRecyclerAdapter;
import app.core.BasePresenter;
import app.help.MvpView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public abstract class BaseListActivity<P extends BasePresenter<V>, V extends MvpView, T> extends BaseActivity<P, V>
        implements OnRefreshLoadMoreListener, MvpView.ListMvpView<T> {

    protected RefreshWithEmptyViewLayout refreshLayout;
    protected ListRecyclerAdapter<?, ? extends T> adapter;
    /**
     * Last requested page: 0 before the first load and 1 after a refresh.
     */
    protected int page = 0;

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

    /**
     * Left empty and not calling super, so list loads show no loading dialog.
     */
    @Override
    public void showLoading() {
    }
    @Override
    public void showList(int page, List<? extends T> items) {
        // With no adapter the items are dropped, and only the empty view is updated.
        if (adapter != null) {
            // The adapter's item list is filled with items of the same element type
            List<T> oldItems = (List<T>) adapter.getItems();
            // Example: page 1 with 5 old and 3 new items removes range 0–5, then inserts 3 at 0.
            // Page 2 with 3 old and 2 new inserts 2 at position 3.
            if (page == 1) {
                int size = oldItems.size();
                oldItems.clear();
                adapter.notifyItemRangeRemoved(0, size);
            }
            int size = oldItems.size();
            // An empty result adds nothing and sends no insert notice, but the empty view is still
            // updated below.
            if (!items.isEmpty()) {
                oldItems.addAll(items);
                adapter.notifyItemRangeInserted(size, items.size());
            }
        }
        if (refreshLayout != null) {
            refreshLayout.updateEmptyViewVisibility();
        }
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        // page is reset before onLoadMore increments it, so a refresh always loads page 1 and a load-more
        // loads the next page.
        page = 0;
        onLoadMore(layout);
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        // The counter is advanced before loadPage, so after page 2 the next load-more requests
        // page 3.
        loadPage(++page);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        if (refreshLayout != null) {
            // Both indicators are finished because hideLoading does not know which one started the
            // load.
            refreshLayout.getRefreshLayout().finishLoadMore();
            refreshLayout.getRefreshLayout().finishRefresh();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initLayout runs first because setupRecyclerView then calls createAdapter and
        // createRefreshLayout.
        initLayout();
        setupRecyclerView();
    }

    protected abstract void initLayout();

    protected abstract ListRecyclerAdapter<?, ? extends T> createAdapter();

    protected abstract RefreshWithEmptyViewLayout createRefreshLayout();

    protected abstract void loadPage(int page);
}
