/*
 * Overlay that draws the empty-list layout for recycler screens in place of content.
 */
package app.presenter2;

import com.evdevex.zhuike.train.R;

import app.overlay.OverlayView;

public final class EmptyStateView extends OverlayView {

    @Override
    protected int getLayoutId() {
        return R.layout.view_recycler_empty_view;
    }
}
