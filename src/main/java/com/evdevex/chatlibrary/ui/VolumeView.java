/*
 * Draws ten thin bars, each vertically centred, whose heights show the most recent volume
 * readings. addVolume pushes a new reading and drops the oldest so the count stays at ten. By
 * default new readings enter on the right; with reverse set, they enter on the left. A
 * VolumeConverter maps each raw reading to a fraction of the view height, and a zero fraction
 * draws a bar at the minimum height.
 */
package com.evdevex.chatlibrary.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.evdevex.chatlibrary.R;

import density.DensityUtils;
import java.util.ArrayList;
import java.util.List;

public class VolumeView extends View {
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Prefilled with ten zeros so the view draws a row of minimum-height bars before any reading
     * arrives.
     */
    private List<Integer> volumes = new ArrayList<>();
    private int itemWidth, itemMinHeight;
    private boolean reverse = false;
    private VolumeConverter converter = new LinearVolumeConverter();

    public VolumeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VolumeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final int numItems = 10;
        for (int i = 0; i < numItems; ++i) volumes.add(0);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VolumeView, defStyleAttr, 0);
        // When the attribute is absent, the orange default 0xFFFE8729 is used.
        int itemColor = a.getColor(R.styleable.VolumeView_itemColor, 0xFFFE8729);
        reverse = a.getBoolean(R.styleable.VolumeView_reverse, reverse);
        itemMinHeight = a.getDimensionPixelSize(R.styleable.VolumeView_itemMinHeight, DensityUtils.dp2px(context, 2));
        itemWidth = a.getDimensionPixelSize(R.styleable.VolumeView_itemWidth, DensityUtils.dp2px(context, 1));
        a.recycle();
        setItemColor(itemColor);
    }

    public void addVolume(Integer volume) {
        if (reverse) {
            // In reverse mode the newest reading goes to index 0, drawn leftmost, and the last
            // entry is dropped.
            volumes.add(0, volume);
            if (volumes.size() > 10) volumes.remove(volumes.size() - 1);
        } else {
            volumes.add(volume);
            if (volumes.size() > 10) volumes.remove(0);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int numItems = volumes.size();
        // Ten bars leave nine gaps; for example, a width of 100 px with 3 px bars gives (100 - 30)
        // / 9 = 7 px gaps, so the last bar ends at 93 px and the integer remainder stays on the
        // right.
        final int spacing = (getWidth() - itemWidth * 10) / 9;
        // 绘制每一项
        for (int i = 0; i < numItems; ++i) {
            final float percent = converter.convert(volumes.get(i)); // 计算高度比
            final int offset = (itemWidth + spacing) * i;  // 位置偏移
            int height, top;
            // Only an exact zero gets the minimum height, so a small nonzero fraction can draw
            // shorter than itemMinHeight, e.g. 0.01 of a 100 px view is 1 px.
            if (percent == 0) {
                // 音量0, 显示最小高度
                height = itemMinHeight;
                top = (getHeight() - height) / 2;
            } else {
                height = (int) (getHeight() * percent);
                // Centering puts equal space above and below the bar, so it grows outward from the
                // middle.
                top = (getHeight() - height) / 2;
            }
            canvas.drawRect(offset, top, offset + itemWidth, top + height, paint);
        }
    }

    //============================================= 设置 ==================================================

    /**
     * 设置每个item的颜色
     */
    public void setItemColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public int getItemColor() {
        return paint.getColor();
    }

    /**
     * 设置正向还是翻转
     * 默认: 正向, 新音量添加到末尾, 并且会移除索引0处的音量
     */
    public void setReverse(boolean reverse) {
        // Existing readings keep their order; only where later readings are inserted changes.
        this.reverse = reverse;
        invalidate();
    }

    public void setVolumeConvertPercent(VolumeConverter converter) {
        // No invalidate here, so the new mapping shows only on the next redraw, such as the one
        // after addVolume.
        this.converter = converter;
    }

    public static class LinearVolumeConverter implements VolumeConverter {
        @Override
        public float convert(int volume) {
            // Maps 40 to 80 linearly onto 0 to 1, clamping outside that range; for example, 60
            // gives (60 - 40) / 40 = 0.5, and anything at or below 40 draws at the minimum height.
            float low = 40;
            float range = 80 - low;
            float result = (volume * 1F - low) / range;
            if (result < 0) result = 0;
            else if (result > 1) result = 1;
            return result;
        }
    }

    public interface VolumeConverter {
        /**
         * 将音量转换为0到1的区间
         */
        float convert(int volume);
    }
}
