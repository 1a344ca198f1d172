package com.evdevex.zhuike.marketing.ui.module.more.trainingonline.task;

import com.evdevex.zhuike.train.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;

import start.AppRunner;
import start.Screen;

/** Theme management: the manager's theme list shows the theme; its detail lists the theme's videos. */
@RunWith(AppRunner.class)
public class TrainThemeActivityTest {

    @Test
    public void managerSeesThemesAndTheirVideos() throws Exception {
        SignedIn.manager();
        Screen list = Screen.open(TrainThemeActivity.class.getName(), "");
        SignedIn.awaitText(list, "开场白练习");
        Object id = AppRunner.backend.items("themes").get(0).get("id");
        Screen detail = Screen.open(TrainThemeDetailActivity.class.getName(), "ID=" + id);
        SignedIn.awaitText(detail, "电话沟通技巧");
    }
}
