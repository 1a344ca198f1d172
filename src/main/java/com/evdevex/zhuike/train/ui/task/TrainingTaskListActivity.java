/*
 * Shows training tasks split by status tab and opens on the tab given by "StatusPosition". The
 * view model is told the tab silently, and the tab is selected before the listener is attached, so
 * only later user taps call switchTab. Tapping the search box opens the task search screen, and a
 * final refresh loads the list.
 */
package com.evdevex.zhuike.train.ui.task;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.evdevex.zhuike.train.R;
import com.evdevex.zhuike.train.base.TrainListActivityWithActive;
import com.evdevex.zhuike.train.di.TrainInjector;
import com.google.android.material.tabs.TabLayout;

import app.train.databinding.TrainTaskListBinding;
import app.train2.TrainTaskListPresenter;

import kotlin.Pair;

import org.jetbrains.anko.internals.AnkoInternals;

/**
 * 培训任务列表: one tab per task status (opened on "StatusPosition"), a search box leading to
 * the task search.
 */
public final class TrainingTaskListActivity extends TrainListActivityWithActive<TrainTaskListPresenter> {
    private TrainTaskListBinding binding;

    @Override
    public void inject(TrainInjector component) {
        component.injectTrainingTaskListActivity(this);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_training_task_list);
        binding.setLifecycleOwner(this);
        initLoadSir(binding.trainFragmentList.refreshLayout);
        binding.setDocListModel(getViewModel());
        binding.searchLayout.setOnViewClickListener(view ->
                AnkoInternals.internalStartActivity(this, TrainingTaskSearchActivity.class, new Pair[0]));
        int position = getIntent().getIntExtra("StatusPosition", 0);
        getViewModel().setTabSilently(position);
        // getTabAt gives null for a position outside the tab count, so an out-of-range extra skips
        // the selection.
        TabLayout.Tab tab = binding.tabLayout.getTabAt(position);
        if (tab != null) {
            tab.select();
        }
        // Added after the initial select; registering it earlier would make that select call
        // switchTab too.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                getViewModel().switchTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Loads the list once for the tab set above.
        getViewModel().refresh();
    }
}
