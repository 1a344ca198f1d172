/*
 * Smooth scroller with a fixed time per inch of travel; for example, at 480 dpi each pixel takes
 * 300 / 480 = 0.625 ms.
 */
package com.evdevex.zhuike.marketing.ui.module.main

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class SpeedSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        // 每英寸滚动耗时 300 毫秒，数值越大滚动越慢
        return 300f / displayMetrics.densityDpi
    }

}
