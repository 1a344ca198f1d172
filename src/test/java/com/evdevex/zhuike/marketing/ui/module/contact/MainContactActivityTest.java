/*
 * Walks the contacts home. The test waits for the directory fragment to list the colleague 王五,
 * then taps the list's first row to start colleague search and builds that screen from the intent.
 * It types a one-character query and taps the single match, which must start a chat carrying that
 * colleague's id. Each screen after the first is built by Robolectric from the intent the previous
 * one started.
 */
package com.evdevex.zhuike.marketing.ui.module.contact;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.SignedIn;
import com.evdevex.zhuike.marketing.data.model.entity.StaffsBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import start.AppRunner;
import start.Screen;

/** Contacts home: the company directory lists the colleagues; the search row finds one by name and a tap opens the chat. */
@RunWith(AppRunner.class)
public class MainContactActivityTest {

    @Test
    public void directoryListsColleaguesAndSearchOpensTheChat() throws Exception {
        SignedIn.admin();
        Screen contacts = Screen.open(MainContactActivity.class.getName(), "");
        // The directory is taken to be the first fragment attached to the activity.
        MainContactFragment fragment = (MainContactFragment) ((MainContactActivity) contacts.activity).getSupportFragmentManager().getFragments().get(0);
        SignedIn.await(() -> fragment.getDataList().stream().anyMatch(item -> item instanceof StaffsBean && "王五".equals(((StaffsBean) item).name)));

        RecyclerView list = fragment.binding.recyclerView;
        // The list is measured and laid out by hand so row holders exist; row 0 is the search row.
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent search = Shadows.shadowOf(contacts.activity).getNextStartedActivity();
        assertEquals(ColleagueSearchActivity.class.getName(), search.getComponent().getClassName());

        ColleagueSearchActivity searching = Robolectric.buildActivity(ColleagueSearchActivity.class, search).setup().get();
        ((android.widget.EditText) searching.findViewById(R.id.et_title_search)).setText("王");
        RecyclerView found = searching.findViewById(R.id.recycler_view);
        found.measure(0, 0);
        found.layout(0, 0, 480, 1600);
        // The query 王 must match exactly one colleague.
        assertEquals(1, found.getAdapter().getItemCount());
        found.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent chat = Shadows.shadowOf(searching).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat is keyed by the colleague's id under the id extra, here 1003.
        assertEquals("1003", chat.getStringExtra("id"));
    }
}
