package callback;

import android.view.View;

/**
 * A click listener a binding sets on a view: it hands the click to the binding with the number
 * that says which view's expression runs.
 */
public final class BindingClickListener implements View.OnClickListener {
    private final Listener mListener;
    private final int mSourceId;

    public BindingClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
