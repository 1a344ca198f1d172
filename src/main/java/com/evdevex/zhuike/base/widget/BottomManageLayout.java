/*
 * Frame layout with a title and a red-dot indicator, inflated from layout_manage_bottom. Its
 * initial state comes from the android:text and showRedDot attributes, and the setters keep the
 * fields and the child views in step.
 */
package com.evdevex.zhuike.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdevex.zhuike.base.R;

public class BottomManageLayout extends FrameLayout {

    private TextView titleView;
    private ImageView redDotView;

    private String text;
    private boolean showRedDot = false;

    public BottomManageLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomManageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View.inflate(context, R.layout.layout_manage_bottom, this);
        titleView = findViewById(R.id.manage_title);
        redDotView = findViewById(R.id.manage_red_dot);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BottomManageLayout, defStyleAttr, 0);
        // getString returns null when android:text is absent, and the title then shows no text.
        text = typedArray.getString(R.styleable.BottomManageLayout_android_text);
        showRedDot = typedArray.getBoolean(R.styleable.BottomManageLayout_showRedDot, false);
        typedArray.recycle();

        // The constructor goes through the setters so the first state follows the same path as
        // later updates.
        setText(text);
        setShowRedDot(showRedDot);
    }

    /**
     * Returns the stored field, not the TextView's current content.
     */
    public String getText() {
        return text;
    }

    public void setShowRedDot(boolean showRedDot) {
        this.showRedDot = showRedDot;
        // GONE rather than INVISIBLE, so a hidden dot takes no space.
        redDotView.setVisibility(showRedDot ? View.VISIBLE : View.GONE);
    }

    public void setText(String text) {
        this.text = text;
        titleView.setText(text);
    }
}
