/*
 * Runs a concrete subclass of the generic chat screen against an initialised IM SDK and checks two
 * behaviours. A sent text must land in the message adapter as the user's own row, and the emoji
 * tab must switch between its panel and the soft keyboard. Each test calls startIm before building
 * the activity and takes the activity through destroy at the end.
 */
package com.evdevex.chatlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.chat.callback.ContextProvider;
import app.help.BasePresenter;
import app.help.MvpView;

import chat.ChatConfig;

import com.evdevex.chatlibrary.model.TIMCustomElemDataText;
import com.evdevex.chatlibrary.model.TextMessage;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMSdkConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowInputMethodManager;

import java.nio.charset.StandardCharsets;

import start.AppRunner;

/** Chat screen: text typed in the input bar and sent shows as the newest row of the conversation; a panel opened from a tab is not covered by the keyboard. */
@RunWith(AppRunner.class)
public class BaseImChatActivityTest {

    /**
     * Fills every hook of the base screen with fixed values or no-ops, so that only text sending
     * does real work; both icon URLs point at the local host.
     */
    public static class Chat extends BaseImChatActivity<BasePresenter<MvpView>, MvpView> {
        @Override protected void onCreate(Bundle savedInstanceState) {
            // Set before super.onCreate so the AppCompat theme is already in force when the base
            // class creates its views.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }
        @Override public String getChatUserId() { return "1"; }
        @Override public String getConversationId() { return "7_42"; }
        @Override public String getUserIcon() { return "http://127.0.0.1/me.png"; }
        @Override public String getChatIcon() { return "http://127.0.0.1/lee.png"; }
        @Override public boolean isGroupChat() { return false; }
        @Override public void addImageUrl(String url) { }
        @Override public void selectImage() { }
        @Override public void requestCamera() { }
        @Override public void onVoiceRecorded(int duration, String path) { }
        @Override public void showLoading() { }
        @Override public void sendTextMessage() {
            TIMMessage message = new TIMMessage();
            TIMCustomElem elem = new TIMCustomElem();
            String text = component.chatInput.getText().toString();
            // The typed text is wrapped with the sender and conversation ids, turned into its
            // string form and stored as UTF-8 bytes, so non-ASCII input keeps its characters in
            // the element's raw data.
            elem.setData(new TIMCustomElemDataText(getChatUserId(), getConversationId(), text).toString().getBytes(StandardCharsets.UTF_8));
            message.addElement(elem);
            conversation.sendMessage(message);
        }
    }

    @Test
    public void sentTextShowsInTheChat() {
        startIm();
        ActivityController<Chat> controller = Robolectric.buildActivity(Chat.class).setup();
        Chat chat = controller.get();
        EditText input = chat.component.chatInput.findViewById(R.id.input);
        input.setText("hello team");
        // Send goes through the base screen. The assertions below expect it to list the message
        // and to clear the input.
        chat.findViewById(R.id.btn_send).performClick();

        // Exactly one item is expected: the conversation starts empty, so only the sent message
        // may be listed, and it must be marked as the user's own.
        assertEquals(1, chat.adapter.getItemCount());
        assertTrue(chat.adapter.getItems().get(0) instanceof TextMessage);
        assertEquals("hello team", chat.adapter.getItems().get(0).getMessageItem().getContent().get(0).getMsgContent().content);
        assertTrue(chat.adapter.getItems().get(0).getMessageItem().isSelf());
        assertEquals("", input.getText().toString());
        // Driving the activity to destroyed lets its teardown run inside the test.
        controller.pause().stop().destroy();
    }

    @Test
    public void anOpenedPanelIsNotCoveredByTheKeyboard() {
        startIm();
        ActivityController<Chat> controller = Robolectric.buildActivity(Chat.class).setup();
        Chat chat = controller.get();
        // The shadow records show and hide requests, so isSoftInputVisible reflects what the
        // screen asked the input method to do.
        ShadowInputMethodManager keyboard = shadowOf((InputMethodManager) chat.getSystemService(Context.INPUT_METHOD_SERVICE));
        chat.findViewById(R.id.chat_radio_emoji).performClick();
        assertTrue(chat.findViewById(R.id.emoticon_panel).isShown());
        assertFalse(keyboard.isSoftInputVisible());
        // closing the panel brings the keyboard back for typing
        chat.findViewById(R.id.chat_radio_emoji).performClick();
        assertTrue(keyboard.isSoftInputVisible());
        controller.pause().stop().destroy();
    }

    /**
     * Configures the chat library with the app context and a local base URL, initialises the IM
     * SDK with app id 1 and logs in as 7_1. The login callback ignores both outcomes, so a failed
     * login is not reported here.
     */
    private static void startIm() {
        Context context = RuntimeEnvironment.getApplication();
        ChatConfig.init(new ContextProvider() {
            @Override public Context getContText() { return context; }
            @Override public String getBaseUrl() { return "http://127.0.0.1/"; }
        });
        TIMManager.getInstance().init(context, new TIMSdkConfig(1));
        TIMManager.getInstance().login("7_1", "sig", new com.tencent.imsdk.TIMCallBack() {
            @Override public void onError(int code, String desc) { }
            @Override public void onSuccess() { }
        });
    }
}
