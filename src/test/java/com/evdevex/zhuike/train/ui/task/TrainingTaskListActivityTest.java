package com.evdevex.zhuike.train.ui.task;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.evdevex.zhuike.train.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;

import start.AppRunner;
import start.Screen;

/** Task list of the train module: the tasks of the stand-in show under the status tabs; the task search finds them by keyword. */
@RunWith(AppRunner.class)
public class TrainingTaskListActivityTest {

    @Test
    public void listShowsTasks() throws Exception {
        SignedIn.manager();
        Screen screen = Screen.open(TrainingTaskListActivity.class.getName(), "");
        SignedIn.awaitText(screen, "学习销售入门课程");
    }

    @Test
    public void searchFindsTasksByKeyword() throws Exception {
        SignedIn.manager();
        Screen search = Screen.open(TrainingTaskSearchActivity.class.getName(), "");
        EditText keyword = SignedIn.first(search.activity.getWindow().getDecorView(), EditText.class);
        keyword.setText("本周");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SignedIn.awaitText(search, "学习销售入门课程");
    }
}
