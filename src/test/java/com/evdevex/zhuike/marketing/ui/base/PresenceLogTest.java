package com.evdevex.zhuike.marketing.ui.base;

import com.evdevex.zhuike.marketing.SignedIn;
import com.evdevex.zhuike.marketing.ui.module.message.memorandum.MemorandumActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import start.AppRunner;

/** App presence log: the signed-in staff is logged in at the server when the app comes to the front and logged out when it leaves. */
@RunWith(AppRunner.class)
public class PresenceLogTest {

    private static long logged(String type) {
        return AppRunner.backend.items("profile.logs").stream().filter(log -> type.equals(log.get("type"))).count();
    }

    @Test
    public void foregroundAndBackgroundAreLogged() throws Exception {
        SignedIn.admin();
        long logins = logged("login");
        long logouts = logged("logout");
        ActivityController<MemorandumActivity> screen = Robolectric.buildActivity(MemorandumActivity.class).setup();
        SignedIn.await(() -> logged("login") == logins + 1);
        screen.pause().stop();
        SignedIn.await(() -> logged("logout") == logouts + 1);
    }
}
