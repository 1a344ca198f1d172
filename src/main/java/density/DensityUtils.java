package density;

import android.content.Context;
import android.view.View;

/**
 * dp to px with the display density of a given Context or View.
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    /** Rounded to the nearest pixel. */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(float dp, Context context) {
        return dpToPx(context, dp);
    }

    public static int dpToPx(View view, float dp) {
        return dpToPx(view.getContext(), dp);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int toPx(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int sizeInPx(View view, float dp) {
        return dpToPx(view.getContext(), dp);
    }

    public static int viewDpToPx(View view, float dp) {
        return dpToPx(view.getContext(), dp);
    }
}
