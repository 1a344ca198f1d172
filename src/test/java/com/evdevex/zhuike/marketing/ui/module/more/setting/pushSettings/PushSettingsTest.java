package com.evdevex.zhuike.marketing.ui.module.more.setting.pushSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.Switch;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import start.AppRunner;
import start.Screen;

/** Push settings: opened from the settings row; a switch turned off is sent to the server, which keeps it for the next visit. */
@RunWith(AppRunner.class)
public class PushSettingsTest {

    @Test
    public void switchedOffTrainingPushStaysOff() throws Exception {
        SignedIn.admin();
        Screen settings = Screen.open(PushSettingsActivity.class.getName(), "");
        Switch training = settings.activity.findViewById(R.id.push_peixun);
        SignedIn.await(training::isChecked); // all on until set
        training.performClick();
        SignedIn.await(() -> "设置成功！".equals(ShadowToast.getTextOfLatestToast()));

        Screen again = Screen.open(PushSettingsActivity.class.getName(), "");
        Switch market = again.activity.findViewById(R.id.push_renwu);
        SignedIn.await(market::isChecked);
        assertFalse(((Switch) again.activity.findViewById(R.id.push_peixun)).isChecked());
    }

    @Test
    public void settingsRowOpensPushSettings() throws Exception {
        SignedIn.admin();
        Screen screen = Screen.open("springboard:SetAppView", ""); // the mini-program's settings entry
        screen.act("click:push_set");
        assertEquals(PushSettingsActivity.class, screen.activity.getClass());
    }
}
