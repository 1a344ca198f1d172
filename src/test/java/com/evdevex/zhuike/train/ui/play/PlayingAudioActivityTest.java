/*
 * Drives the audio player under Robolectric against AppRunner.backend, with the AudioPlayService
 * instance from Screen.bindAudioService bound at the start of each test. Playback state and play
 * index are read through the service's AIDL binder from onBind(null). Started activities and
 * services are not delivered on their own: intents are taken from the shadows and either built
 * with Robolectric.buildActivity or passed by hand to onStartCommand. Notification controls are
 * reached by inflating the foreground notification's RemoteViews and clicking the inflated view.
 */
package com.evdevex.zhuike.train.ui.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evdevex.zhuike.train.R;
import com.evdevex.zhuike.train.SignedIn;
import com.evdevex.zhuike.train.data.model.bean.play.AudioPlayList;
import com.evdevex.zhuike.train.ui.play.service.AudioPlayService;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import start.AppRunner;
import start.Screen;

/** Audio library item -> audio player bound to AudioPlayService; the foreground notification's play control toggles playback. */
@RunWith(AppRunner.class)
public class PlayingAudioActivityTest {

    @Test
    public void audioPlaysInTheServiceWithNotificationControls() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // This instance is the one whose foreground notification and binder the test inspects
        // later.
        AudioPlayService service = Screen.bindAudioService();
        SignedIn.manager();
        Screen home = Screen.open("/train/home", "");
        ((TabLayout) home.activity.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Runs the work queued by the tab selection so the audio list can load before the wait.
        ShadowLooper.idleMainLooper();
        SignedIn.awaitText(home, "电话沟通技巧");
        // The clickable item is the RecyclerView's direct child, so the walk climbs from the title
        // view up to it.
        View row = SignedIn.viewWithText(home.activity.getWindow().getDecorView(), "电话沟通技巧");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        row.performClick();
        // The click only records the intent; the player is built from it on the next line.
        Intent playing = shadowOf(home.activity).getNextStartedActivity();
        assertEquals(PlayingAudioActivity.class.getName(), playing.getComponent().getClassName());
        PlayingAudioActivity player = Robolectric.buildActivity(PlayingAudioActivity.class, playing).setup().get();

        SignedIn.await(() -> shadowOf(service).getLastForegroundNotification() != null);
        Notification notification = shadowOf(service).getLastForegroundNotification();
        // The notification is taken before playback is confirmed, so its play control is set for
        // pausing.
        SignedIn.await(() -> isPlaying(service));
        // Earlier service starts are cleared so getNextStartedService returns the intent fired by
        // the notification click.
        shadowOf(app).clearStartedServices();
        // The notification's layout is inflated into a throwaway FrameLayout so its play control
        // can be clicked like a normal view.
        notification.contentView.apply(app, new FrameLayout(app)).findViewById(R.id.control_play).performClick();
        Intent control = shadowOf(app).getNextStartedService();
        assertEquals("play", control.getStringExtra("control"));
        // The intent is delivered by hand with start id 1, and the play control is expected to
        // toggle playback off.
        service.onStartCommand(control, 0, 1);
        assertFalse(isPlaying(service));

        // the player's play control, tapped, reports the play; the course opened again from its play record shows its title
        assertTrue(Screen.tap(player.findViewById(R.id.play_pause_cover), "play_pause_cover"));
        // Polls until AppRunner.backend holds at least one history entry, which is what the
        // records tab lists.
        SignedIn.await(() -> !AppRunner.backend.items("histories").isEmpty());
        ((TabLayout) home.activity.findViewById(R.id.tab_layout)).getTabAt(4).select();
        ShadowLooper.idleMainLooper();
        SignedIn.awaitText(home, "电话沟通技巧");
        home.act("click:=电话沟通技巧");
        // Once the record is clicked, home.activity is expected to be the audio player.
        assertEquals(PlayingAudioActivity.class, home.activity.getClass());
        SignedIn.awaitText(home, "电话沟通技巧");
        assertEquals(View.GONE, home.activity.findViewById(R.id.show_list).getVisibility()); // one course: no play list
        // its document (文档) opens in a sheet whose expand icon a finger reaches; the downloaded file is shown
        home.act("click:btn_doc");
        home.act("click:btn_full");
        assertEquals("[]", home.unreachable.toString());
        // The progress bar disappearing is the sign that the document has been downloaded and
        // shown.
        SignedIn.await(() -> home.activity.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
    }

    /** 播放全部: no 文档 for a course without a document; 展开 unfolds the long introduction and folds it back; the play list's tapped course plays, without 展开. */
    @Test
    public void playListSwitchesTheCourseAndTheIntroductionUnfolds() throws Exception {
        Screen.bindAudioService();
        SignedIn.manager();
        Screen home = Screen.open("/train/home", "");
        home.act("click:=音频库");
        home.act("click:=播放全部（2）");
        // The player must have its playing data before the document button and introduction are
        // checked.
        SignedIn.await(() -> ((PlayingAudioActivity) home.activity).getViewModel().getPlayingData().getValue() != null);
        assertFalse(home.activity.findViewById(R.id.btn_doc).isShown()); // 客户异议处理 has no document: no 文档
        TextView expand = home.activity.findViewById(R.id.introduction_expand);
        android.view.ViewGroup box = (android.view.ViewGroup) expand.getParent();
        TextView introduction = (TextView) box.getChildAt(box.indexOfChild(expand) - 1); // the introduction, above its 展开
        // The collapsed introduction is limited to 3 lines; each tap on the expand view switches
        // between Integer.MAX_VALUE with 收起 and 3 lines with 展开.
        assertEquals(3, introduction.getMaxLines());
        home.act("click:introduction_expand");
        assertEquals("收起", expand.getText().toString());
        assertEquals(Integer.MAX_VALUE, introduction.getMaxLines());
        home.act("click:introduction_expand");
        assertEquals("展开", expand.getText().toString());
        assertEquals(3, introduction.getMaxLines());
        home.act("click:show_list");
        home.act("click:=电话沟通技巧");
        // The list switch is done once the introduction text becomes the tapped course's title.
        SignedIn.await(() -> "电话沟通技巧".contentEquals(introduction.getText()));
        assertEquals(View.GONE, expand.getVisibility());
        assertEquals("[]", home.unreachable.toString());
    }

    /** A course's audio, as the uni-app opens it, played to its end: the play control plays it again, and pauses it again. */
    @Test
    public void courseAudioPlayedToItsEndPlaysAndPausesAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AudioPlayService service = Screen.bindAudioService();
        SignedIn.manager();
        // Selects the backend course by its media URL and turns its id into a string for the
        // intent.
        String audio = String.valueOf(AppRunner.backend.items("training").stream().filter(t -> "upload/course2.mp3".equals(t.get("url"))).findFirst().get().get("id"));
        // The play list holds one entry, and its id is also passed as the course to play.
        PlayingAudioActivity player = Robolectric.buildActivity(PlayingAudioActivity.class, PlayingAudioActivity.createCourseIntent(app,
                java.util.Collections.singletonList(new AudioPlayList(audio, "", 0L, 0L, 1, 0)), audio, "1", "1", "1", audio, "1", 0)).setup().get();
        SignedIn.await(() -> isPlaying(service));
        // Moves the main looper clock ahead 61 seconds, after which the test expects playback to
        // have stopped.
        ShadowLooper.idleMainLooper(61, java.util.concurrent.TimeUnit.SECONDS); // played to its end
        assertFalse(isPlaying(service));
        // Screen.tap returns true when the cover was tapped; the first tap restarts playback and
        // the second pauses it.
        assertTrue(Screen.tap(player.findViewById(R.id.play_pause_cover), "play_pause_cover"));
        ShadowLooper.idleMainLooper();
        assertTrue(isPlaying(service));
        assertTrue(Screen.tap(player.findViewById(R.id.play_pause_cover), "play_pause_cover"));
        ShadowLooper.idleMainLooper();
        assertFalse(isPlaying(service));
    }

    /** 播放全部 in reverse order (倒序): the notification's enabled previous control plays the course after the current one in the list. */
    @Test
    public void reversedPlayListNotificationPreviousPlaysTheOtherCourse() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AudioPlayService service = Screen.bindAudioService();
        SignedIn.manager();
        Screen home = Screen.open("/train/home", "");
        home.act("click:=音频库");
        home.act("click:=播放全部（2）");
        SignedIn.await(() -> isPlaying(service));
        // A binder proxy on the same service, used to read the play index, which starts at 0.
        com.evdevex.zhuike.train.IAudioPlayAidlInterface binder = com.evdevex.zhuike.train.IAudioPlayAidlInterface.Stub.asInterface(service.onBind(null));
        assertEquals(0, binder.getPlayIndex());
        ((PlayingAudioActivity) home.activity).getViewModel().setAutoPlay(true); // the play list's 倒序
        // Lets the order change reach the service so the next notification reflects it.
        ShadowLooper.idleMainLooper();
        // The latest notification is inflated after the order change, so its previous control is
        // the updated one.
        View prev = shadowOf(service).getLastForegroundNotification().contentView.apply(app, new FrameLayout(app)).findViewById(R.id.control_prev);
        assertTrue(prev.isEnabled());
        shadowOf(app).clearStartedServices();
        prev.performClick();
        // Delivering the previous control's intent moves the index from 0 to 1.
        service.onStartCommand(shadowOf(app).getNextStartedService(), 0, 1);
        assertEquals(1, binder.getPlayIndex());
    }

    /**
     * Wraps the binder call so BooleanSupplier lambdas in the awaits can use it; BooleanSupplier
     * cannot throw the checked RemoteException.
     */
    private static boolean isPlaying(AudioPlayService service) {
        try {
            return com.evdevex.zhuike.train.IAudioPlayAidlInterface.Stub.asInterface(service.onBind(null)).isPlaying();
        } catch (android.os.RemoteException e) {
            // A remote failure fails the test rather than being read as not playing.
            throw new AssertionError(e);
        }
    }
}
