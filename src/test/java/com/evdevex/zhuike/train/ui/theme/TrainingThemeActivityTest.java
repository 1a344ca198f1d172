package com.evdevex.zhuike.train.ui.theme;

import com.evdevex.zhuike.train.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;

import start.AppRunner;
import start.Screen;

/** Training themes: the list shows the stand-in's theme; its detail opens on the theme's items. */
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
    }
}
