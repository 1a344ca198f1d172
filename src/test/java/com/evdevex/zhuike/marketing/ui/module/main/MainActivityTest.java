/*
 * Runs the main screen and the home shortcut editor under AppRunner, each test signing in as admin
 * first. The shortcut test builds EditShowHomeActivity directly from an IndexGroup extra, edits
 * and saves it, then reads what the backend recorded under "homeapps". The other tests open
 * MainActivity through Screen and assert on shown text, on the notice band's adapter, or on which
 * fragment is in front after tab clicks.
 */
package com.evdevex.zhuike.marketing.ui.module.main;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.SignedIn;
import com.evdevex.zhuike.marketing.data.model.entity.HomesIndexBean;
import com.evdevex.zhuike.marketing.ui.module.message.notice.NoticeActivity;
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.task.TrainingDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.main.NoticeAdapter;
import start.AppRunner;
import start.Screen;

/** The native main screen: home first (its button groups from the backend; a tap on the rolled notice band opens the notices), then the CRM and more tabs under the tab title (the more page scrolls to its training task); a home shortcut group is edited and saved. */
@RunWith(AppRunner.class)
public class MainActivityTest {

    /**
     * Returns the simple class name of the fragment at index 0 in the support FragmentManager's
     * list. A Screen whose activity is not a FragmentActivity throws ClassCastException, and an
     * empty fragment list throws IndexOutOfBoundsException.
     */
    private static String shown(Screen main) {
        FragmentActivity activity = (FragmentActivity) main.activity;
        return activity.getSupportFragmentManager().getFragments().get(0).getClass().getSimpleName();
    }

    @Test
    public void editedShortcutsAreSaved() throws Exception {
        SignedIn.admin();
        // The group has two items, ids "11" and "12", and types "market". The edit below removes
        // row 0, so only id 12 is left to save.
        HomesIndexBean.IndexGroup group = new HomesIndexBean.IndexGroup("营销", Arrays.asList(
                new HomesIndexBean.IndexItem("营销任务", "", "markettask", 0, "", null, 0, "", true, "11"),
                new HomesIndexBean.IndexItem("素材库", "", "marketlibrary", 0, "", null, 0, "", true, "12")), "1", false, "market");
        EditShowHomeActivity edit = Robolectric.buildActivity(EditShowHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditShowHomeActivity.class).putExtra("HomeButtonWrapper", group)).setup().get();
        // The manage item is clicked and the looper idled before the row lookup, so work posted by
        // the menu click has run when the recycler is read.
        Shadows.shadowOf(edit).clickMenuItem(R.id.manage);
        ShadowLooper.idleMainLooper();
        RecyclerView showing = edit.findViewById(R.id.recycler_view_show);
        // Row 0 holds 营销任务. Clicking its action leaves only 素材库, which is why the saved datas
        // lists id 12 alone.
        showing.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_action).performClick();
        Shadows.shadowOf(edit).clickMenuItem(R.id.save);
        // Saving is asynchronous. Waiting for the activity to finish keeps the backend from being
        // read before the save has arrived.
        SignedIn.await(edit::isFinishing);
        Map<String, Object> saved = AppRunner.backend.items("homeapps").get(0);
        assertEquals("market", saved.get("types"));
        assertEquals("[{\"id\":\"12\",\"title\":\"素材库\"}]", saved.get("datas"));
    }

    @Test
    public void homeShowsItsButtonGroups() throws Exception {
        SignedIn.admin();
        Screen main = Screen.open(MainActivity.class.getName(), "");
        SignedIn.awaitText(main, "营销任务");
    }

    @Test
    public void tapOnTheRolledNoticeBandOpensTheNotices() throws Exception {
        SignedIn.admin();
        Screen main = Screen.open(MainActivity.class.getName(), "");
        // The band is found by its adapter type among every RecyclerView under the decor view.
        // get() throws if no list has a NoticeAdapter.
        RecyclerView band = com.evdevex.zhuike.train.SignedIn.allOf(main.activity.getWindow().getDecorView(), RecyclerView.class)
                .stream().filter(list -> list.getAdapter() instanceof NoticeAdapter).findFirst().get();
        List<?> notices = ((NoticeAdapter) band.getAdapter()).getItems();
        // The list is read once from the adapter, so this wait relies on the load filling that
        // same list object.
        SignedIn.await(() -> !notices.isEmpty());
        band.scrollToPosition(notices.size()); // rolled past its last notice, the first shows again
        ShadowLooper.idleMainLooper();
        // Position notices.size() is one past the last index: with 3 notices it is position 3. The
        // click there must still start NoticeActivity, which is read back as the next started
        // activity.
        band.getLayoutManager().findViewByPosition(notices.size()).performClick();
        assertEquals(NoticeActivity.class.getName(), Shadows.shadowOf(main.activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tabsShowHomeCrmAndMore() throws Exception {
        SignedIn.admin();
        Screen main = Screen.open(MainActivity.class.getName(), "");
        // The home fragment is the one shown on opening.
        assertEquals("MainHomeFragment", shown(main));
        main.act("click:tab_other_button");
        assertEquals("MainCrmFragment", shown(main));
        main.act("click:tab_more_button");
        assertEquals("FragmentMore", shown(main));
        // The first text on the screen is the tab title, which must equal the more tab's string
        // resource.
        assertEquals(main.activity.getString(R.string.main_tab_more), main.texts().get(0));
        main.act("drag:to_notice"); // the page scrolls: its training task, under the entries, opens by a finger
        main.act("click:=学习销售入门课程");
        // An empty unreachable list means every drag and click above found its target.
        assertEquals("[]", main.unreachable.toString());
        assertEquals(TrainingDetailActivity.class, main.activity.getClass());
    }
}
