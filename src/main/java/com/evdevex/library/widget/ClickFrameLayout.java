/*
 * Frame layout that draws the theme's selectable-item background as its foreground, so touches
 * show the theme's pressed feedback over its children.
 */
package com.evdevex.library.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

public class ClickFrameLayout extends FrameLayout {

    public ClickFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClickFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        try {
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
            int[] attr = {android.R.attr.selectableItemBackground};
            // The resolved resource id serves as a style from which to read the drawable. If it is
            // not found, the exception is printed and the layout has no such foreground.
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(typedValue.resourceId, attr);
            this.setForeground(typedArray.getDrawable(0));
            typedArray.recycle();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }
}
