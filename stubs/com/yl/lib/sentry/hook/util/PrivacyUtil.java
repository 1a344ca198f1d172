// Stand-in for PrivacySentry's process helpers (com.yl.lib.sentry, not served; called in scrambled form as
// com.yl.lib.sentry.hook.util.AsyncFFmpegExecuteTask.b.e / .g): the current process name and whether it is the app's main process.
package com.yl.lib.sentry.hook.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

public class PrivacyUtil {
    public static final class Util {
        private Util() {
        }

        /** The name of the process this code runs in. */
        public static String getProcessName(Context context) {
            if (android.os.Build.VERSION.SDK_INT >= 28) {
                return Application.getProcessName();
            }
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (manager != null && manager.getRunningAppProcesses() != null) {
                for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                    if (info.pid == android.os.Process.myPid()) {
                        return info.processName;
                    }
                }
            }
            return context.getApplicationInfo().processName;
        }

        /** True in the process named after the package (the main process). */
        public static boolean isMainProcess(Context context) {
            return context.getPackageName().equals(getProcessName(context));
        }
    }
}
