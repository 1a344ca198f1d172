package adapters;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The project's text binding adapters: android:text and its two-way watcher, plus the task title
 * and the compound drawables the training layouts bind.
 */
public class TextBindingAdapter {

    /** Hears each edit of a text field, as android:onTextChanged does. */
    public interface TextChangeCallback extends TextViewBindingAdapter.OnTextChanged {
    }

    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static String getTextString(TextView view) {
        return TextViewBindingAdapter.getTextString(view);
    }

    public static String getText(TextView view) {
        return view.getText().toString();
    }

    public static void setTextWatcher(TextView view, TextViewBindingAdapter.BeforeTextChanged before,
            TextViewBindingAdapter.OnTextChanged on, TextViewBindingAdapter.AfterTextChanged after,
            InverseBindingListener textAttrChanged) {
        TextViewBindingAdapter.setTextWatcher(view, before, on, after, textAttrChanged);
    }

    public static void setTaskTitle(TextView view, String title) {
        TextViewBindingAdapter.setText(view, title);
    }

    /** The expand/collapse arrow after the text. */
    public static void setDrawable(TextView view, Drawable drawable) {
        TextViewBindingAdapter.setDrawableEnd(view, drawable);
    }

    /** The item's icon before the text. */
    public static void setCompoundDrawables(TextView view, Drawable icon) {
        TextViewBindingAdapter.setDrawableStart(view, icon);
    }
}
