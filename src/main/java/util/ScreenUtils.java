/*
 * Reads screen sizes in pixels from DisplayMetrics. The Context-taking methods all go through one
 * private helper, while the no-argument getters read the system resources directly. screenWidth
 * and screenHeight only delegate to those getters.
 */
package util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Screen size in pixels. Without a Context the system resources are read; with real set, the whole display including
 * the system bars.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    private static DisplayMetrics metrics(Context context, boolean real) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Real metrics need the WindowManager. When it is null, a request with real=true silently
        // falls back to the resources' metrics, exactly as real=false does.
        if (real && windowManager != null) {
            windowManager.getDefaultDisplay().getRealMetrics(metrics);
            return metrics;
        }
        return context.getResources().getDisplayMetrics();
    }

    public static int getScreenWidth(Context context, boolean real) {
        return metrics(context, real).widthPixels;
    }

    public static int getScreenHeight(Context context, boolean real) {
        return metrics(context, real).heightPixels;
    }

    /** The height when height is set, else the width. */
    public static int getScreenDimension(Context context, boolean height) {
        // Always passes real=false, so this method never reads the whole-display metrics.
        DisplayMetrics metrics = metrics(context, false);
        return height ? metrics.heightPixels : metrics.widthPixels;
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int screenWidth() {
        return getScreenWidth();
    }

    public static int screenHeight() {
        return getScreenHeight();
    }
}
