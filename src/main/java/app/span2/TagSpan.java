/*
 * Draws its text exactly as plain text at the baseline and reports its measured width. The span
 * therefore looks like normal text, while its tag holds any object callers attach and later read
 * back.
 */
package app.span2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public class TagSpan extends ReplacementSpan {

    private Object tag;

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    @Override
    public void draw(
            Canvas canvas,
            CharSequence text,
            int start,
            int end,
            float x,
            int top,
            int y,
            int bottom,
            Paint paint) {
        canvas.drawText(text, start, end, x, y, paint);
    }

    @Override
    public int getSize(
            Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The measured width is cast to int, which drops any fractional part. fm is not modified.
        return (int) paint.measureText(text, start, end);
    }
}
