package com.evdevex.zhuike.marketing.ui.module.more.setting;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evdevex.zhuike.marketing.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;

import start.AppRunner;
import start.Screen;

/** Version update: the settings screen flags a new version only when the server's version is above the installed 6.2.13. */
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
            return settings.texts().contains("有新版本");
        } finally {
            version.put("versionCode", installed);
        }
    }

    @Test
    public void onlyANewerVersionIsFlagged() throws Exception {
        SignedIn.admin();
        assertTrue(flagged("6.3.0"));
        assertFalse(flagged("6.2"));
    }
}
