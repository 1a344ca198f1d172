package com.evdevex.zhuike.marketing.ui.module.more.trainingonline.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.train.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import start.AppRunner;

/** A manager edits a training task: the loaded task, with a new pass score, is saved at the backend; without content it is refused. */
@RunWith(AppRunner.class)
public class TrainTaskPublishActivityTest {

    private TrainTaskPublishActivity publish;
    private EditText content;

    private void editFirstTask() throws Exception {
        SignedIn.manager();
        Map<String, Object> task = AppRunner.backend.items("traintasks").get(0);
        publish = Robolectric.buildActivity(TrainTaskPublishActivity.class, TrainTaskPublishActivity.builder
                .createIntent(RuntimeEnvironment.getApplication(), Long.valueOf(task.get("id").toString()), true, false)).setup().get();
        content = SignedIn.first(publish.getWindow().getDecorView(), EditText.class);
        SignedIn.await(() -> content.getText().length() > 0);
    }

    @Test
    public void editedTaskIsSaved() throws Exception {
        editFirstTask();
        EditText passScore = SignedIn.allOf(publish.getWindow().getDecorView(), EditText.class).get(1);
        passScore.setText("80");
        publish.onOptionsItemSelected(new RoboMenuItem(R.id.menu_submit));
        SignedIn.await(publish::isFinishing);
        assertEquals("80", AppRunner.backend.items("traintasks").get(0).get("passscore"));
    }

    @Test
    public void taskWithoutContentIsRefused() throws Exception {
        editFirstTask();
        content.setText("");
        publish.onOptionsItemSelected(new RoboMenuItem(R.id.menu_submit));
        ShadowLooper.idleMainLooper();
        assertFalse(publish.isFinishing());
        assertEquals(content.getHint().toString(), ShadowToast.getTextOfLatestToast());
    }
}
