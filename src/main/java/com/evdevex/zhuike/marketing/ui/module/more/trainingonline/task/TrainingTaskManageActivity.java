/*
 * A list activity built on the base class's paging: the base asks loadPage for each page, and
 * loadPage passes the selected category id to the presenter's loadTasks. Categories arrive through
 * showCategories and become tabs. Selecting a tab stores its id and starts a refresh. onResume
 * calls the presenter's refresh and reloads the list, so the data is current whenever the screen
 * returns to the front. The search box, the add image and a row tap open the search, publish and
 * detail screens.
 */
package com.evdevex.zhuike.marketing.ui.module.more.trainingonline.task;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.evdevex.library.widget.RefreshWithEmptyViewLayout;
import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.IdNameBean;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingTask;
import com.evdevex.zhuike.marketing.ui.base.BaseListActivity;
import com.evdevex.zhuike.marketing.ui.base.BaseSearchActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ListRecyclerAdapter;
import app.databinding.ActivityTrainingTaskManageBinding;
import app.injection.ActivityInjector;
import app.model.TrainingTaskAdapter;
import app.training.ui.TaskListPresenter;

/**
 * 培训任务管理: the company's training tasks by category tab; publish, search and open a task as
 * its manager.
 */
public final class TrainingTaskManageActivity extends BaseListActivity<TaskListPresenter, TaskListPresenter.TaskListView, TrainingTask>
        implements TaskListPresenter.TaskListView {
    private ActivityTrainingTaskManageBinding binding;
    private final TrainingTaskAdapter taskAdapter = new TrainingTaskAdapter();
    private final List<IdNameBean> categories = new ArrayList<>();
    /**
     * Stays 0 until a tab is selected; 0 is also used when there are no categories.
     */
    private long selectedCateId;

    @Override
    protected void injectComponent(ActivityInjector component) {
        component.injectTrainingTaskManage(this);
    }

    @Override
    protected void initLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_training_task_manage);
        binding.searchLayout.setOnViewClickListener(view ->
                startActivity(BaseSearchActivity.generateIntent(this, TrainingTaskManageSearchFragment.class)));
        binding.image.setOnClickListener(view ->
                startActivity(TrainTaskPublishActivity.builder.createIntent(this, null, true, false)));
        taskAdapter.setChildClickListener((position, item) ->
                startActivity(TrainingDetailActivity.Companion.buildIntent(this, item, Boolean.TRUE)));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions match the indices in categories because showCategories adds one
                // tab per entry, in the same order.
                selectedCateId = categories.isEmpty() ? 0L : categories.get(tab.getPosition()).id;
                refreshLayout.getRefreshLayout().autoRefresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the list reloads each time the screen
        // comes back to the front.
        presenter.refresh();
        refreshLayout.getRefreshLayout().autoRefresh();
    }

    @Override
    public void showCategories(List<? extends IdNameBean> list) {
        categories.clear();
        categories.addAll(list);
        // Clears both the list and the tabs so that their indices stay aligned when this is called
        // again.
        binding.tabLayout.removeAllTabs();
        for (IdNameBean category : list) {
            // Passing false means adding a tab does not select it or fire onTabSelected, so
            // selectedCateId keeps its previous value until the user picks a tab.
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(category.name), false);
        }
    }

    @Override
    protected ListRecyclerAdapter<?, ? extends TrainingTask> createAdapter() {
        return taskAdapter;
    }

    @Override
    protected RefreshWithEmptyViewLayout createRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    protected void loadPage(int page) {
        // Only the page and the category carry values; the other five arguments are null.
        presenter.loadTasks(page, null, null, null, null, null, selectedCateId);
    }
}
