/*
 * Draws a horizontal row of numbered 60 px cells on a stroked background, with labels zero-padded
 * from 01. When more items exist than fit, the tail collapses into an ellipsis and the total. The
 * count and spacing come from XML or from the setters, each of which redraws.
 */
package com.evdevex.zhuike.marketing.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.evdevex.zhuike.marketing.R;

import java.util.Locale;
import java.util.Objects;

public class PartView extends View {

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int itemCount;      //item数量
    private int itemSpacing;   //item间隔
    private Drawable background;

    public PartView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public PartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PartView, defStyleAttr, 0);

        // Attribute 0 is the item count, default 10. Attribute 1 is the gap between cells, default
        // 5 dp converted to pixels.
        itemCount = ta.getInt(0, 10);
        itemSpacing = ta.getDimensionPixelSize(1, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,5f,context.getResources().getDisplayMetrics()));

        ta.recycle();

        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,8f, context.getResources().getDisplayMetrics()));
        paint.setColor(0xff666666);

        setItemSpacing(itemSpacing);
        setItemCount(itemCount);

        background = ContextCompat.getDrawable(getContext(), R.drawable.bg_white_trokle);
        // Fails at construction, rather than on the first draw, if the drawable cannot be loaded.
        Objects.requireNonNull(background);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(66,MeasureSpec.EXACTLY);
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Number of cells that fit across the width, each 60 px plus the gap. Example: width 600
        // and gap 15 give 8. With 20 items, cells 0-5 show 01-06, cell 6 shows "...", cell 7 shows
        // 20, and the loop stops at 8.
        int count = getWidth() / (itemSpacing + 60);
        for(int i=0;i<itemCount;i++){
            canvas.save();
            canvas.translate((itemSpacing + 60) * i, 0);
            String msg = String.format(Locale.CHINA, "%02d", i + 1);
            if (itemCount > count) {
                if (i == count - 2) msg = "...";
                else if (i == count - 1) msg = "" + itemCount;
                else if (i == count) {
                    // Restores before breaking so that every save is matched.
                    canvas.restore();
                    break;
                } else msg = String.format(Locale.CHINA, "%02d", i + 1);
            }
            // Each cell is a 60 px square centred vertically. The label is centred horizontally in
            // it, with its baseline half the text size below the middle.
            background.setBounds(0, (getHeight() - 60) / 2, 60, (getHeight() + 60) / 2);
            background.draw(canvas);
            canvas.drawText(msg,(60 - paint.measureText(msg)) / 2, (getHeight() + paint.getTextSize()) / 2, paint);
            canvas.restore();
        }
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
        invalidate();
    }

    public void setItemSpacing(int itemSpacing) {
        this.itemSpacing = itemSpacing;
        invalidate();
    }

}
