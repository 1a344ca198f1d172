/*
 * Feeds push payloads into the app's notification entry points and checks where control goes next.
 * An opened notification from the push service starts the deep-link activity. That activity reads
 * the JMessageExtra JSON and starts either the item's screen or SplashActivity, or it updates
 * counts for red-dot messages. Started activities are read off the application's queue in the
 * order they were started, so each getNextStartedActivity call takes the next one.
 */
package com.evdevex.zhuike.marketing.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.evdevex.zhuike.marketing.SignedIn;
import com.evdevex.zhuike.marketing.service.PushMessageService;
import com.evdevex.zhuike.marketing.ui.module.message.memorandum.MemorandumActivity;
import com.evdevex.zhuike.marketing.ui.module.message.memorandum.MemorandumDetailActivity;

import cn.jpush.android.api.NotificationMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import com.evdevex.zhuike.marketing.ui.module.account.SplashActivity;

import org.robolectric.shadows.ShadowLooper;

import cache.ChannelLiveDataHolder;
import start.AppRunner;
import start.Screen;

/** Push intake: an opened notification goes through the deep-link screen to its item and closes the link (or starts the app; one without a screen of its own, while the app runs, just closes the link); a red-dot message updates the counts. */
@RunWith(AppRunner.class)
public class PushIntakeTest {

    @Test
    public void openedMemoNotificationOpensTheMemo() throws Exception {
        // Signing in and opening the memo list leaves the app with a screen already running.
        SignedIn.admin();
        Screen.open(MemorandumActivity.class.getName(), "");
        // The first seeded memo's id is used, so the detail screen is checked against an id that
        // exists on the backend.
        String id = String.valueOf(AppRunner.backend.items("memos").get(0).get("id"));
        Application app = RuntimeEnvironment.getApplication();

        NotificationMessage message = new NotificationMessage();
        // Type backlog selects the memo detail screen, and txt carries the memo id that must
        // arrive as its id extra.
        message.notificationExtras = "{\"type\":\"backlog\",\"txt\":\"" + id + "\"}";
        new PushMessageService().onNotifyMessageOpened(app, message);
        // The first started activity must be the deep-link activity, not the memo screen.
        Intent link = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(HuaweiDeeplinkActivity.class.getName(), link.getComponent().getClassName());

        assertTrue(Robolectric.buildActivity(HuaweiDeeplinkActivity.class, link).setup().get().isFinishing()); // no blank screen left under the memo
        Intent detail = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(MemorandumDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(id, detail.getStringExtra("id"));
    }

    @Test
    public void openedNotificationWithoutItsOwnScreenClosesTheLinkWhileTheAppRuns() throws Exception {
        SignedIn.admin();
        Screen.open(MemorandumActivity.class.getName(), "");
        Intent link = new Intent(RuntimeEnvironment.getApplication(), HuaweiDeeplinkActivity.class)
                .putExtra("JMessageExtra", "{\"n_extras\":{\"type\":\"traintask\",\"txt\":\"7\"}}");
        assertTrue(Robolectric.buildActivity(HuaweiDeeplinkActivity.class, link).setup().get().isFinishing()); // back to the app, no blank screen left
    }

    @Test
    public void notificationOpenedWithoutTheAppRunningStartsTheApp() throws Exception {
        // Here n_extras is a string holding escaped JSON, unlike the object form in the other
        // tests. With nothing signed in or open, the link falls back to SplashActivity.
        Intent link = new Intent(RuntimeEnvironment.getApplication(), HuaweiDeeplinkActivity.class)
                .putExtra("JMessageExtra", "{\"n_extras\":\"{\\\"type\\\":\\\"markettask\\\",\\\"txt\\\":\\\"7\\\"}\"}");
        assertTrue(Robolectric.buildActivity(HuaweiDeeplinkActivity.class, link).setup().get().isFinishing());
        assertEquals(SplashActivity.class.getName(), Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void linkWithoutDataStartsTheApp() throws Exception {
        // An intent with no JMessageExtra at all must still start the app.
        Robolectric.buildActivity(HuaweiDeeplinkActivity.class, new Intent(RuntimeEnvironment.getApplication(), HuaweiDeeplinkActivity.class)).setup();
        assertEquals(SplashActivity.class.getName(), Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void linkWithoutExtrasStartsTheApp() throws Exception {
        // JMessageExtra is present but has no n_extras key.
        Intent link = new Intent(RuntimeEnvironment.getApplication(), HuaweiDeeplinkActivity.class)
                .putExtra("JMessageExtra", "{\"msg_id\":\"1\"}");
        Robolectric.buildActivity(HuaweiDeeplinkActivity.class, link).setup();
        assertEquals(SplashActivity.class.getName(), Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void redDotMessageUpdatesTheCounts() throws Exception {
        // datas is a string containing a JSON array; each entry's keys names the channel and nums
        // gives its count, so backlog is expected to become 3.
        Intent link = new Intent(RuntimeEnvironment.getApplication(), HuaweiDeeplinkActivity.class)
                .putExtra("JMessageExtra", "{\"n_extras\":{\"type\":\"reddot\",\"datas\":\"[{\\\"keys\\\":\\\"backlog\\\",\\\"nums\\\":3}]\"}}");
        HuaweiDeeplinkActivity activity = Robolectric.buildActivity(HuaweiDeeplinkActivity.class, link).setup().get();
        // The count is read only after the main looper is idled; Integer.valueOf matches the boxed
        // value that getValue returns.
        ShadowLooper.idleMainLooper();
        assertEquals(Integer.valueOf(3), ChannelLiveDataHolder.INSTANCE.getLiveData("backlog").getValue());
        assertTrue(activity.isFinishing());
    }
}
