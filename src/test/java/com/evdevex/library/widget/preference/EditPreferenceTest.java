/*
 * Builds a bare PreferenceActivity host and attaches the library's preferences to it by hand. The
 * text case stores a value in the default shared preferences before the preference exists, then
 * reads back what the preference writes into its hierarchy state. The choice case opens the wheel
 * dialog, turns the wheel, confirms and records what the change listener receives.
 */
package com.evdevex.library.widget.preference;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import com.evdevex.library.R;
import com.evdevex.library.widget.wheelview.Wheel3DView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import start.AppRunner;

/** A text preference on a settings screen: the text saved under its key is what it holds when the screen opens. A choice preference takes the choice its wheel is turned to. */
@RunWith(AppRunner.class)
public class EditPreferenceTest {

    /**
     * An empty subclass gives Robolectric a concrete activity to build.
     */
    public static class Settings extends PreferenceActivity { }

    @Test
    public void savedTextIsTakenWhenTheScreenOpens() {
        PreferenceActivity activity = Robolectric.buildActivity(Settings.class).setup().get();
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("name", "张三").commit();
        // The attribute set carries only the key, which ties this preference to the name entry
        // written just above.
        EditPreference name = new EditPreference(activity, Robolectric.buildAttributeSet().addAttribute(android.R.attr.key, "name").build());
        PreferenceScreen screen = activity.getPreferenceManager().createPreferenceScreen(activity);
        screen.addPreference(name);

        Bundle state = new Bundle();
        // Saved state is keyed by the preference key, so the name entry must hold the input that
        // the preference took from shared preferences.
        screen.saveHierarchyState(state);
        assertEquals("张三", ((EditPreference.SavedState) state.getParcelable("name")).input);
    }

    private static SingleChoicePreference.Choice choice(long id, String text) {
        return new SingleChoicePreference.Choice() {
            @Override
            public long id() {
                return id;
            }

            @Override
            public String text() {
                return text;
            }
        };
    }

    @Test
    public void choiceTurnedToOnTheWheelIsTakenOnConfirm() {
        PreferenceActivity activity = Robolectric.buildActivity(Settings.class).setup().get();
        PreferenceGroup gender = new PreferenceGroup(activity, null);
        gender.setChoices(Arrays.asList(choice(1, "男"), choice(2, "女")));
        List<Object> picked = new ArrayList<>();
        gender.setOnPreferenceChangeListener((preference, value) -> picked.add(value));

        gender.onClick(); // a finger on the row: the wheel dialog
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((Wheel3DView) dialog.findViewById(R.id.wheel_view)).setCurrentIndex(1); // turned to 女
        dialog.findViewById(R.id.confirm).performClick();

        assertEquals("女", gender.selectedChoice.text());
        // The value is boxed as Object, so the expected list holds an Integer 1. A Long 1 would
        // not equal it, so the listener must report exactly one Integer.
        assertEquals(Arrays.asList((Object) 1), picked);
    }
}
