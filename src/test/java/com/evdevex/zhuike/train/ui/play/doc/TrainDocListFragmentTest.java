package com.evdevex.zhuike.train.ui.play.doc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.evdevex.zhuike.train.R;
import com.evdevex.zhuike.train.SignedIn;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.Robolectric;

import start.AppRunner;
import start.Screen;

/** Documents tab of the train home: a document opens in DocActivity2, which downloads the PDF and shows it. */
@RunWith(AppRunner.class)
public class TrainDocListFragmentTest {

    @Test
    public void documentOpensAndShowsThePdf() throws Exception {
        SignedIn.manager();
        Screen home = Screen.open("/train/home", "");
        ((TabLayout) home.activity.findViewById(R.id.tab_layout)).getTabAt(3).select();
        ShadowLooper.idleMainLooper();
        SignedIn.awaitText(home, "产品手册");
        View row = SignedIn.viewWithText(home.activity.getWindow().getDecorView(), "产品手册");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        row.performClick();
        Intent open = shadowOf(home.activity).getNextStartedActivity();
        assertEquals(DocActivity2.class.getName(), open.getComponent().getClassName());
        DocActivity2 doc = Robolectric.buildActivity(DocActivity2.class, open).setup().get();
        SignedIn.await(() -> doc.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
    }

    @Test
    public void lastOfManyDocumentsOpens() throws Exception {
        SignedIn.manager();
        String added = SignedIn.courses("document", "文档", 10); // 11 documents: more than the window holds
        try {
            Screen home = Screen.open("/train/home", "");
            home.act("click:=文档");
            SignedIn.awaitText(home, "文档10");
            // a finger drags the list up till its last document (the seeded one) comes in, and taps it at its last line, its date: the PDF shows
            for (int i = 0; i < 30 && !home.texts().contains("产品手册"); i++) home.act("drag:fragment_attach_layout");
            home.act("click:=2026-12-01");
            assertEquals(DocActivity2.class, home.activity.getClass());
            SignedIn.await(() -> home.activity.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
            assertEquals("[]", home.unreachable.toString());
        } finally {
            SignedIn.post("train/delete", "id=" + added);
        }
    }
}
