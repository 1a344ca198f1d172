/*
 * Runnable that ends a Looper's loop by calling quit on it when it runs.
 */
package app.support;

import android.os.Looper;

final class LooperQuitTask implements Runnable {
    private Looper looper;

    LooperQuitTask(WorkThread workThread, Looper looper) {
        this.looper = looper;
    }

    @Override
    public final void run() {
        this.looper.quit();
    }
}
