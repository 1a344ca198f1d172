/*
 * Swaps an Activity's content view for a StatusLayout. The first child of the window's content
 * container is detached and wrapped as the layout's success view. The layout then takes the
 * child's place at index 0 with the same layout parameters.
 */
package app.layout;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import app.overlay.OverlayView;
import app.overlay.VisibilityOverlayView;

import app.status.StatusLayout;

public class ActivityConvertor implements LayoutConvertor {

    @Override
    public StatusLayout convert(Object context, OverlayView.ClickListener listener) {
        Activity activity = (Activity) context;
        final ViewGroup container = activity.findViewById(android.R.id.content);
        // Requires that content was already set; with an empty container this is null and the next
        // calls fail.
        final View rawContentView = container.getChildAt(0);

        container.removeView(rawContentView);
        final ViewGroup.LayoutParams previousParams = rawContentView.getLayoutParams();

        StatusLayout layout = new StatusLayout(activity, listener);
        layout.setupSuccessLayout(new VisibilityOverlayView(rawContentView, activity, listener));
        container.addView(layout, 0, previousParams);

        return layout;
    }

    @Override
    public boolean equals(Object context) {
        // Picks this convertor for any Activity context.
        return (context instanceof Activity);
    }
}
