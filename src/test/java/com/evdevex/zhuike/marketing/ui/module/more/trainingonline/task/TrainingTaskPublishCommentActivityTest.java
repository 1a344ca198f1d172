/*
 * Drives the comment-publishing screen, built each time from its companion's intent for a task ID.
 * In the first test a text comment is submitted through the submit menu item, and it must then
 * appear in the first stored task's comment list on the test backend. In the second test, pictures
 * picked from the album in two separate rounds must both stay in the picture list.
 */
package com.evdevex.zhuike.marketing.ui.module.more.trainingonline.task;

import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.graphics.Bitmap;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.train.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenuItem;

import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.app.album.AlbumActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import start.AppRunner;

/** A comment on a task is sent (multipart, without pictures here) and shows among the task's comments. */
@RunWith(AppRunner.class)
public class TrainingTaskPublishCommentActivityTest {

    @Test
    public void commentIsPosted() throws Exception {
        SignedIn.manager();
        // The first stored task's ID is read here so the posted comment can be looked for in that
        // same task's "list" entry afterwards.
        long id = Long.parseLong(AppRunner.backend.items("traintasks").get(0).get("id").toString());
        TrainingTaskPublishCommentActivity comment = Robolectric.buildActivity(TrainingTaskPublishCommentActivity.class,
                TrainingTaskPublishCommentActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), id)).setup().get();
        SignedIn.first(comment.getWindow().getDecorView(), EditText.class).setText("课程已学完");
        // A RoboMenuItem for menu_submit is passed straight to onOptionsItemSelected. The activity
        // finishing is then the signal that the post went through.
        comment.onOptionsItemSelected(new RoboMenuItem(R.id.menu_submit));
        SignedIn.await(comment::isFinishing);
        assertTrue(String.valueOf(AppRunner.backend.items("traintasks").get(0).get("list")).contains("课程已学完"));
    }

    @Test
    public void picturesPickedInTwoGoesAreAllKept() throws Exception {
        SignedIn.manager();
        TrainingTaskPublishCommentActivity comment = Robolectric.buildActivity(TrainingTaskPublishCommentActivity.class,
                TrainingTaskPublishCommentActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), 1L)).setup().get();
        Shadows.shadowOf(comment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        AlbumFile picked = new AlbumFile();
        picked.setPath(new File(comment.getCacheDir(), "photo.png").getPath());
        try (FileOutputStream out = new FileOutputStream(picked.getPath())) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        RecyclerView pictures = comment.findViewById(R.id.recycler_view);
        for (int goes = 1; goes <= 2; goes++) {
            comment.findViewById(R.id.add_pic).performClick(); // the album hands one picture back each time
            AlbumActivity.sResult.onAction(new ArrayList<>(List.of(picked)));
            // goes is copied into an effectively final local so the lambda can read it. After
            // round 1 the adapter must hold 1 item and after round 2 it must hold 2, so a second
            // pick must add to the first rather than replace it.
            int count = goes;
            SignedIn.await(() -> pictures.getAdapter().getItemCount() == count);
        }
    }
}
