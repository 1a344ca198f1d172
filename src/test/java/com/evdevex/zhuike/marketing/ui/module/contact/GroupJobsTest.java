/*
 * Drives the group screens in Robolectric: every test signs in as admin, then builds each next
 * activity from the intent the previous screen started, using buildActivity(...).setup(). Results
 * are carried back by hand. A child's result code and intent are handed to the parent with
 * receiveResult, paired with the same intent the parent started, so a test moves screen by screen
 * in the order a user would. newGroup creates a group through the create screen and reads its id
 * from my groups. openInfo opens that group's info screen, and click lays out a list, taps a row
 * and returns the intent the tap started. Lists filled from the server are checked inside
 * SignedIn.await conditions rather than read once.
 */
package com.evdevex.zhuike.marketing.ui.module.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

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
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import adapters.ChatGroupStaffAdapter;
import adapters.SetMenuAdapter;

import com.evdevex.zhuike.marketing.data.model.entity.MainMessageEntity;
import com.evdevex.zhuike.marketing.ui.base.ZhuiKe;
import com.evdevex.zhuike.marketing.ui.module.message.MessageCentreTest;

import start.AppRunner;
import start.Screen;

/** Groups: the group chat shows the group's history, and its "@" picker its all-members row; colleagues picked for a new group are sent to the server, and my groups then lists the new group;
 * all members lists every member of the group, each opening its card. */
@RunWith(AppRunner.class)
public class GroupJobsTest {

    @Test
    public void createdGroupShowsInMyGroups() throws Exception {
        SignedIn.admin();
        Screen groups = Screen.open(MyGroupActivity.class.getName(), "");
        MyGroupActivity.MyGroupFragment fragment = (MyGroupActivity.MyGroupFragment)
                ((MyGroupActivity) groups.activity).getSupportFragmentManager().findFragmentById(R.id.my_group_fragment);
        // The count is recorded only after the list has rows, so the later before + 1 check
        // compares against loaded data rather than an empty adapter.
        SignedIn.await(() -> fragment.getAdapter().getItemCount() > 0);
        int before = fragment.getAdapter().getItemCount();

        // The tap starts the create screen; getNextStartedActivity below consumes that intent to
        // build it.
        groups.activity.findViewById(R.id.menu_add).performClick(); // the toolbar's 添加
        CreateGroupSelectMemberActivity create = Robolectric.buildActivity(CreateGroupSelectMemberActivity.class,
                Shadows.shadowOf(groups.activity).getNextStartedActivity()).setup().get();
        // Only the id is set on each StaffsBean put into the selection; ids 1002 and 1003 are the
        // two colleagues picked.
        for (String id : new String[]{"1002", "1003"}) {
            StaffsBean staff = new StaffsBean();
            staff.id = id;
            create.getSelection().add(staff);
        }
        // The binding's cancelButton is the control clicked to submit; the screen is then expected
        // to finish with RESULT_OK.
        create.getBinding().cancelButton.performClick();
        SignedIn.await(create::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(create).getResultCode());

        // The create screen was built apart from the groups screen, so its result is handed to the
        // fragment directly, with request code 44 and no data intent.
        fragment.onActivityResult(44, Activity.RESULT_OK, null);
        // Exactly one new row is expected; with 3 groups before, for example, the wait ends when
        // the adapter holds 4.
        SignedIn.await(() -> fragment.getAdapter().getItemCount() == before + 1);
        // Row 0 must carry a non-null id.
        assertTrue(fragment.getAdapter().getItems().get(0).id != null);
    }

    @Test
    public void groupChatOpenedFromTheMessageCentreShowsTheGroupHistory() throws Exception {
        SignedIn.admin();
        ((ZhuiKe) RuntimeEnvironment.getApplication()).initSDK();
        // The message centre row is chosen by the isGroup predicate, and the intent it starts must
        // carry isGroup=true for the chat to open as a group.
        Screen centre = MessageCentreTest.clickCentreRow(MainMessageEntity.ListItem::isGroup);
        Intent open = Shadows.shadowOf(centre.activity).getNextStartedActivity();
        assertTrue(open.getBooleanExtra("isGroup", false));

        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
        ChatMessageAdapter adapter = (ChatMessageAdapter) ((RecyclerView) chat.findViewById(R.id.rv_message)).getAdapter();
        SignedIn.await(() -> adapter.getItemCount() > 0);
        // The first adapter item's first content piece must hold the group's message text, and
        // group messages must show the sender's name.
        assertEquals("周会改到周四上午。", adapter.getItems().get(0).getMessageItem().getContent().get(0).getMsgContent().content);
        assertTrue(adapter.getItems().get(0).getMessageItem().isShowUserName());

        // "@" opens the member picker, whose all-members row under the list stays on screen
        ((EditText) chat.findViewById(R.id.input)).setText("@");
        ChatFindFocusPersonActivity picker = Robolectric.buildActivity(ChatFindFocusPersonActivity.class, Shadows.shadowOf(chat).getNextStartedActivity()).setup().get();
        // Child 2 of the picker's bottom bar is the all-members row; reordering the bar's children
        // breaks this index.
        android.view.View all = picker.getBinding().bottomBar.getChildAt(2);
        int[] at = new int[2];
        all.getLocationInWindow(at);
        // at[1] is the row's top in window coordinates, so top plus height must stay within the
        // decor view: top 700 and height 100 pass in an 800-pixel window, while top 750 fails.
        assertTrue(all.getHeight() > 0 && at[1] + all.getHeight() <= picker.getWindow().getDecorView().getHeight());
    }

    @Test
    public void renamedGroupShowsItsNewName() throws Exception {
        SignedIn.admin();
        GroupInfoActivity info = openInfo(newGroup());
        // Settings row 0 is the group name; tapping it starts the editor.
        Intent edit = click(info, R.id.rv_setting, 0);
        EdtGroupActivity editor = Robolectric.buildActivity(EdtGroupActivity.class, edit).setup().get();
        ((EditText) editor.findViewById(R.id.edit_input)).setText("售后群");
        editor.findViewById(R.id.menu_save).performClick(); // the toolbar's 保存
        // The editor's result is paired with the intent info started, so info can match it to its
        // request.
        Shadows.shadowOf(info).receiveResult(edit, Activity.RESULT_OK, Shadows.shadowOf(editor).getResultIntent());

        SetMenuAdapter menu = (SetMenuAdapter) ((RecyclerView) info.findViewById(R.id.rv_setting)).getAdapter();
        // Settings row 0 must show the new name once info has reloaded.
        SignedIn.await(() -> "售后群".equals(menu.getItems().get(0).getContent()));
    }

    @Test
    public void deletedMemberLeavesAndThePickedMasterOwnsTheGroup() throws Exception {
        SignedIn.admin();
        GroupInfoActivity info = openInfo(newGroup());
        // Member tiles come first, followed by the add and delete tiles, so for three members the
        // delete tile sits at position 4.
        Intent delete = click(info, R.id.rv_head_name, 4); // 张三, 李四, 王五, then add and delete
        GroupMemberDeleteActivity remover = Robolectric.buildActivity(GroupMemberDeleteActivity.class, delete).setup().get();
        // The second entry of the member list passed to the remover under DATA is selected for
        // removal.
        remover.getSelection().add(remover.getIntent().<StaffsBean>getParcelableArrayListExtra("DATA").get(1));
        remover.getBinding().cancelButton.performClick();
        Shadows.shadowOf(info).receiveResult(delete, Activity.RESULT_OK, Shadows.shadowOf(remover).getResultIntent());
        // Removing one member drops the title's count from (3) to (2).
        SignedIn.await(() -> info.getTitle().toString().endsWith("(2)"));

        // Settings row 2 opens the new-master picker.
        Intent pick = click(info, R.id.rv_setting, 2);
        GroupSelectMasterMateActivity picker = Robolectric.buildActivity(GroupSelectMasterMateActivity.class, pick).setup().get();
        // Choosing picker row 0 raises a confirmation dialog, and its positive button confirms the
        // choice.
        picker.dispatchChildClick(0, picker.getAdapter().getItems().get(0));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle(); // the dialog posts the click
        Shadows.shadowOf(info).receiveResult(pick, Activity.RESULT_OK, Shadows.shadowOf(picker).getResultIntent());

        ChatGroupStaffAdapter staff = (ChatGroupStaffAdapter) ((RecyclerView) info.findViewById(R.id.rv_head_name)).getAdapter();
        // Two members and one remaining tile give a count of 3, and the row at index 1 must be
        // flagged master == 1.
        SignedIn.await(() -> staff.getItemCount() == 3 && staff.getItems().get(1).master == 1); // only the add button now
        assertEquals("王五", staff.getItems().get(1).name);
    }

    @Test
    public void addedColleagueJoinsTheGroup() throws Exception {
        SignedIn.admin();
        // Only colleague 1002 joins at creation, so the group starts with two members and the add
        // tile at position 2.
        GroupInfoActivity info = openInfo(newGroup("1002"));
        Intent add = click(info, R.id.rv_head_name, 2); // 张三, 李四, then add
        GroupMemberAddActivity adder = Robolectric.buildActivity(GroupMemberAddActivity.class, add).setup().get();
        StaffsBean staff = new StaffsBean();
        staff.id = "1003";
        // Colleague 1003 is added by id alone.
        adder.getSelection().add(staff);
        adder.getBinding().cancelButton.performClick();
        Shadows.shadowOf(info).receiveResult(add, Activity.RESULT_OK, Shadows.shadowOf(adder).getResultIntent());

        ChatGroupStaffAdapter members = (ChatGroupStaffAdapter) ((RecyclerView) info.findViewById(R.id.rv_head_name)).getAdapter();
        // The title's count goes from (2) to (3) once the colleague has joined.
        SignedIn.await(() -> info.getTitle().toString().endsWith("(3)"));
        // The joined row is matched by name; id 1003 is expected to come back as 王五.
        assertTrue(members.getItems().stream().anyMatch(member -> "王五".equals(member.name)));
    }

    @Test
    public void editedNoticeShowsOnTheInfoScreen() throws Exception {
        SignedIn.admin();
        GroupInfoActivity info = openInfo(newGroup());
        // The adapter is fetched once and read again after each edit, so info must keep the same
        // adapter instance across reloads.
        SetMenuAdapter menu = (SetMenuAdapter) ((RecyclerView) info.findViewById(R.id.rv_setting)).getAdapter();
        // Settings row 1 is the notice; its subtitle carries the notice text.
        Intent first = click(info, R.id.rv_setting, 1); // no notice yet: straight to the editor
        EdtGroupActivity editor = Robolectric.buildActivity(EdtGroupActivity.class, first).setup().get();
        ((EditText) editor.findViewById(R.id.edit_input)).setText("周五前交周报");
        editor.findViewById(R.id.menu_save).performClick(); // the toolbar's item
        Shadows.shadowOf(info).receiveResult(first, Activity.RESULT_OK, Shadows.shadowOf(editor).getResultIntent());
        SignedIn.await(() -> "周五前交周报".equals(menu.getItems().get(1).getSutitle()));

        Intent open = click(info, R.id.rv_setting, 1); // the notice screen, where its owner edits it
        GroupNoticeActivity notice = Robolectric.buildActivity(GroupNoticeActivity.class, open).setup().get();
        // On the notice screen, menu_save starts the editor instead of saving anything itself.
        notice.findViewById(R.id.menu_save).performClick(); // the toolbar's item
        Intent edit = Shadows.shadowOf(notice).getNextStartedActivity();
        EdtGroupActivity again = Robolectric.buildActivity(EdtGroupActivity.class, edit).setup().get();
        ((EditText) again.findViewById(R.id.edit_input)).setText("周四前交周报");
        again.findViewById(R.id.menu_save).performClick(); // the toolbar's item
        // Results travel back in two hops, editor to notice screen and then notice screen to info,
        // each paired with the intent that parent started.
        Shadows.shadowOf(notice).receiveResult(edit, Activity.RESULT_OK, Shadows.shadowOf(again).getResultIntent());
        Shadows.shadowOf(info).receiveResult(open, Activity.RESULT_OK, Shadows.shadowOf(notice).getResultIntent());
        SignedIn.await(() -> "周四前交周报".equals(menu.getItems().get(1).getSutitle()));
    }

    @Test
    public void allMembersShowsEveryMemberAndATapOpensTheirCard() throws Exception {
        SignedIn.admin();
        GroupInfoActivity info = openInfo(newGroup());
        // The more-staff link starts the all-members screen.
        info.findViewById(R.id.tv_more_staff).performClick();
        // A bare Screen wraps the built activity so the text helpers can read and click it.
        Screen all = new Screen();
        all.activity = Robolectric.buildActivity(GroupAllPeopleActivity.class, Shadows.shadowOf(info).getNextStartedActivity()).setup().get();
        SignedIn.awaitText(all, "王五");
        // If a name is missing, the failure message lists every visible text.
        assertTrue(all.texts().toString(), all.texts().containsAll(List.of("张三", "李四")));

        SignedIn.clickRow(all, "王五");
        // Tapping a member row starts the card web view, with that member's id under the ID extra.
        Intent card = Shadows.shadowOf(all.activity).getNextStartedActivity();
        assertEquals(com.evdevex.zhuike.marketing.ui.module.more.CardShareWebViewActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("1003", card.getStringExtra("ID"));
    }

    /** A new group of 张三 (the admin, its owner), 李四 and 王五, made on the create screen; my groups lists it first. */
    private static String newGroup() throws Exception {
        // Ids 1002 and 1003 join the admin, so the group has three members.
        return newGroup("1002", "1003");
    }

    /** A new group of 张三 and the given colleagues. */
    private static String newGroup(String... members) throws Exception {
        // The screen is opened with empty arguments, and the cast expects Screen.open to return
        // that activity.
        CreateGroupSelectMemberActivity create = (CreateGroupSelectMemberActivity) Screen.open(CreateGroupSelectMemberActivity.class.getName(), "").activity;
        for (String id : members) {
            StaffsBean staff = new StaffsBean();
            staff.id = id;
            create.getSelection().add(staff);
        }
        create.getBinding().cancelButton.performClick();
        // The wait for the create screen to finish comes before my groups is opened, so the list
        // is loaded after the create request.
        SignedIn.await(create::isFinishing);
        MyGroupActivity groups = (MyGroupActivity) Screen.open(MyGroupActivity.class.getName(), "").activity;
        MyGroupActivity.MyGroupFragment fragment = (MyGroupActivity.MyGroupFragment) groups.getSupportFragmentManager().findFragmentById(R.id.my_group_fragment);
        SignedIn.await(() -> fragment.getAdapter().getItemCount() > 0);
        // This returns row 0's id and so relies on my groups listing the newest group first; any
        // other order would return a different group.
        return fragment.getAdapter().getItems().get(0).id;
    }

    private static GroupInfoActivity openInfo(String groupId) throws Exception {
        GroupInfoActivity info = Robolectric.buildActivity(GroupInfoActivity.class,
                GroupInfoActivity.companion.newIntent(RuntimeEnvironment.getApplication(), groupId)).setup().get();
        // The wait ensures the settings list has rows before the helpers tap it.
        SignedIn.await(() -> ((RecyclerView) info.findViewById(R.id.rv_setting)).getAdapter().getItemCount() > 0);
        return info;
    }

    /** Clicks a row of a list on the screen; returns the screen it opens. */
    private static Intent click(Activity activity, int list, int position) {
        RecyclerView rows = activity.findViewById(list);
        // A zero measure spec is UNSPECIFIED. The explicit 480 by 3200 layout that follows creates
        // the row holders, and without it findViewHolderForAdapterPosition returns null.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 3200);
        // A position that does not fit in the 3200-pixel height has no holder, and the call would
        // throw here.
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The next started intent is returned and consumed; it is null if the tap started nothing.
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }
}
