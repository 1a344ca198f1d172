package app.thread;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * One shared background thread for slow calls (opening and closing Bluetooth links) that must not
 * block the callers' own handler threads. It starts on first use.
 */
public final class WorkerThread {
    private static Handler handler;

    private WorkerThread() {
    }

    public static synchronized Handler getHandler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("WorkerThread");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }
}
