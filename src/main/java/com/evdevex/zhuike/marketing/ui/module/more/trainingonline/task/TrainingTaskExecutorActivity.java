/*
 * Shows the executors of the task passed under "DATA", 20 per page, keyed by the task id. A
 * refresh resets the page counter and then goes through onLoadMore, so both gestures share one
 * request path. Because the counter is pre-incremented, a refresh asks for page 1 and each further
 * load asks for 2, 3 and so on. Each arriving page is merged into the adapter, copied back into
 * the task's executors and set as the activity result. The "canStart" flag and the presenter are
 * handed to the adapter.
 */
package com.evdevex.zhuike.marketing.ui.module.more.trainingonline.task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingTaskDetail;
import com.evdevex.zhuike.marketing.ui.base.BaseActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ActivityTrainingTaskExecutorBinding;
import app.injection.ActivityInjector;
import app.model.TrainingExecutorAdapter;
import app.training.ui.AssessExecutorPresenter;

/**
 * 任务执行人: every executor of a training task, paged.
 */
public final class TrainingTaskExecutorActivity extends BaseActivity<AssessExecutorPresenter, AssessExecutorPresenter.AssessExecutorView>
        implements AssessExecutorPresenter.AssessExecutorView, OnRefreshLoadMoreListener {
    private ActivityTrainingTaskExecutorBinding binding;
    private TrainingExecutorAdapter adapter;
    private TrainingTaskDetail detail;
    /**
     * The last page requested; it is 0 before any load.
     */
    private int page;

    public static Intent createIntent(Context context, TrainingTaskDetail detail, boolean canStart) {
        return new Intent(context, TrainingTaskExecutorActivity.class).putExtra("DATA", detail).putExtra("canStart", canStart);
    }

    @Override
    protected void injectComponent(ActivityInjector component) {
        component.injectTrainingTaskExecutor(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_training_task_executor);
        detail = getIntent().getParcelableExtra("DATA");
        adapter = new TrainingExecutorAdapter(getIntent().getBooleanExtra("canStart", false), presenter, false);
        adapter.setDetail(detail);
        binding.taskList.setLayoutManager(new LinearLayoutManager(this));
        binding.taskList.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reset to 0 so that the ++page in onLoadMore sends page 1.
        page = 0;
        onLoadMore(refreshLayout);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadExecutors(detail.id, ++page, 20, null);
    }

    @Override
    public void showList(int page, List<? extends TrainingTaskDetail.Executor> list) {
        // page == 1 tells the adapter to replace its items instead of appending to them.
        adapter.updateItems(page == 1, list);
        // The task detail (request 347 of TrainingExecutorAdapter) takes back the executors as they are now.
        detail.executors = new ArrayList<>(adapter.getItems());
        // The result is set again after every page, so the caller gets the list as last loaded,
        // however the screen is left.
        setResult(RESULT_OK, new Intent().putExtra("DATA", detail));
        binding.refreshLayout.finishRefresh();
        // Both finish calls are made because the response does not record whether a refresh or a
        // load-more started it.
        binding.refreshLayout.finishLoadMore();
    }
}
