/*
 * Drives one received IM message from sign-in to the chat screen. The test signs the admin into
 * the IM, pushes a custom-element message from peer "1_1002" through ImManager, and checks the
 * single notification the app posts, including its text taken from the offline-push description.
 * It then fires the notification's PendingIntent and walks the started activities until
 * ChatActivity, whose "id" extra must match the peer id inside the payload.
 */
package com.evdevex.zhuike.marketing.ui.base;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.evdevex.chatlibrary.model.TIMCustomElemDataText;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.SignedIn;
import com.evdevex.zhuike.marketing.ui.module.contact.ChatActivity;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageOfflinePushSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;

import app.im.ImManager;
import start.AppRunner;

/** IM session: signed in to IM, a peer's message becomes a notification (ZhuiKe.doNotify) whose tap opens that chat (IMBroadcastReceiver). */
@RunWith(AppRunner.class)
public class ImSessionTest {

    @Test
    public void peerMessageNotifiesAndTheNotificationOpensTheChat() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Signs the admin in and returns the LoginInfo. Its wholeTagId and im_sign are the IM
        // credentials used next.
        LoginInfo me = SignedIn.admin();
        ((ZhuiKe) app).initSDK();
        new ImManager().login(me.wholeTagId(), me.im_sign);
        // Confirms the IM login took effect before any message is sent.
        assertEquals(me.wholeTagId(), TIMManager.getInstance().getLoginUser());

        TIMMessage message = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        // The payload is the UTF-8 bytes of the custom element's toString. "1002" here is the id
        // the opened chat must carry at the end.
        elem.setData(new TIMCustomElemDataText("1002", "1_1002", "报价单已发").toString().getBytes(StandardCharsets.UTF_8));
        message.addElement(elem);
        message.setSender("1_1002");
        TIMMessageOfflinePushSettings push = new TIMMessageOfflinePushSettings();
        // This description becomes the notification's text, as the assertion after the post
        // checks.
        push.setDescr("李四:报价单已发");
        message.setOfflinePushSettings(push);
        // The message goes through the app's ImManager on a C2C conversation with the peer. Idling
        // the looper then lets its delivery and the notification run on the main thread.
        new ImManager(null, "1_1002", TIMConversationType.C2C).sendMessage(message);
        ShadowLooper.idleMainLooper();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification is expected, so a duplicate post would fail here.
        assertEquals(1, Shadows.shadowOf(manager).getAllNotifications().size());
        Notification notification = Shadows.shadowOf(manager).getAllNotifications().get(0);
        assertEquals("李四:报价单已发", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Firing the content intent is the same as the user tapping the notification. The
        // resulting start is recorded by the shadow application.
        notification.contentIntent.send();
        ShadowLooper.idleMainLooper();
        Intent chat = Shadows.shadowOf(app).getNextStartedActivity();
        // Skips any other started activities, counting a start with no component as a non-match.
        // If no ChatActivity start is found, chat ends null and the next line fails.
        while (chat != null && !ChatActivity.class.getName().equals(chat.getComponent() == null ? null : chat.getComponent().getClassName())) {
            chat = Shadows.shadowOf(app).getNextStartedActivity();
        }
        assertEquals("1002", chat.getStringExtra("id"));
    }
}
