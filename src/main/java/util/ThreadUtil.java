/*
 * Lazily creates one shared main-looper Handler and posts work to it.
 */
package util;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtil {
    private static volatile Handler mainHandler;

    public static Handler getMainHandler() {
        synchronized (ThreadUtil.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        return mainHandler;
    }

    private static void postDelayed(Runnable r, long delayMillis) {
        getMainHandler().postDelayed(r, delayMillis);
    }

    public static void runOnMainThread(Runnable r) {
        // Even on the main thread the runnable is queued rather than run inline, so it executes
        // after the caller returns.
        postDelayed(r, 0);
    }
}
