/*
 * Drives the camera screen through one recording, then hands the clip to the trimmer. Everything
 * runs on Robolectric's paused main looper, so the recording's timing only moves when the test
 * advances the clock. The shot's result intent supplies the path that the trimmer launch uses, so
 * the second half depends on the first finishing with RESULT_OK.
 */
package com.cjt2325.cameralibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.garrobex.trimmer.trim.VideoTrimmerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import start.AppRunner;

/** A short video is shot for the set duration and handed back; the trimmer opens it, and its trim reaches FFmpeg and fails. */
@RunWith(AppRunner.class)
public class ShootActivityTest {

    @Test
    public void shootsForTheDurationThenTrims() throws Exception {
        // Granting these up front makes the screen's permission checks report them as granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // A duration of 3 seconds is the boundary that the two idles below straddle.
        Intent shoot = new Intent(RuntimeEnvironment.getApplication(), ShootActivity.class).putExtra("Duration", 3);
        ShootActivity activity = Robolectric.buildActivity(ShootActivity.class, shoot).setup().get();
        button(activity.getWindow().getDecorView(), "\u25CF").performClick();
        // Two seconds in, short of the 3-second duration, the screen must still be recording; two
        // more bring the clock to 4 seconds, past it, so the screen has finished itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String video = shadowOf(activity).getResultIntent().getStringExtra("videoPath");
        // The path is passed as the message so that a failure shows the actual value.
        assertTrue(video, video.startsWith(activity.getCacheDir().getPath() + "/JCamera/"));

        // The launch is expected to use request code 1. Its started intent is then replayed into a
        // real trimmer instance.
        VideoTrimmerActivity.call(activity, video, 10);
        ShadowActivity.IntentForResult trim = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1, trim.requestCode);
        VideoTrimmerActivity trimmer = Robolectric.buildActivity(VideoTrimmerActivity.class, trim.intent).setup().get();
        button(trimmer.getWindow().getDecorView(), trimmer.getString(android.R.string.ok)).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // The trim reaches FFmpeg, but VideoUtil's command has its blanked option words left out (no "-i" before the
        // input), so FFmpeg fails: the progress closes and the trimmer stays open with no result.
        for (int i = 0; i < 400 && progress.isShowing(); i++, Thread.sleep(10)) ShadowLooper.idleMainLooper();
        assertFalse(progress.isShowing());
        assertFalse(trimmer.isFinishing());
    }

    /**
     * Depth-first search from the given view for the first Button whose text equals the label;
     * contentEquals compares any CharSequence, spanned or not. Null comes back when nothing
     * matches, so a wrong label fails as a NullPointerException at the click.
     */
    private static Button button(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) return (Button) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
