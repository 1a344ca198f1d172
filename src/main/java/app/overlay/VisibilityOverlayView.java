/*
 * Overlay that wraps a view handed in at construction and toggles its visibility; its layout id of
 * 0 makes getView return that view instead of inflating one.
 */
package app.overlay;

import android.content.Context;
import android.view.View;

public class VisibilityOverlayView extends OverlayView {

    public VisibilityOverlayView(View view, Context context, ClickListener listener) {
        super(view, context, listener);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    public void show() {
        getView().setVisibility(View.VISIBLE);
    }


    public void applyVisibility(boolean visible) {
        // Hiding uses INVISIBLE, so the view keeps its layout space.
        getView().setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }
}
