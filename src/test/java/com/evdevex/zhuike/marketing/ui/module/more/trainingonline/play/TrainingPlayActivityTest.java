package com.evdevex.zhuike.marketing.ui.module.more.trainingonline.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.databinding.DataBindingUtil;

import androidx.recyclerview.widget.RecyclerView;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.task.TrainThemeActivity;
import com.evdevex.zhuike.train.SignedIn;
import com.evdevex.zhuike.train.ui.play.doc.DocActivity2;
import com.yhao.floatwindow.FloatWindow;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowView;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import app.databinding.TrainingPlayBinding;

import start.AppRunner;
import start.Screen;

/** Training video download (DownloadManager): a theme's item opened in the player is cached to the account's download folder; a theme's document shows as a document. */
@RunWith(AppRunner.class)
public class TrainingPlayActivityTest {

    @Test
    public void downloadCachesTheVideo() throws Exception {
        LoginInfo info = SignedIn.manager();
        // The device's storage: mounted, with room to spare.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getExternalFilesDir(null), 100000, 50000, 50000);
        Screen themes = Screen.open(TrainThemeActivity.class.getName(), "");
        Screen theme = tap(themes, "开场白练习");
        Screen player = tap(theme, "销售入门课程");
        File folder = new File(player.activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), info.mobile + "/" + info.company_id);
        // The button acts once the training's detail has come.
        for (int i = 0; i < 100 && folder.list() == null; i++) {
            Thread.sleep(50);
            player.act("click:download_close");
        }
        // Saved as <training>/<video title> under the account's folder.
        SignedIn.await(() -> new File(folder, "销售入门课程/销售入门课程").length() > 0);
        SignedIn.await(() -> "任务结束:销售入门课程".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))); // its end is told here, not in the next test
    }

    /** A theme's video and audio in the player: the video's stream in its 200 dp player above the course; the audio with its course, no error. */
    @Test
    public void themeVideoAndAudioPlay() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        SignedIn.manager();
        Screen theme = tap(Screen.open(TrainThemeActivity.class.getName(), ""), "开场白练习");
        Screen video = tap(theme, "销售入门课程");
        VideoView view = SignedIn.first(video.activity.getWindow().getDecorView(), VideoView.class);
        SignedIn.await(() -> shadowOf(view).getVideoURIString() != null && shadowOf(view).getVideoURIString().endsWith("course1.mp4"));
        assertEquals(Math.round(200 * video.activity.getResources().getDisplayMetrics().density), view.getHeight());
        Screen audio = tap(theme, "电话沟通技巧");
        TrainingPlayBinding binding = DataBindingUtil.getBinding(((ViewGroup) audio.activity.findViewById(android.R.id.content)).getChildAt(0));
        SignedIn.await(() -> binding.getTrainingDetail() != null);
        SignedIn.awaitText(audio, "01:00");
        assertNotEquals("内容不存在或已删除", ShadowToast.getTextOfLatestToast());
    }

    /** A theme's document opens as a document: the document viewer shows its PDF. */
    @Test
    public void themeDocumentShowsAsADocument() throws Exception {
        SignedIn.manager();
        Screen theme = tap(Screen.open(TrainThemeActivity.class.getName(), ""), "开场白练习");
        Screen doc = tap(theme, "产品手册");
        assertEquals(DocActivity2.class, doc.activity.getClass());
        SignedIn.await(() -> doc.activity.findViewById(com.evdevex.zhuike.train.R.id.progress_bar).getVisibility() == View.GONE);
    }

    /** Training float window: the player left leaves a float window; its click reopens the same training. */
    @Test
    public void leftPlayerFloatWindowReopensTraining() throws Exception {
        SignedIn.manager();
        // The window's rotating view is a window root, which Robolectric's own view-animation runner can't step.
        ShadowView.setUseRealViewAnimations(true);
        Screen theme = tap(Screen.open(TrainThemeActivity.class.getName(), ""), "开场白练习");
        Intent opened = clickRow(theme, "销售入门课程");
        ActivityController<TrainingPlayActivity> player = Robolectric.buildActivity(TrainingPlayActivity.class, opened).setup();
        player.get().finish();
        player.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
        View window = FloatWindow.get().getView();
        assertTrue(window.isAttachedToWindow());
        window.performClick();
        Intent again = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TrainingPlayActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(opened.getStringExtra("ID"), again.getStringExtra("ID"));
        assertEquals(opened.getStringExtra("CID"), again.getStringExtra("CID"));
        // The player open again takes the window away.
        Robolectric.buildActivity(TrainingPlayActivity.class, again).setup();
        assertNull(FloatWindow.get());
    }

    /** The player turned (recreated) and left with back reports the position played, as before the turn. */
    @Test
    public void playerLeftAfterTurnReportsProgress() throws Exception {
        SignedIn.manager();
        Intent opened = clickRow(tap(Screen.open(TrainThemeActivity.class.getName(), ""), "开场白练习"), "销售入门课程");
        ActivityController<TrainingPlayActivity> player = Robolectric.buildActivity(TrainingPlayActivity.class, opened).setup();
        player.recreate();
        player.get().onBackPressed();
        SignedIn.await(() -> !AppRunner.backend.items("histories").isEmpty());
    }

    /** Waits for the row showing the text, taps it and returns the screen it opens. */
    private static Screen tap(Screen screen, String text) throws Exception {
        Intent next = clickRow(screen, text);
        Screen opened = new Screen();
        opened.activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        return opened;
    }

    /** Waits for the row showing the text, taps it and returns the intent it starts. */
    private static Intent clickRow(Screen screen, String text) throws Exception {
        SignedIn.awaitText(screen, text);
        View row = SignedIn.viewWithText(screen.activity.getWindow().getDecorView(), text);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        return shadowOf(screen.activity).getNextStartedActivity();
    }
}
