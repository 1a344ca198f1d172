package com.evdevex.zhuike.marketing.ui.module.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevex.chatlibrary.adapter.ChatMessageAdapter;
import com.evdevex.chatlibrary.model.BaseMessage;
import com.evdevex.chatlibrary.model.TextMessage;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.SignedIn;
import com.evdevex.zhuike.marketing.ui.base.ZhuiKe;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.im.ImManager;
import start.AppRunner;
import start.Screen;

/** One-to-one chat: the history is shown; a text typed and sent shows as the newest row and reaches the IM message listeners; a withdrawn message is marked revoked. */
@RunWith(AppRunner.class)
public class ChatActivityTest {

    @Test
    public void historyShowsAndASentTextShowsAndReachesTheListener() throws Exception {
        LoginInfo me = SignedIn.admin();
        ((ZhuiKe) RuntimeEnvironment.getApplication()).initSDK();
        new ImManager().login(me.wholeTagId(), me.im_sign);
        List<TIMMessage> heard = new ArrayList<>();
        TIMManager.getInstance().addMessageListener(messages -> heard.addAll(messages) && false);

        Screen screen = Screen.open(ChatActivity.class.getName(), "id=1002,name=李四");
        ChatMessageAdapter adapter = (ChatMessageAdapter) ((RecyclerView) screen.activity.findViewById(R.id.rv_message)).getAdapter();
        int shown = adapter.getItemCount();
        assertEquals("张经理，资料已发您邮箱。", adapter.getItems().get(0).getMessageItem().getContent().get(0).getMsgContent().content);
        screen.act("type:input=明天上午见");
        screen.act("click:btn_send");

        assertEquals(shown + 1, adapter.getItemCount());
        BaseMessage last = adapter.getItems().get(adapter.getItems().size() - 1);
        assertTrue(last instanceof TextMessage && last.getMessageItem().isSelf());
        assertEquals("明天上午见", last.getMessageItem().getContent().get(0).getMsgContent().content);
        assertEquals(1, heard.size());
        assertEquals("1_1002", heard.get(0).getConversation().getPeer());
        assertTrue(new String(((TIMCustomElem) heard.get(0).getElement(0)).getData(), StandardCharsets.UTF_8).contains("明天上午见"));
    }

    @Test
    public void withdrawnMessageIsMarkedRevokedAndLeavesTheHistory() throws Exception {
        LoginInfo me = SignedIn.admin();
        ((ZhuiKe) RuntimeEnvironment.getApplication()).initSDK();
        new ImManager().login(me.wholeTagId(), me.im_sign);
        Screen screen = Screen.open(ChatActivity.class.getName(), "id=1002,name=李四");
        RecyclerView list = screen.activity.findViewById(R.id.rv_message);
        ChatMessageAdapter adapter = (ChatMessageAdapter) list.getAdapter();
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rightMessage).performLongClick();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.revert).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        SignedIn.await(() -> adapter.getItems().get(1).getMessageItem().revoke);
        assertTrue(adapter.getItems().get(1).getMessageItem().getContent().isEmpty());
        String id = adapter.getItems().get(1).getMessageItem().getMsgId();
        assertTrue(AppRunner.backend.items("messages").stream().noneMatch(message -> String.valueOf(message.get("id")).equals(id)));
    }
}
