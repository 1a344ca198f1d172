/*
 * Signs in as a manager and waits for the task management list to show a seeded task. It then
 * opens the generic search activity hosting the task search fragment, submits a keyword through
 * the keyboard's search action, and waits for the same task to appear in the results.
 */
package com.evdevex.zhuike.marketing.ui.module.more.trainingonline.task;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.evdevex.zhuike.marketing.ui.base.BaseSearchActivity;
import com.evdevex.zhuike.train.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import start.AppRunner;
import start.Screen;

/** Task management: the manager's task list, and its search finding a task by keyword. */
@RunWith(AppRunner.class)
public class TrainingTaskManageSearchFragmentTest {

    @Test
    public void managerSearchFindsTasks() throws Exception {
        SignedIn.manager();
        Screen manage = Screen.open(TrainingTaskManageActivity.class.getName(), "");
        SignedIn.awaitText(manage, "学习销售入门课程");
        Screen search = new Screen();
        // The search screen is built directly from the intent that
        // BaseSearchActivity.generateIntent produces for the fragment class, with the manage
        // activity as context, so no click in the list is needed to reach it.
        search.activity = Robolectric.buildActivity(BaseSearchActivity.class,
                BaseSearchActivity.generateIntent(manage.activity, TrainingTaskManageSearchFragment.class)).setup().get();
        EditText keyword = SignedIn.first(search.activity.getWindow().getDecorView(), EditText.class);
        keyword.setText("本周");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SignedIn.awaitText(search, "学习销售入门课程");
    }
}
