/*
 * Exposes one shared, private preferences file named after this interface and opened from the
 * library application context.
 */
package app.help;

import android.content.SharedPreferences;

import com.evdevex.library.base.LibraryApplication;

public interface AppPreferences {
    public static final SharedPreferences PREFERENCES = LibraryApplication.application.getSharedPreferences(AppPreferences.class.getSimpleName(), 0);
    
    String getPrefsName();
}
