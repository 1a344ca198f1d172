/*
 * Starts QQShareActivity with a Bundle of share parameters and checks what it does during creation
 * alone. The bundle reaches the Tencent share list unchanged, a broadcast reports "success", and
 * the activity finishes itself. Tencent.SHARED is a static list of recorded shares, so it is
 * cleared first.
 */
package com.evdevex.zhuike.marketing.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.tauth.Tencent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.List;

/** Share dialog, QQ: the share goes to QQ, the result is broadcast as "success" and the screen closes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QQShareActivityTest {

    @Test
    public void shareToQQBroadcastsSuccessAndFinishes() {
        // The list is static and outlives earlier tests, so the size check below would count their
        // shares without this clear.
        Tencent.SHARED.clear();
        Bundle params = new Bundle();
        params.putString("targetUrl", "https://backend.example/share/task?id=7");
        // The activity reads its share parameters from the "params" extra as a Bundle.
        Intent start = new Intent(Intent.ACTION_MAIN).putExtra("params", params);
        // Only create() is driven, so the share, the broadcast and the finish must all happen in
        // onCreate.
        QQShareActivity activity = Robolectric.buildActivity(QQShareActivity.class, start).create().get();

        assertEquals(1, Tencent.SHARED.size());
        assertEquals("https://backend.example/share/task?id=7", Tencent.SHARED.get(0).getString("targetUrl"));
        List<Intent> broadcasts = Shadows.shadowOf((Application) activity.getApplicationContext()).getBroadcastIntents();
        // The last broadcast is taken, because other broadcasts may have been sent earlier in the
        // run.
        Intent result = broadcasts.get(broadcasts.size() - 1);
        assertEquals("com.altador.zhuike.marketing.share_action", result.getAction());
        assertEquals("success", result.getStringExtra("type"));
        assertTrue(activity.isFinishing());
    }
}
