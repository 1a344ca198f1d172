package config;

import android.content.Context;
import android.content.res.Resources;

import com.dothantech.common.AppContext;

/**
 * Configuration strings of the printer code, read from the app's string resources by id; null when the app holds no
 * such resource.
 */
public final class ConfigStore {

    private ConfigStore() {
    }

    public static String get(int resId) {
        Context context = AppContext.getContext();
        if (context == null) {
            return null;
        }
        try {
            return context.getString(resId);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
