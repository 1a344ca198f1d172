/*
 * Gives MainViewModel a pending intent and then signals the mini-program launch twice. The first
 * signal starts that intent from the application with its extras kept. The second starts nothing,
 * as read from Robolectric's queue of started activities.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The screen Splash forwards to (TYPE extra) opens once the mini-program has launched, and only once. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainViewModelTest {

    @Test
    public void pendingScreenOpensOnceAfterLaunch() {
        Application application = RuntimeEnvironment.getApplication();
        MainViewModel viewModel = new MainViewModel(application);
        viewModel.setPendingIntent(new Intent(application, Activity.class).putExtra("id", "7"));

        viewModel.onUniMpLaunched();
        // Taking the intent off the shadow's queue means a null later can only mean no second
        // start.
        Intent started = shadowOf(application).getNextStartedActivity();
        assertEquals(Activity.class.getName(), started.getComponent().getClassName());
        assertEquals("7", started.getStringExtra("id"));

        viewModel.onUniMpLaunched();
        assertNull(shadowOf(application).getNextStartedActivity());
    }
}
