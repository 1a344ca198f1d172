/*
 * Replaces a View inside its parent with a StatusLayout that shows the view as its success
 * content, keeping the original position and layout parameters.
 */
package app.layout;

import android.view.View;
import android.view.ViewGroup;

import app.overlay.OverlayView;
import app.overlay.VisibilityOverlayView;

import app.status.StatusLayout;

public class ViewConvertor implements LayoutConvertor {

    @Override
    public StatusLayout convert(Object context, OverlayView.ClickListener listener) {
        View rawContentView = (View) context;
        final ViewGroup parent = (ViewGroup) rawContentView.getParent();
        // A view with no parent skips the search, and the returned layout stays unattached for the
        // caller to place.
        final int childCount = parent == null ? 0 : parent.getChildCount();
        // Defaults to 0. For example, a view that is the third of three children gives index 2,
        // and the layout is inserted there.
        int index = 0;
        for (int i = 0; i < childCount; i++) {
            if (parent.getChildAt(i) == rawContentView) {
                index = i;
                break;
            }
        }
        if (parent != null) {
            parent.removeView(rawContentView);
        }
        final ViewGroup.LayoutParams previousParams = rawContentView.getLayoutParams();

        StatusLayout layout = new StatusLayout(rawContentView.getContext(), listener);
        layout.setupSuccessLayout(new VisibilityOverlayView(rawContentView, rawContentView.getContext(), listener));
        if (parent != null) {
            parent.addView(layout, index, previousParams);
        }

        return layout;
    }

    @Override
    public boolean equals(Object context) {
        // Picks this convertor for any View context.
        return (context instanceof View);
    }
}
