/*
 * Adds a thin gap under every row of the document list by giving each item a bottom offset of
 * DensityUtil.dp(1), on top of the zero offsets the base class sets.
 */
package com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2.goodssrelation.doc;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.livedata.DensityUtil;

import kotlin.jvm.internal.Intrinsics;

public final class DocItemDecoration extends RecyclerView.ItemDecoration {
    DocItemDecoration() {
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.getItemOffsets(rect, view, parent, state);
        rect.bottom = DensityUtil.dp(1);
    }
}
