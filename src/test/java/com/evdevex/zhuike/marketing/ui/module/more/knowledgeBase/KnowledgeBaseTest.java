/*
 * Exercises the knowledge base screens against the backend's "knowledge" collection, which the
 * tests read as newest first. Browsing waits for the subject tab and its newest item, then opens
 * an item's detail with a hand-built intent and reaches its private binding by reflection. There
 * it stars the item, copies its share link and fetches that link to check the page names the item.
 * The manage screen creates a talk with a department picked on another screen, whose result the
 * test hands back itself, and finds it first in the list. Other tests reach a row below the fold
 * by dragging, download a document, and run one keyword search from both the list and the manage
 * screen.
 */
package com.evdevex.zhuike.marketing.ui.module.more.knowledgeBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evdevex.library.widget.RefreshWithEmptyViewLayout;
import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.SignedIn;
import com.evdevex.zhuike.marketing.data.model.entity.KnowledgeBaselistBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.databinding.KnowledgeBaseDetailBinding;
import app.marketing3.KnowledgeBaseListAdapter;
import start.AppRunner;
import start.Screen;

/**
 * Knowledge base: subjects become tabs and the first subject's items are listed; in an item's detail the star marks it at the server, and the favourites list it alone;
 * its share copies the link, whose page the backend serves.
 * Manage: a new talk written with its department chosen is kept at the server and listed; the oldest talk, below the fold, is opened by a finger. Download: a document opens as PDF.
 * Search, in a list (its subject's items) and in manage, lists the items with the keyword.
 */
@RunWith(AppRunner.class)
public class KnowledgeBaseTest {

    @Test
    public void browseThenMarkAnItem() throws Exception {
        SignedIn.admin();
        // The "title" extra gives the screen's heading.
        Screen home = Screen.open(KnowledgeBaseActivity.class.getName(), "title=知识库");
        SignedIn.awaitText(home, "销售技巧");
        // Waiting for the newest item of subject 1 shows the first tab loaded its list, not only
        // the tab names.
        SignedIn.awaitText(home, latestItem("1"));

        // The first stored item; its id and name build the detail intent below.
        Map<String, Object> item = AppRunner.backend.items("knowledge").get(0);
        String id = String.valueOf(item.get("id"));
        Intent open = new Intent(RuntimeEnvironment.getApplication(), KnowledgeBaseDetailActivity.class)
                .putExtra("id", id).putExtra("type", "talk").putExtra("name", String.valueOf(item.get("name")));
        KnowledgeBaseDetailActivity detail = Robolectric.buildActivity(KnowledgeBaseDetailActivity.class, open).setup().get();
        // The binding is a private field, read by reflection because the star and share views are
        // reached through it.
        java.lang.reflect.Field field = KnowledgeBaseDetailActivity.class.getDeclaredField("binding");
        field.setAccessible(true);
        KnowledgeBaseDetailBinding binding = (KnowledgeBaseDetailBinding) field.get(detail);
        // The share button becomes visible once the detail has loaded, so the star is not clicked
        // too early.
        SignedIn.await(() -> binding.btnShare.getVisibility() == android.view.View.VISIBLE);
        binding.shareImage.performClick();
        SignedIn.await(() -> binding.shareImage.isSelected());
        // The server's "point" for the item turns to "1" after the star is pressed.
        assertEquals("1", AppRunner.backend.items("knowledge").get(0).get("point"));
        // The detail sets RESULT_OK once the mark is changed.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(detail).getResultCode());
        binding.btnShare.performClick();
        // The toast is checked right after the share button, before the dialog's copy row is
        // clicked.
        assertEquals("链接已复制", ShadowToast.getTextOfLatestToast());
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_copy_url).performClick();
        String link = ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
        // Opens the copied link over the network and reads the whole body as UTF-8; it has to
        // contain the item's name.
        assertTrue(new String(new URL(link).openStream().readAllBytes(), StandardCharsets.UTF_8).contains(String.valueOf(item.get("name"))));

        Screen favourites = Screen.open("springboard:AllCollectionView", "");
        SignedIn.awaitText(favourites, String.valueOf(item.get("name")));
        // The second stored item was never starred, so the favourites must leave it out.
        assertFalse(favourites.texts().contains(String.valueOf(AppRunner.backend.items("knowledge").get(1).get("name"))));
    }

    /** The name of the newest item of a subject (cid), the first its tab lists. */
    private static String latestItem(String cid) {
        // Takes the first stored item with this cid and returns its name as text; with no such
        // item, get() throws NoSuchElementException and the test fails there.
        return String.valueOf(AppRunner.backend.items("knowledge").stream().filter(item -> cid.equals(item.get("cid"))).findFirst().get().get("name"));
    }

    @Test
    public void managerWritesATalkForADepartment() throws Exception {
        SignedIn.admin();
        Screen screen = Screen.open(KnowledgeBaseActivity.class.getName(), "title=知识库");
        SignedIn.awaitText(screen, latestItem("1"));
        screen.act("click:bottom_manage_layout");
        // The manage screen loads its own copy of the list, so the wait is repeated there.
        SignedIn.awaitText(screen, latestItem("1"));
        KnowledgeBaseManageActivity manage = (KnowledgeBaseManageActivity) screen.activity;
        Shadows.shadowOf(manage).clickMenuItem(R.id.menu_add);
        Intent write = Shadows.shadowOf(manage).getNextStartedActivity();
        KnowlegeBaseManageEditActivity edit = Robolectric.buildActivity(KnowlegeBaseManageEditActivity.class, write).setup().get();
        // Pointing the screen at the editor makes the type steps below fill the editor's fields.
        screen.activity = edit;
        screen.act("type:et_title=新品话术");
        screen.act("type:eiit_template=先问需求");

        edit.findViewById(R.id.knowledge_base_edit_department).performClick();
        Intent choose = Shadows.shadowOf(edit).getNextStartedActivity();
        // The department picker is built from the intent the editor started, as the app would open
        // it.
        screen.activity = Robolectric.buildActivity(KnowlegeBaseMoveSelectDepartmentActivity.class, choose).setup().get();
        SignedIn.clickRow(screen, "市场部");
        screen.act("click:confirm");
        // The picker's result is handed back by hand, so the editor gets the chosen department as
        // it does in the app.
        Shadows.shadowOf(edit).receiveResult(choose, Activity.RESULT_OK, Shadows.shadowOf(screen.activity).getResultIntent());
        Shadows.shadowOf(edit).clickMenuItem(R.id.menu_save);
        SignedIn.await(edit::isFinishing);
        // Index 0 is the newest item, so the talk just saved.
        Map<String, Object> talk = AppRunner.backend.items("knowledge").get(0);
        assertEquals("新品话术", talk.get("name"));
        // The department_id stored for the department picked above.
        assertEquals("2", talk.get("department_id"));

        // The result makes the manage screen reload its list before the wait below.
        Shadows.shadowOf(manage).receiveResult(write, Activity.RESULT_OK, null);
        RecyclerView list = ((RefreshWithEmptyViewLayout) manage.findViewById(R.id.empty_refresh_layout)).getRecyclerView();
        // The new talk has to be the first row, as the list shows newest first.
        SignedIn.await(() -> list.getAdapter().getItemCount() > 0 && "新品话术".equals(((KnowledgeBaseListAdapter) list.getAdapter()).getItem(0).name));
    }

    @Test
    public void oldestTalkBelowTheFoldIsOpenedByAFinger() throws Exception {
        SignedIn.admin();
        Screen screen = Screen.open(KnowledgeBaseActivity.class.getName(), "title=知识库");
        SignedIn.awaitText(screen, latestItem("1"));
        screen.act("click:bottom_manage_layout");
        // Each pass runs the editor from the manage menu and waits for it to close after saving.
        for (int i = 1; i <= 4; i++) { // more talks than the screen holds: the oldest lies below the fold
            for (String step : ("click:menu_add;type:et_title=开场话术" + i + ";type:eiit_template=先问好;click:menu_save").split(";")) screen.act(step);
            SignedIn.await(screen.activity::isFinishing);
        }
        screen.act(""); // the list again, reloaded
        SignedIn.awaitText(screen, "开场话术4");
        // Four drags bring the list's end on screen, which asks for the next page.
        for (String step : "drag:recycler_view;drag:recycler_view;drag:recycler_view;drag:recycler_view".split(";")) screen.act(step);
        screen.rest(); // the load of more, asked at the list's end, comes back
        // A leading "=" names the view by its shown text; this item is older than the four talks
        // added above.
        screen.act("click:=如何介绍产品");
        // An empty list means every step found and reached its view.
        assertEquals("[]", screen.unreachable.toString());
        assertTrue(screen.activity instanceof KnowlegeBaseManageEditActivity);
    }

    @Test
    public void documentDownloadsAndShows() throws Exception {
        SignedIn.admin();
        Screen screen = Screen.open("springboard:Download", "");
        // Subject 3's newest item shows the download list has loaded.
        SignedIn.awaitText(screen, latestItem("3"));
        SignedIn.clickRow(screen, "产品手册");
        DocumentDownloadActivity document = Robolectric.buildActivity(DocumentDownloadActivity.class,
                Shadows.shadowOf(screen.activity).getNextStartedActivity()).setup().get();
        // The document screen sets RESULT_OK once the file is downloaded.
        SignedIn.await(() -> Shadows.shadowOf(document).getResultCode() == Activity.RESULT_OK);
        // The file is stored under the external cache directory and must not be empty.
        assertTrue(new java.io.File(document.getExternalCacheDir(), "1001/manual.pdf").length() > 0);
    }

    /** Searches the search screen for the keyword; the names it lists, once it lists some. */
    private static List<String> searched(Screen search, String keyword) throws InterruptedException {
        // The first EditText in the window is the search field on both screens the tests search
        // from.
        EditText input = com.evdevex.zhuike.train.SignedIn.first(search.activity.getWindow().getDecorView(), EditText.class);
        input.setText(keyword);
        // The search starts from the keyboard's search action, with no button pressed.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        List<String> names = new ArrayList<>();
        // Each poll clears the list and gathers the names from every list backed by a
        // KnowledgeBaseListAdapter; the wait ends once one name is found, so a keyword that
        // matches nothing keeps it waiting.
        SignedIn.await(() -> {
            names.clear();
            for (RecyclerView list : com.evdevex.zhuike.train.SignedIn.allOf(search.activity.getWindow().getDecorView(), RecyclerView.class)) {
                if (list.getAdapter() instanceof KnowledgeBaseListAdapter) {
                    for (KnowledgeBaselistBean.ListBean item : ((KnowledgeBaseListAdapter) list.getAdapter()).getItems()) names.add(item.name);
                }
            }
            return !names.isEmpty();
        });
        return names;
    }

    @Test
    public void searchFindsByKeywordInTheListsAndInManage() throws Exception {
        SignedIn.admin();
        Screen screen = Screen.open(KnowledgeBaseActivity.class.getName(), "title=知识库");
        SignedIn.awaitText(screen, latestItem("1"));
        screen.act("click:to_search");
        // "卖点" matches only this item among the tab's items.
        assertEquals(Arrays.asList("如何介绍产品"), searched(screen, "卖点")); // the tab shown: 销售技巧

        // A fresh screen, so the manage search starts from the same list and not from the earlier
        // search.
        screen = Screen.open(KnowledgeBaseActivity.class.getName(), "title=知识库");
        SignedIn.awaitText(screen, latestItem("1"));
        screen.act("click:bottom_manage_layout");
        screen.act("click:to_search");
        assertEquals(Arrays.asList("如何介绍产品"), searched(screen, "卖点"));
    }
}
