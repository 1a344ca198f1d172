package util;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtil2 {
    private static volatile Handler mainHandler;

    public static Handler getMainHandler() {
        synchronized (ThreadUtil2.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        return mainHandler;
    }

    private static void postDelayed2(Runnable r, long delayMillis) {
        getMainHandler().postDelayed(r, delayMillis);
    }

    public static void runOnMainThread(Runnable r) {
        postDelayed2(r, 0);
    }
}
