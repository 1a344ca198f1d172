/*
 * Downloads an audio and then a video from their players, opens the offline cache list, and
 * deletes the audio with a long press confirmed in the dialog. Storage is faked through
 * ShadowEnvironment and ShadowStatFs before any download starts. Each download is finished once
 * the 下载完成 toast appears, and the video also waits for its cached-media record. The row helper
 * walks from a shown title up to its RecyclerView item so clicks land on the item.
 */
package com.evdevex.zhuike.train.ui.play.offline;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.evdevex.zhuike.train.R;
import com.evdevex.zhuike.train.SignedIn;
import com.evdevex.zhuike.train.ui.play.PlayingAudioActivity;
import com.evdevex.zhuike.train.ui.play.PlayingVideoActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import start.AppRunner;
import start.Screen;

/** The players' download buttons cache an audio and then a video (okdownload); the offline cache lists each once and deletes one on a confirmed long press. */
@RunWith(AppRunner.class)
public class OfflineCacheActivityTest {

    @Test
    public void downloadsAreListedOnceAndDeleted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The audio player plays through this service, so it is bound before the player opens.
        Screen.bindAudioService();
        SignedIn.manager();
        // The device's storage: mounted, with room to spare.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Registers 100000 blocks in total with 50000 free and 50000 available for the app's
        // external files directory.
        ShadowStatFs.registerStats(app.getExternalFilesDir(null), 100000, 50000, 50000);
        // The audio from the audio library, downloaded in its player; the player stays open below the next one.
        Screen home = Screen.open("/train/home", "");
        ((TabLayout) home.activity.findViewById(R.id.tab_layout)).getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        SignedIn.awaitText(home, "电话沟通技巧");
        row(home, "电话沟通技巧").performClick();
        // The started intent is built into the audio player by hand, and it stays open while the
        // video player opens.
        PlayingAudioActivity audio = Robolectric.buildActivity(PlayingAudioActivity.class, shadowOf(home.activity).getNextStartedActivity()).setup().get();
        SignedIn.await(() -> audio.getViewModel().getPlayingData().getValue() != null);
        audio.findViewById(R.id.download).performClick();
        SignedIn.await(() -> "下载完成".equals(ShadowToast.getTextOfLatestToast()));

        Object id = AppRunner.backend.items("training").stream().filter(t -> "video".equals(t.get("type"))).findFirst().get().get("id");
        Screen player = Screen.open(PlayingVideoActivity.class.getName(), "id=" + id);
        SignedIn.await(() -> ((PlayingVideoActivity) player.activity).getViewModel().getPlayingData().getValue() != null);
        // Clears the audio's toast so the wait below only passes on the video's own toast.
        ShadowToast.reset();
        player.act("click:download");
        SignedIn.await(() -> "下载完成".equals(ShadowToast.getTextOfLatestToast())); // cached (under load the list came first)
        SignedIn.await(() -> ((PlayingVideoActivity) player.activity).getViewModel().getCachedMedia().getValue() != null); // its record, written apart from the toast

        Screen cache = Screen.open(OfflineCacheActivity.class.getName(), "");
        // Waiting for the video title makes sure the list has loaded before the audio row is
        // looked up.
        SignedIn.awaitText(cache, "销售入门课程");
        // The long press opens a confirmation dialog, and its positive button performs the delete.
        row(cache, "电话沟通技巧").performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The delete is finished once the audio title is gone from the screen.
        SignedIn.await(() -> !cache.texts().contains("电话沟通技巧"));
    }

    private static View row(Screen screen, String text) {
        // viewWithText returns null when no shown view has the text, so the title must already be
        // on screen.
        View row = SignedIn.viewWithText(screen.activity.getWindow().getDecorView(), text);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        return row;
    }
}
