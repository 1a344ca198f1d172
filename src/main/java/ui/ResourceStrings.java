package ui;

import android.content.Context;

import com.dothantech.common.AppContext;

/**
 * String resources of the running app by id, for code without a Context.
 */
public final class ResourceStrings {

    private ResourceStrings() {
    }

    public static String getString(int resId) {
        Context context = AppContext.getContext();
        return context.getString(resId);
    }

    public static String format(int resId, Object... args) {
        Context context = AppContext.getContext();
        return context.getString(resId, args);
    }
}
