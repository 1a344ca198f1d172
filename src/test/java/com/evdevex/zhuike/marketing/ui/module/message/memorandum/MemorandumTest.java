/*
 * Runs the memo editor and detail screens under Robolectric and checks what lands in the backend's
 * "memos" collection. The first test enters the editor through a springboard route that carries a
 * date, saves some content and finds the stored record by that content. It then opens the record's
 * detail by id, and edits it through an intent built with the same id, so the save must update
 * that record and not add a new one. The second test saves empty content and expects a toast, no
 * new record and an editor that stays open.
 */
package com.evdevex.zhuike.marketing.ui.module.message.memorandum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdevex.zhuike.marketing.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Map;

import start.AppRunner;
import start.Screen;

/** Memos: the springboard's "add memo" opens the editor; a saved memo is kept by the server, shows in its detail, and an edit of it is kept. */
@RunWith(AppRunner.class)
public class MemorandumTest {

    /**
     * Searches the view tree depth first and returns the first TextView whose text has exactly
     * these characters, or null if there is none; contentEquals compares content, so a styled
     * CharSequence still matches. The tests use it to press the "确定" button by its label, since
     * they look up no id for it.
     */
    static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Returns the first stored memo whose content equals the text, or null; the awaits below poll
     * this until the asynchronous save shows up.
     */
    private static Map<String, Object> memo(String content) {
        for (Map<String, Object> memo : AppRunner.backend.items("memos")) if (content.equals(memo.get("content"))) return memo;
        return null;
    }

    @Test
    public void savedMemoIsKeptShownAndEdited() throws Exception {
        SignedIn.admin();
        Screen screen = Screen.open("springboard:MEMORANDUM_ADD", "jsonData={\"date\":\"2026-12-20\"}");
        assertTrue(screen.activity instanceof MemorandumEditActivity);
        screen.act("type:content=给王总回电话");
        withText(screen.activity.getWindow().getDecorView(), "确定").performClick();
        SignedIn.await(() -> memo("给王总回电话") != null);
        // The time string is the date from the route's jsonData with " 00:00" after it, which
        // shows the date given at entry reaches the server.
        assertEquals("2026-12-20 00:00", memo("给王总回电话").get("timestr"));

        // String.valueOf gives the same text whether the backend holds the id as a number or a
        // string, so it compares equal at the end.
        String id = String.valueOf(memo("给王总回电话").get("id"));
        Screen detail = Screen.open(MemorandumDetailActivity.class.getName(), "id=" + id);
        SignedIn.awaitText(detail, "给王总回电话");

        // Passing the existing id makes this save an update; the check below that the id is
        // unchanged tells it apart from a second insert.
        Activity edit = org.robolectric.Robolectric.buildActivity(MemorandumEditActivity.class,
                MemorandumEditActivity.createIntent(RuntimeEnvironment.getApplication(), id, 1797724800L, "给王总回电话")).setup().get();
        ((TextView) edit.findViewById(com.evdevex.zhuike.marketing.R.id.content)).setText("明天给王总回电话");
        withText(edit.getWindow().getDecorView(), "确定").performClick();
        // Both must hold: the new content is stored and the editor closed itself after saving.
        SignedIn.await(() -> memo("明天给王总回电话") != null && edit.isFinishing());
        assertEquals(id, String.valueOf(memo("明天给王总回电话").get("id")));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(edit).getResultCode());
    }

    @Test
    public void emptyMemoIsNotSent() throws Exception {
        SignedIn.admin();
        // The count before the attempt, so the check below needs no knowledge of what earlier
        // tests stored.
        int memos = AppRunner.backend.items("memos").size();
        Activity edit = org.robolectric.Robolectric.buildActivity(MemorandumEditActivity.class,
                MemorandumEditActivity.createIntent(RuntimeEnvironment.getApplication(), "", 1797724800L, "")).setup().get();
        withText(edit.getWindow().getDecorView(), "确定").performClick();
        // Runs the posted main-thread work so the toast exists before its text is read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // The toast repeats the content label resource, which names the field that is missing.
        assertEquals(edit.getString(com.evdevex.zhuike.marketing.R.string.label_content), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(memos, AppRunner.backend.items("memos").size());
        assertTrue(!edit.isFinishing());
    }
}
