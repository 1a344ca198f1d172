/*
 * Shows text messages through one shared Toast, first moving calls made on other threads onto the
 * main looper.
 */
package app.common2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.evdevex.library.base.LibraryApplication;

public class ToastUtils {
    private static Toast toast;

    public static void showToast(String msg, int length) {
        if (TextUtils.isEmpty(msg)) return;
        // Network callbacks call this off the main thread, where a Toast cannot be made.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> showToast(msg, length));
            return;
        }
        // The Toast is built once from the application context and then reused, so a new message
        // replaces the shown text; the length only takes effect at that first creation.
        if (toast == null) {
            toast = Toast.makeText(LibraryApplication.application, msg, length);
        }
        toast.setText(msg);
        toast.show();
    }

    public static void showShortToast(String msg) {
        showToast(msg, Toast.LENGTH_SHORT);
    }

}
