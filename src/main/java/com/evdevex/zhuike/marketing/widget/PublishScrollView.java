/*
 * NestedScrollView that passes size changes to its base handling only while focus sits on a direct
 * child. With no focus, focus on itself, or focus deeper down, the base reaction to the resize is
 * skipped.
 */
package com.evdevex.zhuike.marketing.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

public class PublishScrollView extends NestedScrollView {

    public PublishScrollView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public PublishScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }



    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        //只有焦点View是直接子View时才处理尺寸变化
        View focusView = findFocus();
        if (focusView == null || this == focusView) {
            return;
        }

        if (focusView.getParent() == this) {
            super.onSizeChanged(w, h, oldw, oldh);
        }
    }
}
