package com.evdevex.zhuike.marketing.ui.module.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.SignedIn;
import com.evdevex.zhuike.marketing.ui.module.message.notice.NoticeActivity;
import com.evdevex.zhuike.marketing.ui.module.message.notice.NoticeDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;

import start.AppRunner;
import start.Screen;

/** Message centre: the latest chats are listed; the notices list opens a notice's detail on a tap. */
@RunWith(AppRunner.class)
public class MessageCentreTest {

    @Test
    public void messageCentreListsChatsAndANoticeOpensItsDetail() throws Exception {
        SignedIn.admin();
        Screen centre = Screen.open(MainMessageActivity.class.getName(), "");
        RecyclerView chats = centre.activity.findViewById(R.id.recycler_view);
        SignedIn.await(() -> chats.getAdapter() != null && chats.getAdapter().getItemCount() > 0);
        chats.measure(0, 0);
        chats.layout(0, 0, 480, 1600);
        assertTrue(centre.texts().toString(), centre.texts().contains("张经理，资料已发您邮箱。"));

        Screen notices = Screen.open(NoticeActivity.class.getName(), "");
        assertTrue(notices.texts().contains("年终总结会议通知"));
        RecyclerView list = notices.activity.findViewById(R.id.recycler_view);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = Shadows.shadowOf(notices.activity).getNextStartedActivity();
        assertEquals(NoticeDetailActivity.class.getName(), detail.getComponent().getClassName());
    }
}
