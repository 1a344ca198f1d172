/*
 * Sets a TextView's text after SpanUtils adds the red dot when isDot is true.
 */
package app.image3;

import android.widget.TextView;

import app.span.SpanUtils;

public class TextBinder {

    public static void setFormattedText(TextView textView, CharSequence text, boolean isDot) {
        textView.setText(SpanUtils.addRedDot(text, isDot));
    }
}
