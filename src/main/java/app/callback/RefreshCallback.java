package app.callback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * The pull-to-refresh listener a binding sets on its refresh layout: it hands the refresh to the
 * binding with the number of the expression to run.
 */
public final class RefreshCallback implements OnRefreshListener {
    private final RefreshListener mListener;
    private final int mSourceId;

    public RefreshCallback(RefreshListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mListener.onRefresh(mSourceId, refreshLayout);
    }

    public interface RefreshListener {
        void onRefresh(int sourceId, RefreshLayout callbackArg_0);
    }
}
