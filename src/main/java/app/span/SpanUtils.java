/*
 * Appends a small red dot after text when showDot is set. The text gets two trailing spaces, and
 * the second space is replaced by a 6dp dot drawable. A span draws that dot at the top of the line
 * instead of on the baseline.
 */
package app.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

import com.evdevex.library.base.LibraryApplication;
import com.evdevex.zhuike.base.R;

import java.lang.ref.WeakReference;

import density.DensityUtils;

public class SpanUtils {
    public static CharSequence addRedDot(CharSequence displayText, boolean showDot) {
        if (!showDot)
            return displayText;

        SpannableStringBuilder sb = new SpannableStringBuilder(displayText + "  ");
        Drawable drawable = LibraryApplication.application.getResources().getDrawable(R.drawable.shape_dot_red);
        // The 6dp by 6dp bounds set the dot's size, and ImageSpan also uses them for the width the
        // span takes in the line.
        drawable.setBounds(0, 0, DensityUtils.dp2px(LibraryApplication.application, 6), DensityUtils.dp2px(LibraryApplication.application, 6));
        // The span covers only the second added space, which leaves one plain space between the
        // text and the dot; for "Hi" it spans index 3 to 4.
        sb.setSpan(new DotImageSpan(drawable, ImageSpan.ALIGN_BASELINE), displayText.length() + 1, displayText.length() + 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return sb;
    }

    /**
     * draw shifts to x and to the line's top. The drawable is painted at its own bounds from the
     * line's top, so y and bottom are ignored.
     */
    private static class DotImageSpan extends ImageSpan {
        public DotImageSpan(Drawable b, int verticalAlignment) {
            super(b, verticalAlignment);
        }

        /**
         * Weak cache: the drawable is fetched once and fetched again only after it has been
         * garbage collected.
         */
        private WeakReference<Drawable> cachedDrawable;

        private Drawable loadDrawable() {
            Drawable d = null;
            if (cachedDrawable != null) {
                d = cachedDrawable.get();
            }
            if (d == null) {
                d = getDrawable();
                cachedDrawable = new WeakReference<>(d);
            }
            return d;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            Drawable b = loadDrawable();
            // save and restore keep the translation from affecting later drawing on the shared
            // canvas.
            canvas.save();
            canvas.translate(x, top);
            b.draw(canvas);
            canvas.restore();
        }
    }
}
