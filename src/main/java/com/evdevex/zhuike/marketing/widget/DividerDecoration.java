/*
 * Reserves heightPx below every row in getItemOffsets and fills that gap in onDraw with a light
 * gray rectangle. The rectangle runs from the left padding plus the inset to the right padding.
 * The height is used in pixels as given, while the inset is converted from dp once in the
 * constructor.
 */
package com.evdevex.zhuike.marketing.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import density.DensityUtils;

/**
 * A thin line under every list row, starting leftInsetDp from the left edge (past the row's avatar).
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    private final int heightPx;
    private final int leftInset;
    private final Paint paint = new Paint();

    public DividerDecoration(Context context, int heightPx, int leftInsetDp) {
        this.heightPx = heightPx;
        this.leftInset = DensityUtils.dpToPx(context, leftInsetDp);
        paint.setColor(0xFFE5E5E5);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom offset is set, so each divider sits in its own gap and the rows are not
        // overlapped.
        outRect.set(0, 0, 0, heightPx);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // getBottom is the row's layout edge, so the line starts exactly where the reserved
            // gap begins.
            int top = child.getBottom();
            c.drawRect(parent.getPaddingLeft() + leftInset, top, right, top + heightPx, paint);
        }
    }
}
