/*
 * Vertical linear layout manager for the home notice list whose smooth scrolls run through
 * SpeedSmoothScroller, so the timed auto-scroll moves at a fixed, slower pace.
 */
package com.evdevex.zhuike.marketing.ui.module.main

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class MainHomeLayoutManager(context: Context?) : LinearLayoutManager(context) {
    override fun canScrollVertically(): Boolean {
        // 关键-》默认是true可以滚动，返回true表示可以滚动
        return true
    }

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State?,
        position: Int
    ) {
        // state is not used; the scroller only needs the target position.
        val smoothScroller = SpeedSmoothScroller(recyclerView.context)
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }
}
