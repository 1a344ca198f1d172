/*
 * Stores an on/off help switch per numeric id in the shared preferences, and opens the help screen
 * through an implicit intent that carries the help type and whether settings may be changed.
 */
package app.help;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public final class HelpLauncher {
    static {
        // Loading this class also initializes the shared preferences
        final SharedPreferences preferences = AppPreferences.PREFERENCES;
    }

    public static boolean isHelpEnabled(final long value) {
        // The key is the prefix plus the id, so 42 gives "HelpInterfaceEnable_42"; an id that was
        // never set reads as false.
        return AppPreferences.PREFERENCES.getBoolean("HelpInterfaceEnable_" + value, false);
    }

    public static void setHelpEnabled(final long value, final boolean enabled) {
        final SharedPreferences preferences = AppPreferences.PREFERENCES;
        final SharedPreferences.Editor edit = preferences.edit();
        final StringBuilder sb = new StringBuilder();
        sb.append("HelpInterfaceEnable_");
        sb.append(value);
        // apply writes to disk in the background but updates the in-memory values at once, so an
        // isHelpEnabled call right after sees the new value.
        edit.putBoolean(sb.toString(), enabled).apply();
    }

    public static void startHelp(final Context context, final String type) {
        startHelpWithOptions(context, type, false /* Default to false if not specified */);
    }

    public static void startHelpWithOptions(final Context context, final String type, final boolean canSet) {
        context.startActivity(new Intent().setAction("com.zhuike.intent.action.Help").putExtra("CanSet", canSet).putExtra("Type", type));
    }
}
