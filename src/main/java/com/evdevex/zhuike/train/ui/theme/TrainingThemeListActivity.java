/*
 * Lists training themes, loads the list once when created and opens a theme's detail screen when
 * one is tapped.
 */
package com.evdevex.zhuike.train.ui.theme;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdevex.zhuike.train.base.TrainListActivity;
import com.evdevex.zhuike.train.di.TrainInjector;

import java.util.LinkedHashMap;
import java.util.Map;

import train.ui.TrainThemeListViewModel;

public final class TrainingThemeListActivity extends TrainListActivity<TrainThemeListViewModel> {

    // Cache of views looked up by id
    public Map<Integer, View> findViewCache = new LinkedHashMap<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Clears the title text.
        setTitle("");

        getViewModel().getAdapter().setChildClickListener((position, themeBean) -> {
            // Through the launcher, the tapped theme's id becomes the detail screen's "ID" extra.
            startActivity(TrainingThemeDetailActivity.launcher.createIntent(TrainingThemeListActivity.this, themeBean.getId()));
        });
        getViewModel().refresh();
    }

    @Override
    public void inject(@NonNull TrainInjector component) {
        component.injectTrainingThemeListActivity(this);
    }
}
