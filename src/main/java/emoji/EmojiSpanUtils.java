/*
 * Turns plain text into a SpannableString in which the emoji texts of the face list are drawn as
 * images, with one ImageSpan for each occurrence.
 */
package emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import androidx.core.content.ContextCompat;

import com.evdevex.chatlibrary.model.Face;

import density.DensityUtils;
import faces.FaceProvider;

public final class EmojiSpanUtils {
    private EmojiSpanUtils() {
    }

    /**
     * Every emoji text of the face list (e.g. "[微笑]") in text becomes its 23dp drawable; faces
     * without a drawable stay as text. Null text gives an empty string.
     */
    public static SpannableString toEmojiSpannable(Context context, String text) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        String source = spannable.toString();
        // Every image is 23dp converted to pixels for this context, so all emoji share one square
        // size.
        int size = DensityUtils.dpToPx(context, 23);
        for (Face face : FaceProvider.getFaces(context)) {
            if (face.visibleText == null || face.visibleText.isEmpty()) continue;
            int resId = face.getResId(context);
            // Faces whose drawable resolves to 0 are skipped, so their text stays as typed.
            if (resId == 0) continue;
            // The search resumes after the end of the previous match, so occurrences never
            // overlap: for "[a]" in "[a][a]" the matches start at 0 and 3.
            for (int start = source.indexOf(face.visibleText); start >= 0; start = source.indexOf(face.visibleText, start + face.visibleText.length())) {
                Drawable drawable = ContextCompat.getDrawable(context, resId);
                // If the drawable can't be loaded, the rest of this face's occurrences stay text
                // and the loop moves on to the next face.
                if (drawable == null) break;
                drawable.setBounds(0, 0, size, size);
                spannable.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), start, start + face.visibleText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }
}
