/*
 * Adds a task-category filter to the shared search screen. The category row opens
 * TaskCateListActivity for a result, and the chosen IdName lands in the view model's category
 * LiveData, whose observer shows its name. The list is then reloaded.
 */
package com.evdevex.zhuike.train.ui.task;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdevex.zhuike.train.base.BaseSearchActivity;
import com.evdevex.zhuike.train.data.model.bean.IdName;
import com.evdevex.zhuike.train.di.TrainInjector;

import app.train2.TrainTaskListPresenter;

/**
 * 培训任务搜索: keyword, date range and task category over the task list.
 */
public final class TrainingTaskSearchActivity extends BaseSearchActivity<TrainTaskListPresenter> {
    private TextView categoryView;

    @Override
    public void inject(TrainInjector component) {
        component.injectTrainingTaskSearchActivity(this);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getViewModel().refresh();
    }

    @Override
    protected void setupFilterLayout(LinearLayout paramsLayout) {
        super.setupFilterLayout(paramsLayout);
        // Request code 777 pairs this launch with the check in onActivityResult; the current
        // category goes along so the picker can mark it.
        categoryView = createHintTextView("任务分类", view -> startActivityForResult(
                TaskCateListActivity.launcher.createIntent(this, getViewModel().getCategoryLiveData().getValue()), 777));
        // Index 0 places the category row ahead of the base filters.
        paramsLayout.addView(categoryView, 0);
        // A null category clears the text, leaving the hint visible.
        getViewModel().getCategoryLiveData().observe(this, idName -> categoryView.setText(idName != null ? idName.getName() : null));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled pick leaves the category and the list as they were.
        if (requestCode == 777 && resultCode == RESULT_OK) {
            getViewModel().getCategoryLiveData().setValue(intent != null ? (IdName) intent.getParcelableExtra("DATA") : null);
            getViewModel().refresh();
        }
    }
}
