package ui.widget;

import android.content.Context;
import android.util.DisplayMetrics;

public class DeviceUtils {

    // A screen at least 600dp wide counts as a tablet
    public static boolean isTablet(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Pixels divided by density gives dp, e.g. 1200px at density 2.0 is 600dp. The width
        // follows the current orientation.
        float screenWidth = displayMetrics.widthPixels / displayMetrics.density;
        return screenWidth >= 600;
    }
}
