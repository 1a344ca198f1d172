/*
 * Checks the notification centre for an admin signed in through SignedIn. The test opens the
 * screen, waits for the adapter to fill, and inspects the first notice. It then lays out the list
 * so a row exists and taps it. Finally it checks that the same bean is now read and that the memo
 * detail screen was started with that notice's id.
 */
package notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.evdevex.zhuike.marketing.SignedIn;
import com.evdevex.zhuike.marketing.data.model.entity.NotificationCenterBean;
import com.evdevex.zhuike.marketing.ui.module.message.memorandum.MemorandumDetailActivity;
import com.evdevex.zhuike.marketing.ui.module.more.notificationcenter.NotificationCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import start.AppRunner;
import start.Screen;

/** Notification centre: the company's notices are listed unread; tapping one marks it read and opens what it tells of. */
@RunWith(AppRunner.class)
public class NotificationCenterTest {

    @Test
    public void noticesListUnreadAndATapMarksOneRead() throws Exception {
        SignedIn.admin();
        Screen screen = Screen.open(NotificationCenterActivity.class.getName(), "");
        // The list sits inside the activity binding's refresh layout.
        RecyclerView list = ((NotificationCenterActivity) screen.activity).getBinding().refreshLayout.getRecyclerView();
        NotificationAdapter adapter = (NotificationAdapter) list.getAdapter();
        SignedIn.await(() -> adapter.getItemCount() > 0);
        NotificationCenterBean first = adapter.getItems().get(0);
        // 0 marks an unread notice; after the tap the same object reads 1.
        assertEquals(0, first.getIsread());
        assertEquals("backlog", first.getTypes()); // a memo reminder
        assertTrue(adapter.getItems().stream().noneMatch(bean -> "年会定于下月举行".equals(bean.getContent()))); // another company's

        // Measuring and laying out the list creates its row views; without this
        // findViewHolderForAdapterPosition finds no holder to click.
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(1, first.getIsread());
        android.content.Intent opened = org.robolectric.Shadows.shadowOf(screen.activity).getNextStartedActivity();
        // The next activity started by the screen is the memo detail, since this notice is of type
        // backlog.
        assertEquals(MemorandumDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The notice's objid is passed as a string extra under "id".
        assertEquals(String.valueOf(first.getObjid()), opened.getStringExtra("id"));
    }
}
