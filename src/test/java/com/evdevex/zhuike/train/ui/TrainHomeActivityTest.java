package com.evdevex.zhuike.train.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.ui.module.main.MainActivity;
import com.google.android.material.tabs.TabLayout;

import com.evdevex.zhuike.train.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import cache.ChannelLiveDataHolder;
import start.AppRunner;
import start.Screen;

/** Train home (/train/home): signed in, the task tab shows the themes and tasks of the train index; its red dot (the to-do count
 * the main home loads with its red dots) shows while a training task is open and goes once none is. */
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

    @Test
    public void taskTabRedDotFollowsTheOpenTrainingTasks() throws Exception {
        SignedIn.manager();
        assertEquals(View.VISIBLE, taskTabRedDot(true).getVisibility()); // the seed task is open

        List<Map<String, Object>> tasks = AppRunner.backend.items("traintasks");
        List<Object> statuses = tasks.stream().map(task -> task.get("status")).collect(Collectors.toList());
        tasks.forEach(task -> task.put("status", "2")); // all done
        try {
            assertEquals(View.GONE, taskTabRedDot(false).getVisibility());
        } finally {
            for (int i = 0; i < tasks.size(); i++) tasks.get(i).put("status", statuses.get(i));
        }
    }

    @Test
    public void oldestOfManyPlayRecordsOpens() throws Exception {
        SignedIn.manager();
        Object video = AppRunner.backend.items("training").stream().filter(t -> "video".equals(t.get("type"))).findFirst().get().get("id");
        String added = SignedIn.courses("video", "课程", 11);
        for (Object id : (video + "," + added).split(",")) SignedIn.post("train/updateInstanceHistory", "videoid=" + id + "&seektime=0"); // as the player reports each course played
        try {
            Screen home = Screen.open("/train/home", "");
            home.act("click:=播放记录");
            SignedIn.awaitText(home, "课程1"); // the newest first
            // a finger drags the records up till the oldest comes in, and taps it: the course plays
            for (int i = 0; i < 30 && !home.texts().contains("销售入门课程"); i++) home.act("drag:binding_2");
            home.act("click:=销售入门课程");
            assertTrue(home.activity instanceof com.evdevex.zhuike.train.ui.play.PlayingVideoActivity);
            SignedIn.awaitText(home, "销售入门课程");
            assertEquals("[]", home.unreachable.toString());
        } finally {
            SignedIn.post("train/delete", "id=" + added);
            SignedIn.post("train/clearInstanceHistory", "");
        }
    }

    /** The task tab's red dot on the train home, opened once the main home has loaded the red-dot counts (some open tasks or none). */
    private static View taskTabRedDot(boolean open) throws Exception {
        Screen.open(MainActivity.class.getName(), "");
        com.evdevex.zhuike.marketing.SignedIn.await(() -> {
            Integer count = (Integer) ChannelLiveDataHolder.INSTANCE.getLiveData("traintask").getValue();
            return count != null && count > 0 == open;
        });
        Screen home = Screen.open("/train/home", "");
        return ((TabLayout) home.activity.findViewById(R.id.tab_layout)).getTabAt(0).getCustomView().findViewById(R.id.red_dot);
    }
}
