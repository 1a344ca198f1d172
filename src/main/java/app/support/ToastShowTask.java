/*
 * Runnable that shows one Toast; ToastUtils posts it when the calling thread has no Looper.
 */
package app.support;

import android.widget.Toast;

final class ToastShowTask implements Runnable {
    private Toast toast;

    ToastShowTask(Toast toast) {
        this.toast = toast;
    }

    @Override
    public final void run() {
        this.toast.show();
    }
}
