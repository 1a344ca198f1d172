package app.callback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * The load-more listener a binding sets on its refresh layout: it hands the request to the binding
 * with the number of the expression to run.
 */
public final class LoadMoreCallback implements OnLoadMoreListener {
    private final LoadMoreListener mListener;
    private final int mSourceId;

    public LoadMoreCallback(LoadMoreListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mListener.onLoadMore(mSourceId, refreshLayout);
    }

    public interface LoadMoreListener {
        void onLoadMore(int sourceId, RefreshLayout callbackArg_0);
    }
}
