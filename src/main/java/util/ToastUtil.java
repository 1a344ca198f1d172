package util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtil {
    public static void showToast(Context context, CharSequence str) {
        if (context != null && !TextUtils.isEmpty(str)) {
            ThreadUtil.runOnMainThread(() -> makeToast(context, str));
        }
    }

    private static void makeToast(Context context, CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
