/*
 * Checks the in-app help switch and the toolbar help buttons it controls. The first test opens
 * help from the task screen in the mode that allows changing the setting, turns help on from its
 * menu, and checks that the setting is held locally and that the server received "1". Each of two
 * screens then shows its toolbar help button, and a click opens help for that screen's own
 * preference name with setting disabled. The second test, where nothing has turned help on,
 * expects both the button and the space next to it to be GONE.
 */
package com.evdevex.zhuike.marketing.ui.module.more.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.SignedIn;
import com.evdevex.zhuike.marketing.ui.module.marketing.MarketingTaskActivity;
import com.evdevex.zhuike.marketing.ui.module.marketing.selfmarketing.SelfMarketingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import app.help.AppPreferences;
import app.help.HelpLauncher;
import start.AppRunner;
import start.Screen;

/**
 * In-app help: the help screen opened with the switch lets the user turn help on; the choice is kept here and at the server;
 * then the screens' toolbar help button opens their help.
 */
@RunWith(AppRunner.class)
public class HelpActivityTest {

    @Test
    public void userTurnsHelpOn() throws Exception {
        SignedIn.admin();
        Screen tasks = Screen.open(MarketingTaskActivity.class.getName(), "");
        // The activity's preference name picks which help is opened; true asks for the mode with
        // the switch.
        HelpLauncher.startHelpWithOptions(tasks.activity, ((AppPreferences) tasks.activity).getPrefsName(), true);
        Intent help = Shadows.shadowOf(tasks.activity).getNextStartedActivity();
        // For the task screen, the preference name passed above is carried as "Type" with the
        // value "market".
        assertEquals("market", help.getStringExtra("Type"));
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class, help).setup().get();
        Shadows.shadowOf(activity).clickMenuItem(R.id.help);
        // The local flag is set at once, while the server record is written asynchronously and
        // awaited on the next line.
        assertTrue(HelpLauncher.isHelpEnabled(1001));
        SignedIn.await(() -> !AppRunner.backend.items("helpstatus").isEmpty());
        assertEquals("1", AppRunner.backend.items("helpstatus").get(0).get("openhelp"));

        // With help on, the screens' toolbar help button opens their help.
        for (Class<?> screen : new Class<?>[]{MarketingTaskActivity.class, SelfMarketingActivity.class}) {
            Screen shown = Screen.open(screen.getName(), "");
            View button = shown.activity.findViewById(R.id.toolbar_help);
            // The button shows only because help was turned on earlier in this test.
            assertEquals(View.VISIBLE, button.getVisibility());
            button.performClick();
            Intent opened = Shadows.shadowOf(shown.activity).getNextStartedActivity();
            // Each screen opens help under its own preference name, not the task screen's.
            assertEquals(((AppPreferences) shown.activity).getPrefsName(), opened.getStringExtra("Type"));
            // The default is true, so this passes only if the button puts "CanSet" as false
            // explicitly.
            assertFalse(opened.getBooleanExtra("CanSet", true));
        }
    }

    @Test
    public void helpButtonIsHiddenWhileHelpIsOff() throws Exception {
        SignedIn.admin();
        Screen tasks = Screen.open(MarketingTaskActivity.class.getName(), "");
        // The spacer is hidden too, so the toolbar does not keep a gap where the button would be.
        assertEquals(View.GONE, tasks.activity.findViewById(R.id.toolbar_help).getVisibility());
        assertEquals(View.GONE, tasks.activity.findViewById(R.id.toolbar_help_space).getVisibility());
    }
}
