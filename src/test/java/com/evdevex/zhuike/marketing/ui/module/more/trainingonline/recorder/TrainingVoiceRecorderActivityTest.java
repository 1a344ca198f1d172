/*
 * Robolectric tests of the voice-recorder screen, signed in as a manager. In one, a recording is
 * made and shown as an .m4a entry, then published through SubmitVoiceActivity and listed by its
 * title. In another, a recording is played and the screen is destroyed, after which its player
 * must have reached the released state. In the last, audio shared to the screen by ACTION_SEND is
 * handed to ImportVoice2RecorderService, which the test runs itself, and the imported file's title
 * and length must then show.
 */
package com.evdevex.zhuike.marketing.ui.module.more.trainingonline.recorder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;

import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.voice.SubmitVoiceActivity;
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.voice.VoiceManageActivity;
import com.evdevex.zhuike.train.SignedIn;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import start.AppRunner;
import start.Screen;

/** Voice recordings: record one (on the microphone stand-in) and publish it; closing the screen frees its player; import audio shared to the app. */
@RunWith(AppRunner.class)
public class TrainingVoiceRecorderActivityTest {

    @Test
    public void recordingIsListedAndGoesToPublish() throws Exception {
        SignedIn.manager();
        Screen screen = Screen.open(TrainingVoiceRecorderActivity.class.getName(), "");
        // The same button is pressed twice, and the test expects an .m4a entry only after the
        // second press.
        screen.act("click:recorder_play");
        screen.act("click:recorder_play");
        SignedIn.await(() -> screen.texts().stream().anyMatch(text -> text.endsWith(".m4a")));
        String name = screen.texts().stream().filter(text -> text.endsWith(".m4a")).findFirst().get();
        // Going on from here must land on SubmitVoiceActivity, which the next line checks.
        screen.act("click:bottom_manage_layout");
        org.junit.Assert.assertTrue(screen.activity instanceof SubmitVoiceActivity);
        // The file name, less its extension, is put in as the voice's title: published as it stands, the voice is listed under it.
        shadowOf(screen.activity).clickMenuItem(com.evdevex.zhuike.marketing.R.id.menu_submit);
        SignedIn.await(screen.activity::isFinishing);
        // The title is the listed name less its last four characters: "x.m4a" becomes "x".
        SignedIn.awaitText(Screen.open(VoiceManageActivity.class.getName(), ""), name.substring(0, name.length() - 4));
    }

    @Test
    public void closingTheScreenWhilePlayingReleasesItsPlayer() throws Exception {
        SignedIn.manager();
        // Every media source reports a length of 60000 ms and no preparation delay, so the
        // shadowed player can prepare and play the recording.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // The activity is built through a controller, so the test can run its pause, stop and
        // destroy steps itself.
        ActivityController<TrainingVoiceRecorderActivity> controller = Robolectric.buildActivity(TrainingVoiceRecorderActivity.class).setup();
        Screen screen = new Screen();
        screen.activity = controller.get();
        screen.act("click:recorder_play");
        screen.act("click:recorder_play");
        SignedIn.await(() -> screen.texts().stream().anyMatch(text -> text.endsWith(".m4a")));
        // The recording's entry is picked by its shown file name.
        screen.act("click:=" + screen.texts().stream().filter(text -> text.endsWith(".m4a")).findFirst().get());
        screen.act("click:record_voice_play_pause");
        // The player is a private field of the screen's adapter, so it is read by reflection.
        MediaPlayer player = ReflectionHelpers.getField(ReflectionHelpers.getField(screen.activity, "adapter"), "player");
        SignedIn.await(player::isPlaying);
        Thread.sleep(50); // its progress is polled meanwhile
        controller.pause().stop().destroy();
        // Idling runs any release work the teardown has posted; ShadowMediaPlayer moves to END
        // only after release.
        ShadowLooper.idleMainLooper();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void sharedAudioIsImported() throws Exception {
        SignedIn.manager();
        Application app = RuntimeEnvironment.getApplication();
        File shared = new File(app.getCacheDir(), "客户拜访.mp3");
        // The bytes are 20000 zeros. Their content doesn't matter, because the length comes from
        // the media info registered below.
        Files.write(shared.toPath(), new byte[20000]);
        // Its length, as the media player reads it from the file.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(shared.getPath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        Intent send = new Intent(Intent.ACTION_SEND).setClass(app, TrainingVoiceRecorderActivity.class).putExtra(Intent.EXTRA_STREAM, Uri.fromFile(shared));
        Screen screen = new Screen();
        screen.activity = Robolectric.buildActivity(TrainingVoiceRecorderActivity.class, send).setup().get();
        // Other services may be started first, so the loop skips ahead to the import service's
        // intent.
        Intent started = shadowOf(app).getNextStartedService();
        while (!ImportVoice2RecorderService.class.getName().equals(started.getComponent().getClassName())) started = shadowOf(app).getNextStartedService();
        // Robolectric does not run a started service by itself, so it is created and handed the
        // intent with start id 1.
        Robolectric.buildService(ImportVoice2RecorderService.class, started).create().startCommand(0, 1);
        // The file name without ".mp3" is expected as the title.
        SignedIn.awaitText(screen, "客户拜访");
        // 3000 ms is three seconds, shown as 00:00:03.
        SignedIn.awaitText(screen, "00:00:03"); // its length, whatever the device's time zone
    }
}
