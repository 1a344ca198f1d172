package com.evdevex.zhuike.marketing.ui.module.more.setting;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.SignedIn;
import com.evdevex.zhuike.marketing.ui.dialog.UpdateVersionDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;

import start.AppRunner;
import start.Screen;

/**
 * Version update: the settings screen flags a new version only when the server's version is above the installed 6.2.13;
 * the row that shows it opens the update dialog with the new version.
 */
@RunWith(AppRunner.class)
public class VersionUpdateTest {

    private static boolean flagged(String serverVersion) throws Exception {
        Map<String, Object> version = AppRunner.backend.items("versions").get(0);
        Object installed = version.put("versionCode", serverVersion);
        try {
            Screen settings = Screen.open(SettingActivity.class.getName(), "");
            for (int i = 0; i < 100 && !settings.texts().contains("有新版本"); i++) { // the version check answers within seconds
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            boolean flagged = settings.texts().contains("有新版本");
            if (flagged) {
                settings.activity.findViewById(R.id.setting_version).performClick();
                SignedIn.await(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
                Intent update = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                settings.activity = Robolectric.buildActivity(UpdateVersionDialog.class, update).setup().get();
                assertTrue(settings.texts().contains(serverVersion));
            }
            return flagged;
        } finally {
            version.put("versionCode", installed);
        }
    }

    @Test
    public void onlyANewerVersionIsFlagged() throws Exception {
        SignedIn.admin();
        assertTrue(flagged("6.3.0"));
        assertFalse(flagged("6.2"));
        assertTrue(flagged("6.2.13.1")); // a part more than the installed version's
    }
}
