/*
 * Adds an 8 dp gap below every item in a RecyclerView, converted to pixels by DensityUtil.dp2px.
 * The left, top and right offsets stay at the zero that the base getItemOffsets sets.
 */
package com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2.goodssrelation.qa

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.livedata.DensityUtil

class SpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.bottom = DensityUtil.dp2px(8f)
    }
}
