/*
 * Runnable that cancels one Toast; ToastUtils posts it to MainHandler when cancelling off the main
 * thread.
 */
package app.support;

import android.widget.Toast;

final class ToastCancelTask implements Runnable {
    private Toast toast;

    ToastCancelTask(Toast toast) {
        this.toast = toast;
    }

    @Override
    public final void run() {
        this.toast.cancel();
    }
}
