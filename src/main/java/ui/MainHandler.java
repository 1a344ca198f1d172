/*
 * Lazily makes one Handler on the main looper. get is synchronized, so concurrent first calls
 * cannot each create their own.
 */
package ui;

import android.os.Handler;
import android.os.Looper;

/**
 * The one Handler of the main thread.
 */
public final class MainHandler {
    private static Handler handler;

    private MainHandler() {
    }

    public static synchronized Handler get() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
