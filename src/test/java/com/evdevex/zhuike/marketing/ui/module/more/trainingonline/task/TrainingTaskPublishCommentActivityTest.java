package com.evdevex.zhuike.marketing.ui.module.more.trainingonline.task;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.train.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import start.AppRunner;

/** A comment on a task is sent (multipart, without pictures here) and shows among the task's comments. */
@RunWith(AppRunner.class)
public class TrainingTaskPublishCommentActivityTest {

    @Test
    public void commentIsPosted() throws Exception {
        SignedIn.manager();
        long id = Long.parseLong(AppRunner.backend.items("traintasks").get(0).get("id").toString());
        TrainingTaskPublishCommentActivity comment = Robolectric.buildActivity(TrainingTaskPublishCommentActivity.class,
                TrainingTaskPublishCommentActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), id)).setup().get();
        SignedIn.first(comment.getWindow().getDecorView(), EditText.class).setText("课程已学完");
        comment.onOptionsItemSelected(new RoboMenuItem(R.id.menu_submit));
        SignedIn.await(comment::isFinishing);
        assertTrue(String.valueOf(AppRunner.backend.items("traintasks").get(0).get("list")).contains("课程已学完"));
    }
}
