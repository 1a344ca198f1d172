/*
 * Draws a stroked ring that starts at the top and sweeps clockwise by degree degrees; each call to
 * setDegree redraws the view.
 */
package com.evdevex.chatlibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The turning ring around the voice preview's play button: degree (0..360, animated through the
 * "degree" property) is the length of the drawn arc.
 */
public class VoicePlayButtonView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int degree;

    public VoicePlayButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoicePlayButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.rgb(75, 132, 237));
        // The stroke is 3dp converted to pixels by the screen density, for example 9px at density
        // 3.
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public int getDegree() {
        return degree;
    }

    public void setDegree(int degree) {
        this.degree = degree;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by half the stroke keeps the stroke's outer edge inside the view, so the ring
        // is not clipped.
        float inset = paint.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // The start angle of -90 is twelve o'clock; a degree of 180 draws the right half of the
        // ring and 360 draws the full circle.
        canvas.drawArc(bounds, -90, degree, false, paint);
    }
}
