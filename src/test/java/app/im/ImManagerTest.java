/*
 * Exercises ImManager over the Tencent IM SDK under Robolectric. listener records delivered
 * messages and send failures, and textMessage wraps a TIMCustomElemDataText in a custom element.
 * The test sets up ChatConfig with a local App that supplies the context and base URL and collects
 * notifications, then initialises TIMManager. It checks that a send before login fails, that after
 * login a message in conversation 7_42 reaches only its own listener, and that a message sent as
 * the peer produces a notification with the push description and conversation id.
 */
package app.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.chat.callback.ContextProvider;
import app.chat.callback.NotificationHandler;
import app.chat.listener.MessageListener;

import chat.ChatConfig;

import com.evdevex.chatlibrary.model.TIMCustomElemDataText;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageOfflinePushSettings;
import com.tencent.imsdk.TIMOfflinePushNotification;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.imsdk.ext.message.TIMMessageDraft;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Chat over the IM service: a sent message reaches its conversation's listener; a peer's message becomes a notification. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImManagerTest {

    /**
     * Messages handed to onNewMessage; their count shows which sends reached this listener.
     */
    private final List<TIMMessage> received = new ArrayList<>();
    private final List<String> failures = new ArrayList<>();

    /**
     * Only onNewMessage and onSendFailed record anything; the other callbacks are ignored.
     */
    private final MessageListener listener = new MessageListener() {
        @Override public void onClear() { }
        @Override public void onConnected() { }
        @Override public void onDisconnected() { }
        @Override public void onDraftChanged(TIMMessageDraft draft) { }
        @Override public void onError(int code, String desc) { }
        @Override public void onNewMessage(TIMMessage message) { received.add(message); }
        @Override public void onSendFailed(int code, String desc, TIMMessage message) { failures.add(desc); }
    };

    private static TIMMessage textMessage(String sender, String text) {
        TIMMessage message = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        // The element's data is the UTF-8 string form of the text object, which is why the text
        // can later be found by decoding the bytes.
        elem.setData(new TIMCustomElemDataText(sender, "7_42", text).toString().getBytes(StandardCharsets.UTF_8));
        message.addElement(elem);
        return message;
    }

    @Test
    public void sentMessageReachesItsConversationAndPeerMessageNotifies() {
        Context context = RuntimeEnvironment.getApplication();
        List<TIMOfflinePushNotification> notified = new ArrayList<>();
        class App implements ContextProvider, NotificationHandler {
            @Override public Context getContText() { return context; }
            @Override public String getBaseUrl() { return "http://127.0.0.1/"; }
            @Override public void doNotify(Context c, TIMOfflinePushNotification n) { notified.add(n); }
        }
        ChatConfig.init(new App());
        // TIMManager has to be initialised before any ImManager sends.
        TIMManager.getInstance().init(context, new TIMSdkConfig(1));

        ImManager chat = new ImManager(listener, "7_42", TIMConversationType.C2C);
        chat.sendMessage(textMessage("7_1", "before login"));
        // Before login the send reports failure through onSendFailed rather than throwing.
        assertEquals(1, failures.size());

        // Login goes through a second, argument-less ImManager; the next send on chat then
        // succeeds, so the sign-in is not tied to the instance that made it.
        new ImManager().login("7_1", "sig");
        chat.sendMessage(textMessage("7_1", "hello"));
        // A send in conversation 7_99 by a manager with no listener must not reach listener, so
        // received stays at one.
        new ImManager(null, "7_99", TIMConversationType.C2C).sendMessage(textMessage("7_1", "other chat"));
        assertEquals(1, received.size());
        assertTrue(new String(((TIMCustomElem) received.get(0).getElement(0)).getData(), StandardCharsets.UTF_8).contains("hello"));
        // A message the user sent raises no notification.
        assertTrue(notified.isEmpty());

        TIMMessage fromPeer = textMessage("7_42", "hi back");
        fromPeer.setSender("7_42");
        TIMMessageOfflinePushSettings push = new TIMMessageOfflinePushSettings();
        push.setDescr("Lee:hi back");
        fromPeer.setOfflinePushSettings(push);
        // With the sender set to the peer, this message plays the peer's incoming one: listener
        // receives it and the NotificationHandler is called with the push description as content.
        new ImManager(null, "7_42", TIMConversationType.C2C).sendMessage(fromPeer); // as the peer's device sends it
        assertEquals(2, received.size());
        assertEquals(1, notified.size());
        assertEquals("Lee:hi back", notified.get(0).getContent());
        assertEquals("7_42", notified.get(0).getConversationId());
        // chat stays registered with the TIMManager singleton until it is removed here, so it
        // stops hearing messages after this test.
        TIMManager.getInstance().removeMessageListener(chat);
    }
}
