/*
 * Covers ChatActivity against a signed-in IM session and the test backend. Most tests sign the
 * admin in, open a chat through Screen or ChatActivity.generateIntent, and act on RecyclerView
 * rows. Rows only have view holders after an explicit measure and layout, so that is done before
 * each row is touched. Forwarding goes through ChatDirectSelectActivity: sendToRecentChat picks
 * the recent-chat row by uid and confirms, and recyclerIn finds that screen's list inside its
 * fragment container. Work that completes asynchronously, such as sends, deletes, history loading
 * and playback, is awaited with SignedIn.await instead of being assumed done.
 */
package com.evdevex.zhuike.marketing.ui.module.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;


import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevex.chatlibrary.adapter.ChatMessageAdapter;
import com.evdevex.chatlibrary.model.BaseMessage;
import com.evdevex.chatlibrary.model.CardMessage;
import com.evdevex.chatlibrary.model.ImageMessage;
import com.evdevex.chatlibrary.model.MessageItem;
import com.evdevex.chatlibrary.model.VoiceMessage;
import com.evdevex.chatlibrary.model.TextMessage;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.SignedIn;
import com.evdevex.zhuike.marketing.ui.base.ZhuiKe;
import com.evdevex.zhuike.marketing.ui.module.image.ImagePreviewActivity;
import com.evdevex.chatlibrary.ui.ChatVoiceRecordView;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.im.ImManager;
import app.message.MessageAdapter;
import com.evdevex.zhuike.marketing.data.model.entity.MainMessageEntity;
import start.AppRunner;
import start.Screen;

/**
 * One-to-one chat: the history is shown; 发送 sends nothing while the input is empty; a text, a picked image, a recorded voice clip and an emoji typed and sent show as the
 * newest rows (the sender's IM message listeners don't hear them back); a withdrawn message is marked revoked, deleted ones leave the chat; a message forwarded from the group
 * lands in the colleague's chat and one forwarded to a group row of the recent chats in the group's chat; leaving the chat marks it
 * read; a card sent to a colleague shows as a card; an older message without content shows as an empty row; turned while it asks for the
 * camera, the chat stays open.
 */
@RunWith(AppRunner.class)
public class ChatActivityTest {

    @Test
    public void historyShowsAndASentTextShowsButIsNotHeardBack() throws Exception {
        LoginInfo me = SignedIn.admin();
        ((ZhuiKe) RuntimeEnvironment.getApplication()).initSDK();
        new ImManager().login(me.wholeTagId(), me.im_sign);
        List<TIMMessage> heard = new ArrayList<>();
        // The lambda's "&& false" makes it return false whatever addAll gives. The listener
        // records every incoming message without claiming it.
        TIMManager.getInstance().addMessageListener(messages -> heard.addAll(messages) && false);

        // Screen.open passes the extras as comma-separated key=value pairs: the peer's id and
        // display name.
        Screen screen = Screen.open(ChatActivity.class.getName(), "id=1002,name=李四");
        ChatMessageAdapter adapter = (ChatMessageAdapter) ((RecyclerView) screen.activity.findViewById(R.id.rv_message)).getAdapter();
        int shown = adapter.getItemCount();
        assertEquals("张经理，资料已发您邮箱。", adapter.getItems().get(0).getMessageItem().getContent().get(0).getMsgContent().content);
        // The backend's message count is taken before the empty send, to prove that send posted
        // nothing.
        int posted = AppRunner.backend.items("messages").size();
        screen.act("click:btn_send"); // nothing typed yet: nothing goes out
        assertEquals(shown, adapter.getItemCount());
        assertEquals(posted, AppRunner.backend.items("messages").size());
        screen.act("type:input=明天上午见");
        screen.act("click:btn_send");

        // The sent text adds exactly one row, and it is the newest.
        assertEquals(shown + 1, adapter.getItemCount());
        BaseMessage last = adapter.getItems().get(adapter.getItems().size() - 1);
        assertTrue(last instanceof TextMessage && last.getMessageItem().isSelf());
        assertEquals("明天上午见", last.getMessageItem().getContent().get(0).getMsgContent().content);
        assertTrue(heard.isEmpty()); // the IM service hands no one their own sent message
        // reopened, the chat's history ends with the sent text
        ChatMessageAdapter history = (ChatMessageAdapter) ((RecyclerView) Screen.open(ChatActivity.class.getName(), "id=1002,name=李四").activity.findViewById(R.id.rv_message)).getAdapter();
        // The reopened chat's history is loaded again, so the test waits until its last row is the
        // sent text.
        SignedIn.await(() -> history.getItemCount() > 0 && "明天上午见".equals(history.getItems().get(history.getItemCount() - 1).getMessageItem().getContent().get(0).getMsgContent().content));
    }

    @Test
    public void withdrawnMessageIsMarkedRevokedAndLeavesTheHistoryAndDeletedOnesGo() throws Exception {
        LoginInfo me = SignedIn.admin();
        ((ZhuiKe) RuntimeEnvironment.getApplication()).initSDK();
        new ImManager().login(me.wholeTagId(), me.im_sign);
        Screen screen = Screen.open(ChatActivity.class.getName(), "id=1002,name=李四");
        RecyclerView list = screen.activity.findViewById(R.id.rv_message);
        ChatMessageAdapter adapter = (ChatMessageAdapter) list.getAdapter();
        // Without a measure and layout, findViewHolderForAdapterPosition returns null, because no
        // rows are bound.
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        // Row 1 is one of the signed-in user's own messages, so its bubble is rightMessage. A long
        // press opens the action popup.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rightMessage).performLongClick();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.revert).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The revoke flag is set asynchronously, once the withdrawal has gone through.
        SignedIn.await(() -> adapter.getItems().get(1).getMessageItem().revoke);
        assertTrue(adapter.getItems().get(1).getMessageItem().getContent().isEmpty());
        String id = adapter.getItems().get(1).getMessageItem().getMsgId();
        // The withdrawn message's id must no longer be in the backend's messages.
        assertTrue(AppRunner.backend.items("messages").stream().noneMatch(message -> String.valueOf(message.get("id")).equals(id)));

        // two messages deleted, 李四's and one just sent: their rows go, the chat stays
        screen.act("type:input=稍后联系");
        screen.act("click:btn_send");
        // Both positions are fixed before the loop: the newest row (own, right bubble), then row 0
        // (the peer's, left bubble). Deleting the last row first keeps row 0 pointing at the same
        // message.
        for (int row : new int[]{adapter.getItemCount() - 1, 0}) {
            int count = adapter.getItemCount();
            list.measure(0, 0);
            list.layout(0, 0, 480, 1600);
            list.findViewHolderForAdapterPosition(row).itemView.findViewById(row == 0 ? R.id.leftMessage : R.id.rightMessage).performLongClick();
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.delete).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The count is captured per pass, so each delete must remove exactly one row.
            SignedIn.await(() -> adapter.getItemCount() == count - 1);
        }
        // The revoked message, which was row 1, moves up to row 0 once the old row 0 is gone.
        assertTrue(adapter.getItems().get(0).getMessageItem().revoke);
        assertTrue(!screen.activity.isFinishing());
    }

    @Test
    public void pickedImageRecordedVoiceAndEmojiSendAndShowInTheChat() throws Exception {
        LoginInfo me = SignedIn.admin();
        ((ZhuiKe) RuntimeEnvironment.getApplication()).initSDK();
        new ImManager().login(me.wholeTagId(), me.im_sign);
        List<TIMMessage> heard = new ArrayList<>();
        TIMManager.getInstance().addMessageListener(messages -> heard.addAll(messages) && false);
        // Granting these up front keeps permission dialogs from blocking the image, camera and
        // voice steps.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Screen screen = Screen.open(ChatActivity.class.getName(), "id=1002,name=李四");
        ChatActivity chat = (ChatActivity) screen.activity;
        ChatMessageAdapter adapter = (ChatMessageAdapter) ((RecyclerView) chat.findViewById(R.id.rv_message)).getAdapter();
        int shown = adapter.getItemCount();

        // Image: the image tab opens the album picker; a picked file is uploaded and sent.
        chat.findViewById(R.id.chat_radio_image).performClick();
        Intent album = Shadows.shadowOf(chat).getNextStartedActivity();
        // The image tab must start an activity whose class name contains "album". The intent is
        // used as the message if it fails.
        assertTrue(String.valueOf(album), album.getComponent().getClassName().contains("album"));
        File picture = new File(chat.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The presenter is called with a written file, because no picker result is delivered in
        // the test.
        chat.presenter.uploadImage(picture.getPath());
        SignedIn.await(() -> adapter.getItemCount() == shown + 1);
        assertTrue(adapter.getItems().get(shown) instanceof ImageMessage);
        // A tap on the sent picture opens the preview, which shows it.
        RecyclerView rows = chat.findViewById(R.id.rv_message);
        rows.measure(0, 0);
        // A taller layout than in the other tests binds more rows, so the newly added ones have
        // view holders.
        rows.layout(0, 0, 480, 3200);
        rows.findViewHolderForAdapterPosition(shown).itemView.findViewById(R.id.rightMessage).performClick();
        // The preview is built from the intent the chat started, so it gets whatever the tap put
        // in it.
        ViewPager pager = Robolectric.buildActivity(ImagePreviewActivity.class, Shadows.shadowOf(chat).getNextStartedActivity()).setup().get().findViewById(R.id.view_pager);
        // The image loads asynchronously, so the test waits for the first page to hold a
        // BitmapDrawable.
        SignedIn.await(() -> pager.getChildCount() > 0 && ((ImageView) pager.getChildAt(0)).getDrawable() instanceof BitmapDrawable);

        // Voice: record over a second, stop, send; the signed upload publishes it and the clip is sent; a tap plays it.
        screen.act("click:chat_radio_voice");
        screen.act("click:chat_record");
        ChatVoiceRecordView recorder = chat.findViewById(R.id.record_view);
        // Recording must reach at least one second before it is stopped.
        SignedIn.await(() -> recorder.getDurationSecond() >= 1);
        // A three-byte file stands in for the recording so that the file exists when it is sent.
        Files.write(recorder.getSaveFile().toPath(), new byte[]{1, 2, 3});
        // ShadowMediaPlayer needs media info for a data source before it can prepare it: a
        // duration of 1500 ms and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(recorder.getSaveFile().getPath()), new ShadowMediaPlayer.MediaInfo(1500, 0));
        screen.act("click:stop_record_view");
        screen.act("click:button_send");
        SignedIn.await(() -> adapter.getItemCount() == shown + 2);
        assertTrue(adapter.getItems().get(shown + 1) instanceof VoiceMessage);
        // The sent clip's content is the uploaded location, which must contain "/vod/".
        assertTrue(adapter.getItems().get(shown + 1).getMessageItem().getContent().get(0).getMsgContent().content.contains("/vod/"));
        String clip = adapter.getItems().get(shown + 1).getMessageItem().getContent().get(0).getMsgContent().content;
        // Playback uses the uploaded location, not the local file, so that source is registered
        // too.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip), new ShadowMediaPlayer.MediaInfo(1500, 0));
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 3200);
        View clipRow = rows.findViewHolderForAdapterPosition(shown + 1).itemView;
        clipRow.findViewById(R.id.item_voice_anim).performClick();
        // The tap first shows the loading indicator while the player prepares.
        assertEquals(View.VISIBLE, clipRow.findViewById(R.id.item_loading).getVisibility());
        SignedIn.await(() -> clipRow.findViewById(R.id.item_loading).getVisibility() == View.GONE); // prepared and playing

        // Emoji: a face picked in the panel goes into the input and is sent with the text.
        screen.act("click:chat_radio_emoji");
        // The first child of the emoji pager is taken as its first page grid.
        GridView page = (GridView) ((ViewPager) chat.findViewById(R.id.vp_emotion)).getChildAt(0);
        // Position 0 is the first face. The last assertion of this test expects "[微笑]" in the
        // input and in the sent row.
        page.performItemClick(page, 0, 0);
        screen.act("click:btn_send");
        SignedIn.await(() -> adapter.getItemCount() == shown + 3);
        assertEquals("[微笑]", adapter.getItems().get(shown + 2).getMessageItem().getContent().get(0).getMsgContent().content);
        assertTrue(heard.isEmpty());
    }

    @Test
    public void messageForwardedFromTheGroupLandsInTheColleaguesChatAndLeavingMarksItRead() throws Exception {
        LoginInfo me = SignedIn.admin();
        ((ZhuiKe) RuntimeEnvironment.getApplication()).initSDK();
        new ImManager().login(me.wholeTagId(), me.im_sign);
        // The first group in the backend is the group chat used.
        String groupId = String.valueOf(AppRunner.backend.items("groups").get(0).get("id"));
        // The last argument is true for the group chat here and false for the one-to-one chat in
        // the camera test.
        ChatActivity group = Robolectric.buildActivity(ChatActivity.class,
                ChatActivity.generateIntent(RuntimeEnvironment.getApplication(), groupId, null, "销售一组", true)).setup().get();
        RecyclerView list = group.findViewById(R.id.rv_message);
        SignedIn.await(() -> list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        // Row 0 is a received message, so its bubble is leftMessage.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.leftMessage).performLongClick();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.transmit).performClick();

        // The transmit action started the forward screen; that started intent is reused to drive
        // it.
        sendToRecentChat(Shadows.shadowOf(group).getNextStartedActivity(), "1002");

        Screen lee = Screen.open(ChatActivity.class.getName(), "id=1002,name=李四");
        ChatMessageAdapter leeMessages = (ChatMessageAdapter) ((RecyclerView) lee.activity.findViewById(R.id.rv_message)).getAdapter();
        SignedIn.await(() -> leeMessages.getItemCount() > 0
                && "周会改到周四上午。".equals(leeMessages.getItems().get(leeMessages.getItemCount() - 1).getMessageItem().getContent().get(0).getMsgContent().content));

        // Leaving the chat is what marks its messages read.
        lee.activity.onBackPressed();
        // Every backend message with uid 1002 and fuid 1001 must end with isread "1". allMatch is
        // also true when there are none.
        SignedIn.await(() -> AppRunner.backend.items("messages").stream()
                .filter(message -> "1002".equals(String.valueOf(message.get("uid"))) && "1001".equals(String.valueOf(message.get("fuid"))))
                .allMatch(message -> "1".equals(String.valueOf(message.get("isread")))));
    }

    @Test
    public void cardSentToAColleagueShowsAsACard() throws Exception {
        LoginInfo me = SignedIn.admin();
        ((ZhuiKe) RuntimeEnvironment.getApplication()).initSDK();
        new ImManager().login(me.wholeTagId(), me.im_sign);
        MessageItem.MsgContentBean card = new MessageItem.MsgContentBean();
        card.type = "Card";
        card.name = "王五";
        card.mobile = "13800000003";
        card.weixin = "wangwu";

        // Launcher.createIntent builds the forward screen's intent carrying the card, as though
        // forwarding one.
        sendToRecentChat(ChatDirectSelectActivity.Launcher.createIntent(RuntimeEnvironment.getApplication(), card), "1002");
        // The chat, opened, shows it; its history may still be loading: the card is looked for among all the rows.
        Screen lee = Screen.open(ChatActivity.class.getName(), "id=1002,name=李四");
        ChatMessageAdapter leeMessages = (ChatMessageAdapter) ((RecyclerView) lee.activity.findViewById(R.id.rv_message)).getAdapter();
        SignedIn.await(() -> leeMessages.getItems().stream().anyMatch(m -> m instanceof CardMessage));
        // The first card row found must carry the card's mobile number.
        assertEquals("13800000003", leeMessages.getItems().stream().filter(m -> m instanceof CardMessage).findFirst().get()
                .getMessageItem().getContent().get(0).getMsgContent().mobile);
    }

    @Test
    public void messageForwardedToAGroupOfTheRecentChatsLandsInTheGroupChat() throws Exception {
        LoginInfo me = SignedIn.admin();
        ((ZhuiKe) RuntimeEnvironment.getApplication()).initSDK();
        new ImManager().login(me.wholeTagId(), me.im_sign);
        String groupId = String.valueOf(AppRunner.backend.items("groups").get(0).get("id"));
        MessageItem.MsgContentBean text = new MessageItem.MsgContentBean();
        text.type = "Text";
        text.content = "请大家周四准时参会。";

        // The group's id is used as the uid, so the row picked is the group's recent chat.
        sendToRecentChat(ChatDirectSelectActivity.Launcher.createIntent(RuntimeEnvironment.getApplication(), text), groupId);
        ChatActivity group = Robolectric.buildActivity(ChatActivity.class,
                ChatActivity.generateIntent(RuntimeEnvironment.getApplication(), groupId, null, "销售一组", true)).setup().get();
        ChatMessageAdapter messages = (ChatMessageAdapter) ((RecyclerView) group.findViewById(R.id.rv_message)).getAdapter();
        // The group's history loads asynchronously, and the forwarded text must become its last
        // row.
        SignedIn.await(() -> messages.getItemCount() > 0
                && "请大家周四准时参会。".equals(messages.getItems().get(messages.getItemCount() - 1).getMessageItem().getContent().get(0).getMsgContent().content));
    }

    @Test
    public void olderMessageWithoutContentShowsAsAnEmptyRow() throws Exception {
        SignedIn.admin();
        ((ZhuiKe) RuntimeEnvironment.getApplication()).initSDK();
        ChatActivity chat = (ChatActivity) Screen.open(ChatActivity.class.getName(), "id=1002,name=李四").activity;
        RecyclerView rows = chat.findViewById(R.id.rv_message);
        SignedIn.await(() -> rows.getAdapter().getItemCount() > 0);
        int shown = rows.getAdapter().getItemCount();
        MessageItem empty = new MessageItem();
        // An empty content list, so there is no element zero for the row to read.
        empty.setContent(new ArrayList<>());
        chat.showMessages(Collections.singletonList(empty), true); // a page of history holding one message with no content
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 1600); // the rows on top, that one first, are bound
        // The empty message still adds exactly one row, and binding it did not throw.
        assertEquals(shown + 1, rows.getAdapter().getItemCount());
    }

    @Test
    public void chatTurnedWhileItAsksForTheCameraStaysOpen() throws Exception {
        SignedIn.admin();
        ((ZhuiKe) RuntimeEnvironment.getApplication()).initSDK();
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class,
                ChatActivity.generateIntent(RuntimeEnvironment.getApplication(), "1002", null, "李四", false)).setup();
        chat.get().findViewById(R.id.chat_radio_camera).performClick(); // the permission dialog shows
        // The permission request is posted, so the looper is drained before turning the screen.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        chat.recreate(); // the phone turned: the dialog is made again with the screen
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The recreated activity, not the old one, must still be open.
        assertTrue(!chat.get().isFinishing());
    }

    @Test
    public void recentChatsListRunsItsSearchBarBinding() throws Exception {
        SignedIn.admin();
        MessageItem.MsgContentBean text = new MessageItem.MsgContentBean();
        text.type = "Text";
        text.content = "hi";
        ChatDirectSelectActivity select = Robolectric.buildActivity(ChatDirectSelectActivity.class,
                ChatDirectSelectActivity.Launcher.createIntent(RuntimeEnvironment.getApplication(), text)).setup().get();
        // The binding is looked up on the recycler's parent view, which is the root of the
        // recent-chats layout.
        app.databinding.ChatDirectSelectRecentBinding recent = androidx.databinding.DataBindingUtil.getBinding(
                (View) recyclerIn(select.findViewById(R.id.attach_fragment)).getParent());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!recent.recentView.hasPendingBindings()); // the search bar's binding ran with the list's
        // Marks the search bar's binding dirty again, so the outer binding must report pending
        // work.
        recent.recentView.invalidateAll();
        assertTrue(recent.hasPendingBindings()); // and the list counts the search bar's pending work
    }

    /** Opens the forward screen and sends its message to the recent chat of the row's uid (a colleague's, or a group's). */
    private static ChatDirectSelectActivity sendToRecentChat(Intent forward, String uid) throws Exception {
        // setup() runs the forward screen through to resumed, so its fragment and list exist.
        ChatDirectSelectActivity select = Robolectric.buildActivity(ChatDirectSelectActivity.class, forward).setup().get();
        RecyclerView recent = recyclerIn(select.findViewById(R.id.attach_fragment));
        // The recent chats load asynchronously, so the test waits for at least one row.
        SignedIn.await(() -> recent.getAdapter().getItemCount() > 0);
        recent.measure(0, 0);
        recent.layout(0, 0, 480, 1600);
        List<MainMessageEntity.ListItem> rows = ((MessageAdapter) recent.getAdapter()).getItems();
        // Finds the first row whose uid matches. If none matches, get() throws
        // NoSuchElementException.
        int row = rows.indexOf(rows.stream().filter(item -> uid.equals(item.uid)).findFirst().get());
        // The row tap opens the confirmation dialog whose positive button sends the message.
        recent.findViewHolderForAdapterPosition(row).itemView.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SignedIn.await(select::isFinishing); // sent
        return select;
    }

    /**
     * Searches depth-first, children in order, and returns the first RecyclerView found, or the
     * view itself if it is one.
     */
    private static RecyclerView recyclerIn(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        // The instanceof check is in the loop condition, so a view that is not a ViewGroup skips
        // the loop and yields null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = recyclerIn(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
