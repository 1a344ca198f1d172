package app.livedata;

import android.content.res.Resources;

/**
 * dp to px with the display density of the system resources, for code that has no Context at hand.
 */
public final class DensityUtil {

    private DensityUtil() {
    }

    /** Rounded to the nearest pixel. */
    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPxInt(float dp) {
        return dpToPx(dp);
    }

    public static int dp2px(float dp) {
        return dpToPx(dp);
    }

    public static int dp(float dp) {
        return dpToPx(dp);
    }
}
