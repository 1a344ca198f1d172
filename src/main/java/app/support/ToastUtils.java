/*
 * Shows text toasts one at a time: showText builds a long toast from the UI or application
 * context. showToast cancels the current toast before recording the new one in sToast and sOwner,
 * both guarded by the ToastUtils class lock. After showing, a ToastWatchdog posted to MainHandler
 * polls the toast's view. It clears the statics once the toast has been shown and then hidden, or
 * after 50 polls.
 */
package app.support;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.dothantech.common.AppInfo;

import ui.MainHandler;
import ui.UiContext;
import ui.ViewFinder;

/**
 * Toast辅助类。
 *
 */
@SuppressLint("ShowToast")
public class ToastUtils {
    public static final Logger LOG = Logger.getLogger("DzCommon");

    /**
     * The toast most recently shown and its owner; both are null when no toast is tracked.
     */
    protected static Toast sToast = null;
    protected static Object sOwner = null;

    /**
     * 显示Toast。
     *
     * @param toast 要显示的Toast。
     * @param owner 显示Toast的拥有者对象。
     * @return 返回要显示的Toast。
     */
    private static Toast showToast(Toast toast, Object owner) {
        if (toast == null)
            return null;

        synchronized (ToastUtils.class) {
            // Only one toast is tracked, so the current one is cancelled first; cancelToast takes
            // the same class lock again, which Java monitors allow.
            ToastUtils.cancelToast(null);

            ToastUtils.sToast = toast;
            ToastUtils.sOwner = owner;

            // Centres the message when the toast's view contains a TextView.
            TextView tvMessage = ViewFinder.findView(toast.getView(), TextView.class);

            if (tvMessage != null) {
                tvMessage.setGravity(Gravity.CENTER);
            }

            // With no Looper on this thread the show is posted to MainHandler; otherwise it runs
            // here.
            if (Looper.myLooper() == null) {
                MainHandler.get().post(new ToastShowTask(toast));
            } else {
                toast.show();
            }

            // 监控Toast，防止因各种原因Toast没有被取消显示。
            MainHandler.get().postDelayed(new ToastWatchdog(toast), 1000);
        }

        return toast;
    }

    /**
     * 取消Toast的显示。
     *
     * @param owner 要取消的Toast的拥有者对象，如果为空，表示不检查Toast的拥有者对象。
     * @return 如果取消了显示Toast则返回true，否则返回false。
     */
    private static boolean cancelToast(Object owner) {
        Toast toast = null;

        synchronized (ToastUtils.class) {
            if (ToastUtils.sToast == null)
                return false;

            toast = ToastUtils.sToast;
            ToastUtils.sToast = null;
            ToastUtils.sOwner = null;
        }

        // The statics were already cleared under the lock; here the cancel runs directly on the
        // main looper or is posted there.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            toast.cancel();
        } else {
            MainHandler.get().post(new ToastCancelTask(toast));
        }

        return true;
    }

    /**
     * 显示文本Toast。
     *
     * @param text 要显示的文本。
     * @return 返回要显示的Toast。
     */
    public static Toast showText(CharSequence text) {
        Context context = UiContext.getContext();
        if (context == null)
            context = AppInfo.getContext();
        if (context == null)
            return null;

        return ToastUtils.showToast(Toast.makeText(context, text, Toast.LENGTH_LONG), null);
    }

    /**
     * 监控Toast，防止因各种原因Toast没有被取消显示。
     */
    static final class ToastWatchdog implements Runnable {
        private Toast toast;
        private boolean shownBefore = false;
        private int checkCount = 0;

        public ToastWatchdog(Toast toast) {
            this.toast = toast;
        }

        @Override
        public final void run() {
            synchronized (ToastUtils.class) {
                // A toast that is no longer the tracked one, or has no view, is only cancelled,
                // leaving the statics to the newer toast.
                if ((toast != sToast) || (toast.getView() == null)) {
                    toast.cancel();
                    return;
                }

                boolean shown = toast.getView().isShown();

                // Gives up on the 51st check, about 11000 ms after showing (1000 + 50 × 200).
                if (++checkCount > 50) {
                    toast.cancel();
                    sToast = null;
                    sOwner = null;
                    LOG.logWarn("Toast checking timeout.");
                } else if (shownBefore && !shown) {
                    sToast = null;
                    sOwner = null;
                    LOG.logVerbose("Toast is hided.");
                } else {
                    shownBefore = shown;
                    MainHandler.get().postDelayed(this, 200);
                }
            }
        }
    }

}
