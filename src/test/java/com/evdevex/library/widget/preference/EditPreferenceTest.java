package com.evdevex.library.widget.preference;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import start.AppRunner;

/** A text preference on a settings screen: the text saved under its key is what it holds when the screen opens. */
@RunWith(AppRunner.class)
public class EditPreferenceTest {

    public static class Settings extends PreferenceActivity { }

    @Test
    public void savedTextIsTakenWhenTheScreenOpens() {
        PreferenceActivity activity = Robolectric.buildActivity(Settings.class).setup().get();
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("name", "张三").commit();
        EditPreference name = new EditPreference(activity, Robolectric.buildAttributeSet().addAttribute(android.R.attr.key, "name").build());
        PreferenceScreen screen = activity.getPreferenceManager().createPreferenceScreen(activity);
        screen.addPreference(name);

        Bundle state = new Bundle();
        screen.saveHierarchyState(state);
        assertEquals("张三", ((EditPreference.SavedState) state.getParcelable("name")).input);
    }
}
