package com.evdevex.zhuike.marketing.ui.module.more.trainingonline.task;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.train.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import start.AppRunner;
import start.Screen;

/** Theme management: the manager's theme list shows the theme; its detail lists the theme's videos; its owner edits its text. */
@RunWith(AppRunner.class)
public class TrainThemeActivityTest {

    @Test
    public void managerSeesThemesAndEditsOne() throws Exception {
        SignedIn.manager();
        Screen list = Screen.open(TrainThemeActivity.class.getName(), "");
        SignedIn.awaitText(list, "开场白练习");
        com.evdevex.zhuike.marketing.SignedIn.clickRow(list, "开场白练习");
        Screen detail = next(list);
        SignedIn.awaitText(detail, "电话沟通技巧");
        shadowOf(detail.activity).clickMenuItem(R.id.edit);
        Screen edit = next(detail);
        edit.act("type:edit_title=录一段一分钟的开场白");
        edit.act("click:tv_select");
        SignedIn.await(() -> edit.activity.isFinishing());
        // The edit keeps the theme's title and gives it the new text.
        assertEquals("开场白练习", AppRunner.backend.items("themes").get(0).get("title"));
        SignedIn.awaitText(Screen.open(TrainThemeActivity.class.getName(), ""), "录一段一分钟的开场白");
    }

    @Test
    public void videoChoiceOpenedWithoutVideosIsLeftWithBack() throws Exception {
        SignedIn.manager();
        Activity change = Robolectric.buildActivity(ChangeVideoActivity.class,
                ChangeVideoActivity.Companion.createIntent(org.robolectric.RuntimeEnvironment.getApplication(), null, -1)).setup().get();
        change.onBackPressed();
        assertEquals(true, change.isFinishing());
    }

    /** The screen the last one started, as the user sees it next. */
    private static Screen next(Screen from) throws Exception {
        Intent next = shadowOf(from.activity).getNextStartedActivity();
        Screen opened = new Screen();
        opened.activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        return opened;
    }
}
