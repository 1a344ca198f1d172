package com.evdevex.zhuike.marketing.ui.module.more.trainingonline.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.ui.base.BaseSearchActivity;
import com.evdevex.zhuike.marketing.ui.module.contact.SelectMateFromContactActivity;
import com.evdevex.zhuike.marketing.ui.module.message.VoiceActivity;
import com.evdevex.zhuike.train.SignedIn;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.login.VoiceRecorderController;
import start.AppRunner;
import start.Screen;

/** Voices: publish a recording (then it shows in the voice list), edit a played one (a library upload's edit in upload mode, its category and department loaded and saved), pick themes and colleagues for it, list and search the voices. */
@RunWith(AppRunner.class)
public class SubmitVoiceActivityTest {

    @Test
    public void publishedVoiceShowsInList() throws Exception {
        SignedIn.manager();
        Screen publish = formWith(recording("周会.mp3"));
        shadowOf(publish.activity).clickMenuItem(R.id.menu_submit);
        SignedIn.await(publish.activity::isFinishing);
        Screen list = Screen.open(VoiceManageActivity.class.getName(), "");
        SignedIn.awaitText(list, "周会录音");
    }

    @Test
    public void failedUploadKeepsTheForm() throws Exception {
        SignedIn.manager();
        File recording = recording("周会.mp3");
        Screen publish = formWith(recording);
        recording.delete();
        shadowOf(publish.activity).clickMenuItem(R.id.menu_submit);
        SignedIn.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("上传文件失败"));
        assertFalse(publish.activity.isFinishing());
    }

    @Test
    public void recordDeletedByADoubleTapLeavesTheForm() throws Exception {
        SignedIn.manager();
        Screen publish = formWith(recording("周会.mp3"));
        SignedIn.await(() -> publish.activity.findViewById(R.id.item_record_publish_iv_del) != null);
        android.view.View delete = publish.activity.findViewById(R.id.item_record_publish_iv_del);
        delete.performClick();
        delete.performClick(); // the second tap comes before the list is laid out again
        assertFalse(publish.activity.isFinishing());
    }

    @Test
    public void playedVoiceOpensItsEditForm() throws Exception {
        Screen.bindAudioService();
        SignedIn.manager();
        // a voice uploaded to the library opens its edit in upload mode
        Screen upload = Screen.open(com.evdevex.zhuike.marketing.ui.module.more.trainingonline.recorder.TrainingVoiceRecorderActivity.class.getName(), "");
        for (String step : "click:recorder_play;click:recorder_play;click:bottom_manage_layout;click:publish_button_upload".split(";")) upload.act(step);
        SignedIn.allOf(upload.activity.getWindow().getDecorView(), EditText.class).get(0).setText("库里的开场白");
        SignedIn.allOf(upload.activity.getWindow().getDecorView(), EditText.class).get(1).setText("新人学习用");
        for (String step : "click:upload_select_type_layout;click:=新员工培训;back;click:upload_select_department_layout;click:=销售部;click:=确定;click:menu_submit".split(";")) upload.act(step);
        SignedIn.await(() -> "提交成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))); // uploaded
        Screen library = Screen.open(VoiceActivity.class.getName(), "");
        library.act("click:binding_2=库里的开场白");
        library.act("click:edit");
        SignedIn.await(() -> ((android.widget.RadioButton) library.activity.findViewById(R.id.publish_button_upload)).isChecked());
        // it loads the voice's category and department, and saves as loaded
        SignedIn.awaitText(library, "新员工培训");
        SignedIn.awaitText(library, "销售部");
        library.act("click:menu_submit");
        SignedIn.await(() -> "保存成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        Screen screen = Screen.open(VoiceActivity.class.getName(), "");
        screen.act("click:binding_2=开场白示范");
        SignedIn.await(() -> ((com.evdevex.zhuike.train.ui.play.PlayingAudioActivity) screen.activity).getViewModel().getPlayingData().getValue() != null);
        assertFalse(screen.activity.findViewById(R.id.btn_doc).isShown()); // a voice has no document: no 文档
        screen.act("click:edit");
        // The voice's title stands in the title box, its description in the other.
        SignedIn.await(() -> "开场白示范".equals(SignedIn.first(screen.activity.getWindow().getDecorView(), EditText.class).getText().toString()));
    }

    @Test
    public void themesPickedShowOnPublish() throws Exception {
        com.evdevex.zhuike.marketing.SignedIn.admin();
        for (int i = 1; i <= 12; i++) { // more themes than the picker's screen holds: the seeded one is the last row
            Screen theme = Screen.open(com.evdevex.zhuike.marketing.ui.module.more.trainingonline.task.TrainThemePublishActivity.class.getName(), "");
            theme.act("type:edit_title=主题" + i);
            theme.act("click:tv_select");
            SignedIn.await(theme.activity::isFinishing);
        }
        Screen publish = Screen.open("/app/publishVoice", "");
        publish.act("click:publish_button_upload");
        assertEquals(android.view.View.VISIBLE, publish.activity.findViewById(R.id.publish_button_upload).getVisibility());
        publish.activity.findViewById(R.id.upload_select_theme).performClick();
        answer(publish.activity, picker -> {
            Screen list = new Screen() {{ activity = picker; }};
            SignedIn.awaitText(list, "主题12");
            // a finger drags the list up till its last row comes in, and checks it
            for (int i = 0; i < 30 && !list.texts().contains("开场白练习"); i++) list.act("drag:rwevl");
            list.act("click:=开场白练习");
            assertEquals("[]", list.unreachable.toString());
        }, R.id.menu_determine);
        // The themes published here go again (train/deleteTheme, as the theme list deletes them): other screens' tests show the seeded one.
        assertEquals(200, SignedIn.post("train/deleteTheme", "id=" + AppRunner.backend.items("themes").stream().filter(theme -> String.valueOf(theme.get("title")).startsWith("主题"))
                .map(theme -> String.valueOf(theme.get("id"))).collect(java.util.stream.Collectors.joining(","))));
        ThemeAdapter themes = (ThemeAdapter) ((RecyclerView) publish.activity.findViewById(R.id.upload_theme_list)).getAdapter();
        assertEquals("开场白练习", themes.getItems().get(0).getTitle());
        // The staff row (the view the binding gives the click listener) opens the colleague picker.
        publish.activity.findViewById(R.id.ac_record_publish_ll_staff).performClick();
        assertEquals(SelectMateFromContactActivity.class.getName(),
                shadowOf(publish.activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void voicesListedAndSearched() throws Exception {
        SignedIn.manager();
        Screen list = Screen.open(VoiceManageActivity.class.getName(), "");
        SignedIn.awaitText(list, "开场白示范");
        Screen search = new Screen();
        search.activity = Robolectric.buildActivity(BaseSearchActivity.class,
                BaseSearchActivity.generateIntent(list.activity, VoiceSearchFragment.class)).setup().get();
        EditText keyword = SignedIn.first(search.activity.getWindow().getDecorView(), EditText.class);
        keyword.setText("开场白");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SignedIn.awaitText(search, "开场白示范");
    }

    /** A recording in the user's voice folder. */
    private static File recording(String name) throws Exception {
        File dir = VoiceRecorderController.getVoiceDir(RuntimeEnvironment.getApplication());
        dir.mkdirs();
        return Files.write(new File(dir, name).toPath(), new byte[4000]).toFile();
    }

    /** The publish screen (/app/publishVoice) with a title and the recording picked in its record picker. */
    private static Screen formWith(File recording) throws Exception {
        Screen publish = Screen.open("/app/publishVoice", "");
        // The title is the first box.
        SignedIn.first(publish.activity.getWindow().getDecorView(), EditText.class).setText("周会录音");
        publish.activity.findViewById(R.id.ac_record_publish_tv_select_record).performClick();
        answer(publish.activity, picker -> SignedIn.first(picker.getWindow().getDecorView(), ListView.class).setItemChecked(0, true), R.id.menu_submit);
        return publish;
    }

    /** Opens the screen the caller started for a result, lets the user act in it, confirms with the menu item and hands the result back. */
    private static void answer(Activity caller, Act act, int menuItem) throws Exception {
        while (shadowOf(caller).getNextStartedActivity() != null) {
        }
        ShadowActivity.IntentForResult request;
        do {
            request = shadowOf(caller).getNextStartedActivityForResult();
        } while (request.intent.getComponent().getClassName().equals(caller.getClass().getName()));
        Activity picker = Robolectric.buildActivity(Class.forName(request.intent.getComponent().getClassName()).asSubclass(Activity.class), request.intent).setup().get();
        act.on(picker);
        shadowOf(picker).clickMenuItem(menuItem);
        shadowOf(caller).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private interface Act {
        void on(Activity picker) throws Exception;
    }
}
