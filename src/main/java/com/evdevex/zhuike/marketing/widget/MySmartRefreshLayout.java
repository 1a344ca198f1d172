/*
 * SmartRefreshLayout subclass whose only addition is a public getter for the library's protected
 * mSpinner field, so code outside the package can read its current value.
 */
package com.evdevex.zhuike.marketing.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MySmartRefreshLayout extends SmartRefreshLayout {
    public MySmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns the inherited field mSpinner unchanged.
     */
    public int getSpinner(){
        return super.mSpinner;
    }
}
