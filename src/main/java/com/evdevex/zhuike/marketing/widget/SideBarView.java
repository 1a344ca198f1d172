/*
 * Splits the view's height into equal cells, one per letter, and draws each letter centered across
 * the width. Only drawing is done here; the view handles no touches.
 */
package com.evdevex.zhuike.marketing.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import density.DensityUtils;

/**
 * The letter index beside the contact list (fragment_main_contact): the letters A-Z and # drawn top to bottom.
 */
public class SideBarView extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q",
            "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SideBarView(Context context) {
        this(context, null);
    }

    public SideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextSize(DensityUtils.dpToPx(context, 11));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A float division keeps cells even, so the last letter ends at the bottom edge.
        float cellHeight = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            // The baseline sits half the leftover space above the cell's bottom, with the text
            // size standing in for the glyph height. For example, 20 px cells and 15 px text put
            // the first baseline at 17.5.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cellHeight * (i + 1) - (cellHeight - paint.getTextSize()) / 2, paint);
        }
    }
}
