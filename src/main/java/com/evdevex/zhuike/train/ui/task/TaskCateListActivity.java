/*
 * Lets the user pick a task category for a caller that expects a result. The current IdName
 * arrives and leaves under the same "DATA" key, so the caller reads the choice back with the key
 * it sent.
 */
package com.evdevex.zhuike.train.ui.task;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evdevex.zhuike.train.base.TrainListActivity;
import com.evdevex.zhuike.train.data.model.bean.IdName;
import com.evdevex.zhuike.train.di.TrainInjector;

import app.train2.TrainCategoryPresenter;

/**
 * 任务分类选择: lists the categories with the current one marked; a tap returns the picked
 * category under "DATA".
 */
public final class TaskCateListActivity extends TrainListActivity<TrainCategoryPresenter> {
    /**
     * One shared launcher; its private constructor keeps callers to this instance.
     */
    public static final Launcher launcher = new Launcher();

    public static final class Launcher {
        private Launcher() {
        }

        public Intent createIntent(Context context, IdName selected) {
            return new Intent(context, TaskCateListActivity.class).putExtra("DATA", selected);
        }
    }

    @Override
    public void inject(TrainInjector component) {
        component.injectTaskCateListActivity(this);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle("任务分类");
        // Marks the incoming selection before loading, so the first list shown already highlights
        // it; a missing extra passes null.
        getViewModel().getAdapter().setSelectedItem(getIntent().getParcelableExtra("DATA"));
        getViewModel().getAdapter().setChildClickListener((position, item) -> {
            // Returns the tapped item and closes; backing out sets no OK result, so the caller
            // keeps its old category.
            setResult(Activity.RESULT_OK, new Intent().putExtra("DATA", item));
            finish();
        });
        getViewModel().refresh();
    }
}
