package com.evdevex.zhuike.marketing.ui.module.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.evdevex.chatlibrary.adapter.ChatMessageAdapter;
import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.SignedIn;
import com.evdevex.zhuike.marketing.data.model.entity.StaffsBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;

import app.message.MessageAdapter;
import com.evdevex.zhuike.marketing.data.model.entity.MainMessageEntity;
import com.evdevex.zhuike.marketing.ui.base.ZhuiKe;
import com.evdevex.zhuike.marketing.ui.module.message.MainMessageActivity;

import start.AppRunner;
import start.Screen;

/** Groups: the group chat shows the group's history; colleagues picked for a new group are sent to the server, and my groups then lists the new group. */
@RunWith(AppRunner.class)
public class GroupJobsTest {

    @Test
    public void createdGroupShowsInMyGroups() throws Exception {
        SignedIn.admin();
        Screen groups = Screen.open(MyGroupActivity.class.getName(), "");
        MyGroupActivity.MyGroupFragment fragment = (MyGroupActivity.MyGroupFragment)
                ((MyGroupActivity) groups.activity).getSupportFragmentManager().findFragmentById(R.id.my_group_fragment);
        SignedIn.await(() -> fragment.getAdapter().getItemCount() > 0);
        int before = fragment.getAdapter().getItemCount();

        Screen pick = Screen.open(CreateGroupSelectMemberActivity.class.getName(), "");
        CreateGroupSelectMemberActivity create = (CreateGroupSelectMemberActivity) pick.activity;
        for (String id : new String[]{"1002", "1003"}) {
            StaffsBean staff = new StaffsBean();
            staff.id = id;
            create.getSelection().add(staff);
        }
        create.getBinding().cancelButton.performClick();
        SignedIn.await(create::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(create).getResultCode());

        fragment.onActivityResult(44, Activity.RESULT_OK, null);
        SignedIn.await(() -> fragment.getAdapter().getItemCount() == before + 1);
        assertTrue(fragment.getAdapter().getItems().get(0).id != null);
    }

    @Test
    public void groupChatOpenedFromTheMessageCentreShowsTheGroupHistory() throws Exception {
        SignedIn.admin();
        ((ZhuiKe) RuntimeEnvironment.getApplication()).initSDK();
        Screen centre = Screen.open(MainMessageActivity.class.getName(), "");
        RecyclerView rows = centre.activity.findViewById(R.id.recycler_view);
        SignedIn.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 3200);
        List<MainMessageEntity.ListItem> items = ((MessageAdapter) rows.getAdapter()).getItems();
        int group = items.indexOf(items.stream().filter(MainMessageEntity.ListItem::isGroup).findFirst().get());
        rows.findViewHolderForAdapterPosition(group).itemView.performClick();
        Intent open = Shadows.shadowOf(centre.activity).getNextStartedActivity();
        assertTrue(open.getBooleanExtra("isGroup", false));

        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
        ChatMessageAdapter adapter = (ChatMessageAdapter) ((RecyclerView) chat.findViewById(R.id.rv_message)).getAdapter();
        SignedIn.await(() -> adapter.getItemCount() > 0);
        assertEquals("周会改到周四上午。", adapter.getItems().get(0).getMessageItem().getContent().get(0).getMsgContent().content);
        assertTrue(adapter.getItems().get(0).getMessageItem().isShowUserName());
    }
}
