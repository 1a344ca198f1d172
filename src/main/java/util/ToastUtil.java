/*
 * Shows a short toast, ignoring a null context or null or empty text, and hands the actual display
 * to ThreadUtil.runOnMainThread.
 */
package util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtil {
    public static void showToast(Context context, CharSequence text) {
        if (context != null && !TextUtils.isEmpty(text)) {
            ThreadUtil.runOnMainThread(() -> makeToast(context, text));
        }
    }

    private static void makeToast(Context context, CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
