/*
 * Finds the running process whose name equals the package name and returns true only when its
 * importance is IMPORTANCE_FOREGROUND. A null process list, or no process with that exact name,
 * gives false; processes of the app under any other name are ignored.
 */
package util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * Whether the app's process is the one the user sees.
 */
public final class AppStateUtil {

    private AppStateUtil() {
    }

    public static boolean isActive(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.processName.equals(context.getPackageName())) {
                return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }
}
