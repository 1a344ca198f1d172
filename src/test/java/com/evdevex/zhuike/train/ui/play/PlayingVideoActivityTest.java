package com.evdevex.zhuike.train.ui.play;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.evdevex.zhuike.train.R;
import com.evdevex.zhuike.train.SignedIn;
import com.evdevex.zhuike.train.ui.repo.video.CollectionVideoListActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import start.AppRunner;
import start.Screen;

/** Video library item -> video player; leaving the player reports the study time, so the video shows in the play records tab; a favourite shows in the video favourites; a note written there is saved and shown, also when the player is opened again. */
@RunWith(AppRunner.class)
public class PlayingVideoActivityTest {

    @Test
    public void playedVideoShowsInPlayRecords() throws Exception {
        SignedIn.manager();
        Screen home = Screen.open("/train/home", "");
        TabLayout tabs = home.activity.findViewById(R.id.tab_layout);
        tabs.getTabAt(2).select();
        ShadowLooper.idleMainLooper();
        SignedIn.awaitText(home, "销售入门课程");
        View row = SignedIn.viewWithText(home.activity.getWindow().getDecorView(), "销售入门课程");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        row.performClick();
        Intent playing = shadowOf(home.activity).getNextStartedActivity();
        assertEquals(PlayingVideoActivity.class.getName(), playing.getComponent().getClassName());
        ActivityController<PlayingVideoActivity> player = Robolectric.buildActivity(PlayingVideoActivity.class, playing).setup();
        SignedIn.await(() -> "销售入门课程".contentEquals(player.get().getBinding().titleText.getText()));
        player.pause();

        tabs.getTabAt(4).select();
        ShadowLooper.idleMainLooper();
        SignedIn.awaitText(home, "销售入门课程");
    }

    @Test
    public void favouriteVideoShowsInTheCollection() throws Exception {
        SignedIn.manager();
        Object id = AppRunner.backend.items("training").stream().filter(t -> "video".equals(t.get("type"))).findFirst().get().get("id");
        Screen player = Screen.open(PlayingVideoActivity.class.getName(), "id=" + id);
        VideoPlayingViewModel model = ((PlayingVideoActivity) player.activity).getViewModel();
        SignedIn.await(() -> model.getPlayingData().getValue() != null);
        model.toggleCollection();
        // the course's document (文档) opens in a sheet that a tap expands; the downloaded file is shown
        player.act("click:btn_doc");
        player.act("click:btn_full");
        SignedIn.await(() -> player.activity.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        player.act("back");
        // a note written in the player is saved and shown
        player.act("click:write_note");
        android.widget.EditText box = SignedIn.first(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.widget.EditText.class);
        box.setText("先问需求再讲产品");
        ShadowLooper.idleMainLooper();
        player.act("click:note_save");
        SignedIn.awaitText(player, "先问需求再讲产品");
        // the player opened again shows it, and a changed one
        Screen again = Screen.open(PlayingVideoActivity.class.getName(), "id=" + id);
        SignedIn.awaitText(again, "先问需求再讲产品");
        again.act("click:modify_note");
        again.act("type:=请输入笔记=先问预算再讲方案");
        again.act("click:note_save");
        SignedIn.awaitText(Screen.open(PlayingVideoActivity.class.getName(), "id=" + id), "先问预算再讲方案");
        Screen favourites = Screen.open(CollectionVideoListActivity.class.getName(), "");
        SignedIn.awaitText(favourites, "销售入门课程");
    }
}
