/*
 * Wraps the DzPrefConfig SharedPreferences file in a lazily created singleton. getEnum reads a
 * stored string and maps it to a constant through ByteUtils.parseEnum, so a stored name in any
 * case, an index or a Countable size all resolve.
 */
package app.support;

import android.content.Context;
import android.content.SharedPreferences;

import com.dothantech.common.AppContext;

public class PrefConfig {

    private SharedPreferences prefs;
    private static PrefConfig instance;

    public static PrefConfig getInstance() {
        if (instance == null) {
            synchronized (PrefConfig.class) {
                if (instance == null) {
                    instance = new PrefConfig();
                }
            }
        }
        return instance;
    }

    private PrefConfig() {
        this("DzPrefConfig");
    }

    private PrefConfig(String name) {
        prefs = AppContext.getAppContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public final <T extends Enum<T>> T getEnum(T[] enumValues, String key, T defaultValue) {
        // The default's name is the fallback for a missing key; with a null default, a missing key
        // gives null.
        String v = defaultValue == null ? null : defaultValue.toString();
        v = prefs.getString(key, v);
        return ByteUtils.parseEnum(enumValues, v, defaultValue);
    }
}
