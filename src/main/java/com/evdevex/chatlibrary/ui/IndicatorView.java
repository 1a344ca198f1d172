/*
 * A row of round dots, one per page, with one highlighted in white and the rest grey. setCount
 * rebuilds the dots with the first one selected, and selectPage moves the white dot from one index
 * to another.
 */
package com.evdevex.chatlibrary.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.evdevex.chatlibrary.R;

import density.DensityUtils;

import java.util.ArrayList;

/**
 * 圆圈指示器
 */
public class IndicatorView extends LinearLayout {

    private Context context;
    private ArrayList<View> dots;
    private int            dotSize, dotMargin; // px
    private int dotSizeDp = 6, marginDp = 15;  // 圆点的默认大小和边距

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        dotSize = DensityUtils.dpToPx(dotSizeDp, context);
        dotMargin = DensityUtils.dpToPx(marginDp, context);
    }

    public void setCount(int count) {
        // Rebuilds the dot list from scratch; selectPage would fail before the first call because
        // dots is still null.
        dots = new ArrayList<>();
        removeAllViews();
        for (int i = 0; i < count; ++i) {
            View dot = new View(context);
            LayoutParams lp = new LayoutParams(dotSize, dotSize);
            // A left margin on every dot but the first puts margins only between dots, never
            // before the first.
            if (i != 0) lp.leftMargin = dotMargin;
            dot.setLayoutParams(lp);
            if (i == 0) dot.setBackgroundResource(R.drawable.bg_circle_white);
            else dot.setBackgroundResource(R.drawable.bg_circle_gary);
            dots.add(dot);
            addView(dot);
        }
    }

    /**
     * 选中指定位置页
     *
     * @param lastPos 上一次选择的页的位置
     * @param newPos  选择的位置
     */
    public void selectPage(int lastPos, int newPos) {
        // Negative positions are clamped to 0; a position at or beyond the dot count still throws
        // from dots.get.
        if (lastPos < 0 || newPos < 0) {
            lastPos = Math.max(lastPos, 0);
            newPos = Math.max(newPos, 0);
        }
        // When both positions are equal, only that dot is set to white, since there is no other
        // dot to grey.
        if (newPos == lastPos) {
            dots.get(newPos).setBackgroundResource(R.drawable.bg_circle_white);
            return;
        }
        View lastView = dots.get(lastPos);
        View newView = dots.get(newPos);
        newView.setBackgroundResource(R.drawable.bg_circle_white);
        lastView.setBackgroundResource(R.drawable.bg_circle_gary);
    }
}
