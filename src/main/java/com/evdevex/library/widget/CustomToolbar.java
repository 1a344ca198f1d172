/*
 * Toolbar container that inflates layout_toolbar into itself and exposes its title text and bottom
 * divider. The constructor reads the title and the divider flag from XML and applies them after
 * inflating, since both setters find the child views by id. When the height is not exact,
 * onMeasure caps it at the toolbar's height plus that of the divider when it is shown.
 */
package com.evdevex.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdevex.library.R;

public class CustomToolbar extends RelativeLayout {

    private boolean showDivider;

    public CustomToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // An exact height is used as given. Otherwise both children are measured with no size
        // limit, and the height is capped at the toolbar's measured height plus the divider's
        // measured height when the divider is not gone.
        if (heightMode == MeasureSpec.EXACTLY) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            final View toolbar = findViewById(R.id.toolbar);
            toolbar.measure(0, 0);
            final View divider = findViewById(R.id.divider);
            divider.measure(0, 0);
            int height = toolbar.getMeasuredHeight()
                    + (divider.getVisibility() != GONE ? divider.getMeasuredHeight() : 0);
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
        }
    }


    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
        // GONE rather than INVISIBLE, so onMeasure leaves the divider's height out.
        findViewById(R.id.divider).setVisibility(showDivider ? VISIBLE : GONE);
    }

    public CustomToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must come first, because setTitle and setShowDivider look up views that this layout
        // provides.
        inflate(context, R.layout.layout_toolbar, this);
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomToolbar, defStyleAttr, 0);
        final String title = typedArray.getString(R.styleable.CustomToolbar_android_text);
        setTitle(title);
        // The divider shows unless XML turns it off.
        final boolean dividerVisible = typedArray.getBoolean(R.styleable.CustomToolbar_isShowDivider, true);
        setShowDivider(dividerVisible);
        typedArray.recycle();

    }

    public void setTitle(String title) {
        TextView titleText = findViewById(R.id.toolbar_title);
        // A title absent from XML arrives as null, which TextView shows as empty text.
        titleText.setText(title);
    }
}
