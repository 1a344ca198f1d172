package com.evdevex.zhuike.train.ui;

import static org.junit.Assert.assertTrue;

import com.evdevex.zhuike.train.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;

import start.AppRunner;
import start.Screen;

/** Train home (/train/home): signed in, the task tab shows the themes and tasks of the train index. */
@RunWith(AppRunner.class)
public class TrainHomeActivityTest {

    @Test
    public void homeShowsThemesAndTasks() throws Exception {
        SignedIn.manager();
        Screen screen = Screen.open("/train/home", "");
        assertTrue(screen.activity instanceof TrainHomeActivity);
        SignedIn.awaitText(screen, "学习销售入门课程");
        assertTrue(screen.texts().toString(), screen.texts().contains("开场白练习"));
    }
}
