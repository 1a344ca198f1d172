package app.binding.adapter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Binding adapters for a paged list in a SmartRefreshLayout.
 */
public class ListBindingAdapter {

    /** Loading more is offered only while the list has data. */
    public static void setEmptyState(SmartRefreshLayout refreshLayout, boolean hasData) {
        refreshLayout.setEnableLoadMore(hasData);
    }

    public static void setOnRefreshListener(SmartRefreshLayout refreshLayout, OnRefreshListener listener) {
        refreshLayout.setOnRefreshListener(listener);
    }

    public static void setOnLoadMoreListener(SmartRefreshLayout refreshLayout, OnLoadMoreListener listener) {
        refreshLayout.setOnLoadMoreListener(listener);
    }
}
