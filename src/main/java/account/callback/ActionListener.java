package account.callback;

import android.view.View;

/**
 * A click listener a binding sets on a view: it hands the click to the binding with the number
 * that says which view's expression runs.
 */
public final class ActionListener implements View.OnClickListener {
    private final Callback2 mListener;
    private final int mSourceId;

    public ActionListener(Callback2 listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mListener.onClick(mSourceId, view);
    }

    public interface Callback2 {
        void onClick(int sourceId, View view);
    }
}
