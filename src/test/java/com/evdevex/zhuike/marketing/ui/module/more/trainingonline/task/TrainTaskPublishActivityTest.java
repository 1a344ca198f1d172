/*
 * Robolectric tests of TrainTaskPublishActivity. Most of them go through editFirstTask, which
 * opens the form for the backend's first "traintasks" entry and sets the shared fields publish and
 * content. A test that changes the stored task does so before calling it, because the form loads
 * the task when it opens. Each submit is made by calling onOptionsItemSelected with the submit
 * item directly. A save is then judged by the activity finishing and by the stored fields; a
 * refusal is judged by the activity staying open and by the latest toast. The last test instead
 * reaches the form from the training home and fills in a new task.
 */
package com.evdevex.zhuike.marketing.ui.module.more.trainingonline.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.evdevex.zhuike.marketing.data.model.entity.StaffsBean;
import com.evdevex.zhuike.marketing.ui.module.search.SearchSelectMateActivity;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.train.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import start.AppRunner;
import start.Screen;

/**
 * A manager publishes a new training task from task management, reached from the training home, with a video, a colleague and a time picked on the form; edits a
 * training task: the loaded task, with a new pass score, is saved at the backend, its due date untouched; without content, or with all its
 * colleagues unpicked, it is refused.
 */
@RunWith(AppRunner.class)
public class TrainTaskPublishActivityTest {

    /**
     * Holds the form under test, set by editFirstTask or, in the last test, taken from the screen
     * opened from the training home.
     */
    private TrainTaskPublishActivity publish;
    /**
     * The form's first EditText, which holds the task content.
     */
    private EditText content;

    /**
     * Opens the form for the first stored task, looked up by its id. It then waits until the
     * content field is non-empty, so that the loaded task is in the form before any test changes
     * it.
     */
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
        // The stored due date is kept so it can be compared after the save.
        Object due = AppRunner.backend.items("traintasks").get(0).get("execution_time");
        // The second EditText on the form is the pass score.
        EditText passScore = SignedIn.allOf(publish.getWindow().getDecorView(), EditText.class).get(1);
        passScore.setText("80");
        publish.onOptionsItemSelected(new RoboMenuItem(R.id.menu_submit));
        SignedIn.await(publish::isFinishing);
        assertEquals("80", AppRunner.backend.items("traintasks").get(0).get("passscore"));
        assertEquals(due, AppRunner.backend.items("traintasks").get(0).get("execution_time"));
    }

    @Test
    public void editedDepartmentTaskIsSavedForItsDepartments() throws Exception {
        // Task type "3" is set with one chosen department, id 7. The list is copied into an
        // ArrayList, so the stored value is mutable rather than the fixed list from List.of.
        AppRunner.backend.items("traintasks").get(0).put("task_type", "3");
        AppRunner.backend.items("traintasks").get(0).put("choose_value", new ArrayList<>(List.of(Map.of("id", 7, "name", "销售部"))));
        editFirstTask();
        publish.onOptionsItemSelected(new RoboMenuItem(R.id.menu_submit));
        SignedIn.await(publish::isFinishing);
        // The department id 7 must come back as a JSON array holding the string "7".
        assertEquals("[\"7\"]", AppRunner.backend.items("traintasks").get(0).get("cids"));
    }

    @Test
    public void taskWithAllStaffUnpickedIsRefused() throws Exception {
        editFirstTask();
        // The common-task option is chosen first, then the colleague picker is opened.
        publish.findViewById(R.id.rb_common_task).performClick();
        publish.findViewById(R.id.tv_chage_collage).performClick();
        Intent pickStaff = shadowOf(publish).getNextStartedActivityForResult().intent;
        // An empty "LIST" is returned as the picker's result, which leaves no colleague picked.
        shadowOf(publish).receiveResult(pickStaff, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("LIST", new ArrayList<StaffsBean>()));
        publish.onOptionsItemSelected(new RoboMenuItem(R.id.menu_submit));
        // Idling lets the refusal toast be posted before it is read.
        ShadowLooper.idleMainLooper();
        assertFalse(publish.isFinishing());
        assertEquals(publish.getString(R.string.traintask_publish_nostaff_toast), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void taskWithoutContentIsRefused() throws Exception {
        editFirstTask();
        // Clearing the content must block the submit; the toast shown then is the field's own hint
        // text.
        content.setText("");
        publish.onOptionsItemSelected(new RoboMenuItem(R.id.menu_submit));
        ShadowLooper.idleMainLooper();
        assertFalse(publish.isFinishing());
        assertEquals(content.getHint().toString(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newTaskWithVideoStaffAndTimeIsPublished() throws Exception {
        com.evdevex.zhuike.marketing.SignedIn.admin(); // with the access rights, as the sign-in keeps them
        // From the training home: the task section's 管理 opens task management, whose publish button opens the form.
        Screen home = Screen.open("/train/home", "");
        home.act("click:=管理");
        home.act("click:btn_statistics");
        assertEquals("[]", home.unreachable.toString());
        publish = (TrainTaskPublishActivity) home.activity;
        // The fields are filled by their order on the form: the content, the pass score of 80,
        // then a third field set to "3".
        List<EditText> edits = SignedIn.allOf(publish.getWindow().getDecorView(), EditText.class);
        edits.get(0).setText("产品知识复习");
        edits.get(1).setText("80");
        edits.get(2).setText("3");
        // The video picker: the library's videos (one), picked with 全选 under the list, handed back on leaving it.
        publish.findViewById(R.id.tv_chech_video).performClick();
        Intent pickVideo = shadowOf(publish).getNextStartedActivityForResult().intent;
        Screen videos = new Screen();
        // Robolectric does not start the picker itself, so it is built from the captured intent.
        videos.activity = Robolectric.buildActivity(TrainChangeVideoActivity.class, pickVideo).setup().get();
        SignedIn.awaitText(videos, "销售入门课程");
        videos.act("click:check_all");
        assertEquals("[]", videos.unreachable.toString());
        // Leaving the picker sets its result intent, which is then passed back to the form as the
        // picker's answer.
        videos.activity.onBackPressed();
        shadowOf(publish).receiveResult(pickVideo, Activity.RESULT_OK, shadowOf(videos.activity).getResultIntent());
        // A colleague, as the colleague picker hands one back.
        publish.findViewById(R.id.rb_common_task).performClick();
        publish.findViewById(R.id.tv_chage_collage).performClick();
        Intent pickStaff = shadowOf(publish).getNextStartedActivityForResult().intent;
        assertEquals(SearchSelectMateActivity.class.getName(), pickStaff.getComponent().getClassName());
        // The colleague handed back has id 1002, which must later be stored as ["1002"] in "cids".
        StaffsBean staff = new StaffsBean();
        staff.id = "1002";
        staff.name = "李四";
        ArrayList<StaffsBean> picked = new ArrayList<>(List.of(staff));
        shadowOf(publish).receiveResult(pickStaff, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("LIST", picked));
        publish.findViewById(R.id.tv_chage_time).performClick();
        // The first button in the time dialog is pressed; the test then expects a non-empty
        // "execution_time".
        SignedIn.first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), Button.class).performClick();
        publish.onOptionsItemSelected(new RoboMenuItem(R.id.menu_submit));
        SignedIn.await(publish::isFinishing);
        // The new task is expected first in the backend's list.
        Map<String, Object> task = AppRunner.backend.items("traintasks").get(0);
        assertEquals("产品知识复习", task.get("content"));
        assertEquals("[\"1002\"]", task.get("cids"));
        // A "videos" value other than "[]" shows that the video picked with 全选 reached the saved
        // task.
        assertFalse(String.valueOf(task.get("videos")).equals("[]"));
        assertFalse(String.valueOf(task.get("execution_time")).isEmpty());
    }
}
