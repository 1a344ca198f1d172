package com.evdevex.zhuike.marketing.ui.module.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.SignedIn;
import com.evdevex.zhuike.marketing.ui.module.message.notice.NoticeActivity;
import com.evdevex.zhuike.marketing.ui.module.message.notice.NoticeDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import android.widget.EditText;

import java.util.List;
import java.util.function.Predicate;

import app.message.MessageAdapter;
import com.evdevex.zhuike.marketing.data.model.entity.MainMessageEntity;
import com.evdevex.zhuike.marketing.ui.module.message.notice.NoticeEditActivity;
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.recorder.TrainingVoiceRecorderActivity;
import start.AppRunner;

import start.AppRunner;
import start.Screen;

/**
 * Message centre: the latest chats are listed; the notices list opens a notice's detail on a tap; a notice added from the
 * centre's menu is kept and listed (with more than the screen holds, the oldest is reached and opened by a finger), and its menu starts a memo and a recording; the notice search finds notices by keyword; the recordings row opens the voice library with its voices.
 */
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
        for (int i = 0; i < chats.getChildCount(); i++) DataBindingUtil.getBinding(chats.getChildAt(i)).executePendingBindings(); // rows bound by this layout, not the window's, show their texts now
        // the colleague's chat and the group's are listed (which of their messages is newest depends on what earlier tests sent or withdrew)
        assertTrue(centre.texts().toString(), centre.texts().containsAll(List.of("李四", "销售一组")));
        centre.act("click:to_search"); // the search under the list stays on screen
        assertEquals("[]", centre.unreachable.toString());

        Screen notices = Screen.open(NoticeActivity.class.getName(), "");
        assertTrue(notices.texts().contains("年终总结会议通知"));
        RecyclerView list = notices.activity.findViewById(R.id.recycler_view);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = Shadows.shadowOf(notices.activity).getNextStartedActivity();
        assertEquals(NoticeDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    @Test
    public void noticeAddedFromTheCentreMenuIsKeptAndListed() throws Exception {
        SignedIn.admin();
        Screen centre = Screen.open(MainMessageActivity.class.getName(), "");
        for (int i = 1; i <= 3; i++) { // more notices than the screen holds
            for (String step : ("menu:通知;type:title=例会通知" + i + ";type:content=周一例会;click:menu_submit").split(";")) centre.act(step);
            SignedIn.await(centre.activity::isFinishing);
        }
        centre.act("menu:通知"); // in the toolbar's overflow, with 备忘录 and 录音
        NoticeEditActivity edit = (NoticeEditActivity) centre.activity;
        ((EditText) edit.findViewById(R.id.title)).setText("元旦放假通知");
        ((EditText) edit.findViewById(R.id.content)).setText("一月一日放假一天");
        edit.findViewById(R.id.menu_submit).performClick(); // the toolbar's 提交
        SignedIn.await(edit::isFinishing);
        assertTrue(AppRunner.backend.items("notices").stream().anyMatch(notice -> "元旦放假通知".equals(notice.get("title"))));

        Screen notices = Screen.open(NoticeActivity.class.getName(), "");
        SignedIn.awaitText(notices, "元旦放假通知");
        for (String step : "drag:recycler_view;drag:recycler_view;drag:recycler_view".split(";")) notices.act(step);
        notices.rest(); // the load of more, asked at the list's end, comes back
        notices.act("click:=年终总结会议通知"); // the oldest, below the fold, reached and opened by a finger
        assertEquals("[]", notices.unreachable.toString());
        assertTrue(notices.activity instanceof NoticeDetailActivity);
    }

    @Test
    public void memoAndRecordingStartFromTheCentreMenu() throws Exception {
        SignedIn.admin();
        Screen centre = Screen.open(MainMessageActivity.class.getName(), "");
        for (String step : "menu:备忘录;type:content=周五拜访客户;click:=确定".split(";")) centre.act(step);
        SignedIn.await(centre.activity::isFinishing); // saved: the editor closes
        assertTrue(AppRunner.backend.items("memos").stream().anyMatch(memo -> "周五拜访客户".equals(memo.get("content"))));
        for (String step : "menu:录音;click:recorder_play;click:recorder_play".split(";")) centre.act(step);
        assertTrue(centre.activity instanceof TrainingVoiceRecorderActivity);
        SignedIn.await(() -> centre.texts().stream().anyMatch(text -> text.endsWith(".m4a"))); // the recording made
    }

    @Test
    public void noticeSearchFindsNoticesByKeyword() throws Exception {
        SignedIn.admin();
        Screen notices = Screen.open(NoticeActivity.class.getName(), "");
        notices.act("click:to_search");
        notices.act("type:et_title_search=年终");
        SignedIn.awaitText(notices, "年终总结会议通知");
        notices.act("type:et_title_search=没有这条");
        SignedIn.await(() -> !notices.texts().contains("年终总结会议通知"));
    }

    @Test
    public void recordingsRowOpensTheVoiceScreen() throws Exception {
        SignedIn.admin();
        Screen centre = clickCentreRow(item -> "recorder".equals(item.type));
        Intent voice = Shadows.shadowOf(centre.activity).getNextStartedActivity();
        assertEquals(VoiceActivity.class.getName(), voice.getComponent().getClassName());
        centre.activity = Robolectric.buildActivity(VoiceActivity.class, voice).setup().get();
        SignedIn.awaitText(centre, String.valueOf(AppRunner.backend.items("voices").get(0).get("title"))); // the voice library's rows
    }

    /** Opens the message centre and clicks its first row that matches, laid out as the next frame does. */
    public static Screen clickCentreRow(Predicate<MainMessageEntity.ListItem> which) throws Exception {
        Screen centre = Screen.open(MainMessageActivity.class.getName(), "");
        RecyclerView rows = centre.activity.findViewById(R.id.recycler_view);
        SignedIn.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 3200);
        List<MainMessageEntity.ListItem> items = ((MessageAdapter) rows.getAdapter()).getItems();
        rows.findViewHolderForAdapterPosition(items.indexOf(items.stream().filter(which).findFirst().get())).itemView.performClick();
        return centre;
    }
}
