package com.evdevex.zhuike.train.ui.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.evdevex.zhuike.train.R;
import com.evdevex.zhuike.train.SignedIn;
import com.evdevex.zhuike.train.ui.play.doc.DocActivity2;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowWebView;

import start.AppRunner;
import start.Screen;

/** Training themes: the list shows the stand-in's theme; its detail opens on the theme's items and shows its introduction as written; its documents, filled past the window, open from the last row. */
@RunWith(AppRunner.class)
public class TrainingThemeActivityTest {

    @Test
    public void listAndDetail() throws Exception {
        SignedIn.manager();
        Screen list = Screen.open(TrainingThemeListActivity.class.getName(), "");
        SignedIn.awaitText(list, "开场白练习");
        Object id = AppRunner.backend.items("themes").get(0).get("id");
        Screen detail = Screen.open(TrainingThemeDetailActivity.class.getName(), "ID=" + id);
        SignedIn.awaitText(detail, "电话沟通技巧");
        // Its introduction reaches the page as written, the "100%" of its style included, not as URL-encoded data.
        SignedIn.await(() -> SignedIn.first(detail.activity.getWindow().getDecorView(), WebView.class) != null);
        ShadowWebView.LoadDataWithBaseURL page = shadowOf(SignedIn.first(detail.activity.getWindow().getDecorView(), WebView.class)).getLastLoadDataWithBaseURL();
        assertTrue(page != null && page.data.contains("max-width:100%}") && page.data.contains("录一段三十秒的开场白"));
    }

    @Test
    public void lastOfManyThemeDocumentsOpens() throws Exception {
        SignedIn.manager();
        String added = SignedIn.courses("document", "文档", 10); // 11 documents: more than the window holds
        try {
            Screen detail = Screen.open(TrainingThemeDetailActivity.class.getName(), "ID=" + AppRunner.backend.items("themes").get(0).get("id"));
            TabLayout tabs = detail.activity.findViewById(R.id.tab_layout);
            SignedIn.await(() -> tabs.getTabCount() == 4);
            tabs.getTabAt(3).select(); // the documents (the code gives its tabs no titles)
            SignedIn.awaitText(detail, "文档10");
            // a finger drags the list up till its last document comes in, and taps it: it opens
            for (int i = 0; i < 30 && !detail.texts().contains("产品手册"); i++) detail.act("drag:view_pager");
            detail.act("click:=产品手册");
            assertEquals(DocActivity2.class, detail.activity.getClass());
            assertEquals("[]", detail.unreachable.toString());
        } finally {
            SignedIn.post("train/delete", "id=" + added);
        }
    }
}
