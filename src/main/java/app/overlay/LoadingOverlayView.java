/*
 * Loading overlay whose view is built in code rather than inflated. Its root is a vertical,
 * centered LinearLayout holding a progress spinner, then up to two optional text lines. Text and
 * style settings are copied once from the builder at construction and read later when the base
 * class calls decorate.
 */
package app.overlay;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingOverlayView extends OverlayView {

    private String primaryText;
    private String secondaryText;
    /**
     * -1 means no custom style was given, so decorate falls back to a platform default.
     */
    private int primaryTextAppearance = -1;
    private int secondaryTextAppearance = -1;

    @Override
    protected void decorate(Context context, View view) {
        // One LayoutParams instance is shared by every child, so each is wrap-content and
        // centered.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        // The cast holds because createRootView below always returns a LinearLayout.
        LinearLayout rootLayout = (LinearLayout) view;
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.setGravity(Gravity.CENTER);
        ProgressBar pb = new ProgressBar(context);
        rootLayout.addView(pb, layoutParams);

        // Null or empty text adds no TextView, so an overlay with no text shows only the spinner.
        if (!TextUtils.isEmpty(primaryText)) {
            TextView tv1 = new TextView(context);
            tv1.setText(primaryText);
            if (primaryTextAppearance == -1) {
                tv1.setTextAppearance(context, android.R.style.TextAppearance_Large);
            } else {
                tv1.setTextAppearance(context, primaryTextAppearance);
            }
            rootLayout.addView(tv1, layoutParams);
        }

        if (!TextUtils.isEmpty(secondaryText)) {
            TextView tv2 = new TextView(context);
            tv2.setText(secondaryText);
            if (secondaryTextAppearance == -1) {
                tv2.setTextAppearance(context, android.R.style.TextAppearance_Medium);
            } else {
                tv2.setTextAppearance(context, secondaryTextAppearance);
            }
            rootLayout.addView(tv2, layoutParams);
        }
    }

    @Override
    protected int getLayoutId() {
        // Returning 0 lets the base buildView reuse an already built view, and since
        // createRootView returns non-null, no layout is ever inflated.
        return 0;
    }

    private LoadingOverlayView(LoadingOverlayViewBuilder builder) {
        this.primaryText = builder.primaryText;
        this.secondaryText = builder.secondaryText;
        this.secondaryTextAppearance = builder.secondaryTextAppearance;
        this.primaryTextAppearance = builder.primaryTextAppearance;
        // The dismissed flag lives in the base class, so it is set through its package-level
        // setter.
        this.setDismissed(builder.dismissed);
    }

    @Override
    protected View createRootView(Context context) {
        return new LinearLayout(context);
    }

    /**
     * Fields start as null text, dismissed false and both appearances -1, which build() passes
     * straight through.
     */
    public static class LoadingOverlayViewBuilder {
        private String primaryText;
        private String secondaryText;
        private boolean dismissed;
        private int primaryTextAppearance = -1;
        private int secondaryTextAppearance = -1;

        public LoadingOverlayView build() {
            return new LoadingOverlayView(this);
        }
    }
}
