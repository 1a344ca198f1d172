package com.dravolin.apkit.utils;

import android.util.Log;

/**
 * The kit's log: lines go to logcat under the kit's tag, or the caller's.
 */
public class LogUtil {
    private static final String TAG = "GranwinAgent";
    public static boolean isDebug = true;

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (isDebug && msg != null) {
            Log.d(tag, msg);
        }
    }
}
