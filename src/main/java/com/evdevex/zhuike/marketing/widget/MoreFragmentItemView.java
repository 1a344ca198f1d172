/*
 * Builds a white, settings-style row in code. At the start sits a horizontal group holding a title
 * and an optional red dot, vertically centred; a right-arrow icon sits at the end. The text, a
 * start drawable and the dot flag come from XML attributes in the constructor. The public setters
 * can change them later, acting on the title and dot views.
 */
package com.evdevex.zhuike.marketing.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevex.zhuike.marketing.R;

import app.livedata.DensityUtil;

public class MoreFragmentItemView extends FrameLayout {

    private TextView titleView;
    private ImageView redDotView;

    public MoreFragmentItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoreFragmentItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Horizontal padding of 10 dp keeps the title group and the arrow off the row edges. The 5
        // dp value is reused for the drawable gap and the dot's margins.
        int padding10 = DensityUtil.dp2px(10);
        int padding5 = DensityUtil.dp2px(5);
        setPadding(padding10, 0, padding10, 0);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MoreFragmentItemView, defStyleAttr, 0);

        // Attributes are read by position in the MoreFragmentItemView styleable: 0 is the text, 1
        // the start drawable, 2 the dot flag, which defaults to hidden.
        boolean mShowRedDot = ta.getBoolean(2, false);
        Drawable mDrawableStart = ta.getDrawable(1);
        String mText = ta.getString(0);
        ta.recycle();

        titleView = new TextView(context);
        redDotView = new ImageView(context);

        titleView.setTextColor(Color.BLACK);
        titleView.setCompoundDrawablePadding(padding5);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

        redDotView.setImageDrawable(getResources().getDrawable(R.drawable.shape_dot_red));

        LinearLayout layout = new LinearLayout(context);


        LinearLayout.LayoutParams lpImageDot = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams lpTitle = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The title is centred across the group's height, while the dot keeps top alignment,
        // offset 5 dp down and 5 dp right of the title.
        lpTitle.gravity = Gravity.CENTER;
        lpImageDot.topMargin = padding5;
        lpImageDot.leftMargin = padding5;

        layout.addView(titleView, lpTitle);
        layout.addView(redDotView, lpImageDot);

        ImageView arrowIcon = new ImageView(context);
        arrowIcon.setImageResource(R.drawable.icon_right_arrow);

        // The group fills the row height and is vertically centred; the arrow is pinned to the end
        // with END | CENTER_VERTICAL.
        addView(layout, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER_VERTICAL));
        addView(arrowIcon, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));

        setText(mText);
        setShowRedDot(mShowRedDot);
        if (mDrawableStart != null) {
            setDrawableStart(mDrawableStart);
        }
        setBackgroundColor(Color.WHITE);
    }


    public void setText(String text) {
        titleView.setText(text);
    }

    public CharSequence getText() {
        return titleView.getText();
    }

    public void setShowRedDot(boolean showRedDot) {
        // Uses GONE rather than INVISIBLE, so a hidden dot takes no width in the group.
        redDotView.setVisibility(showRedDot ? VISIBLE : GONE);
    }

    /**
     * Needs a non-null drawable; the constructor skips this call when the XML supplies none. The bounds are set to the intrinsic
     * size because setCompoundDrawables uses the drawable's own bounds.
     */
    public void setDrawableStart(Drawable start) {
        start.setBounds(0, 0, start.getIntrinsicWidth(), start.getIntrinsicHeight());
        titleView.setCompoundDrawables(start,
                null,
                null,
                null);
    }
}
