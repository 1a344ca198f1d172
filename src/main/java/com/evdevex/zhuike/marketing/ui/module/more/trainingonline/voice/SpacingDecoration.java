/*
 * Item decoration that gives the adapter's first item a 16 dp left offset and every item a 4 dp
 * right offset, both converted to pixels by DensityUtil.
 */
package com.evdevex.zhuike.marketing.ui.module.more.trainingonline.voice;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.livedata.DensityUtil;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect rect, View view,
            RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(rect, view, parent, state);
        // Adapter position is used, so only position 0 gets the leading gap.
        if (parent.getChildAdapterPosition(view) == 0) {
            rect.left = DensityUtil.dpToPx(16);
        }

        rect.right = DensityUtil.dpToPx(4);
    }

    SpacingDecoration() {
    }
}
