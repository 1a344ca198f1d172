/*
 * Data an item supplies for a progress row, with a helper that builds its 完成度： text.
 */
package app.marketing;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;

import com.evdevex.zhuike.base.widget.AuthorView;


public interface ProgressItem extends AuthorView.AuthorInfo {
    public String getTitle();
    public int getTypeDrawableRes();
    public String getContent();

    public int getCompleteCount();
    public int getAllCount();

    public String getTime();
    public CharSequence progressCharSequence();

    static final class ProgressTextFactory{
        public static CharSequence buildProgressText(ProgressItem item) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append("完成度：");

            // The completed count carries its colour span.
            builder.append(String.valueOf(item.getCompleteCount()), new ForegroundColorSpan(0xFF17B4EB), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Example: 3 of 10 gives 完成度：3/10 with only the 3 coloured.
            builder.append("/"+item.getAllCount());

            // SpannedString makes an immutable copy of the built text.
            SpannedString text = new SpannedString(builder);

            return text;
        }
    }
}
