/*
 * Lets the user pick one audit cycle from a refreshable list and returns it to the caller. A
 * caller builds the launch intent with INTENT_FACTORY and passes the current choice under DATA so
 * the adapter can mark it. Tapping a cycle sets RESULT_OK with that cycle under the day key, then
 * finishes. Loading goes through the presenter, which answers with showAuditCycles, and
 * hideLoading stops the refresh and load-more indicators.
 */
package com.evdevex.zhuike.marketing.ui.module.more.trainingonline.task;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingTaskDetail;
import com.evdevex.zhuike.marketing.ui.base.BaseActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import kotlin.Pair;
import app.databinding.ActivityAssessmentPeriodBinding;
import app.injection.ActivityInjector;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import org.jetbrains.anko.internals.AnkoInternals;
import app.model.AuditCycleAdapter;
import app.training.ui.AuditCyclePresenter;

import java.util.List;

public final class AssessmentPeriodActivity extends BaseActivity<AuditCyclePresenter, AuditCyclePresenter.AuditCycleView>
        implements AuditCyclePresenter.AuditCycleView, OnRefreshListener {

    private final AuditCycleAdapter adapter = new AuditCycleAdapter();

    private ActivityAssessmentPeriodBinding binding;

    /**
     * One shared factory. Its constructor is private, so launch intents are built only through
     * this instance.
     */
    public static final IntentFactory INTENT_FACTORY = new IntentFactory();

    @Override
    protected void injectComponent(ActivityInjector component) {
        component.injectAssessmentPeriod(this);
    }

    /**
     * Static, with the activity passed in explicitly; position is ignored. The result key is day,
     * not the DATA key used on launch, so callers must read day.
     */
    private static final void onCycleSelected(AssessmentPeriodActivity activity, int position, TrainingTaskDetail.AuditCycle cycle) {
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("day", cycle));
        activity.finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_assessment_period);
        binding = (ActivityAssessmentPeriodBinding) viewDataBinding;
        // Pull-up paging is switched off, so the list only ever comes from a full refresh.
        binding.refreshLayout.getRefreshLayout().setEnableLoadMore(false);
        binding.refreshLayout.getRefreshLayout().setOnRefreshListener(this);
        binding.refreshLayout.getRecyclerView().addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        binding.refreshLayout.getRecyclerView().setAdapter(adapter);

        // A missing DATA extra gives null, which means no cycle starts selected.
        adapter.setSelectedCycle(getIntent().getParcelableExtra("DATA"));
        adapter.setChildClickListener((position, cycle) -> onCycleSelected(AssessmentPeriodActivity.this, position, cycle));

        // Shows the loading state and loads once directly, without the pull animation. Passing
        // null is fine because onRefresh never reads its argument.
        showLoading();
        onRefresh(null);
    }

    @Override
    public void onRefresh(@Nullable RefreshLayout refreshLayout) {
        presenter.loadAuditCycles();
    }

    @Override
    public void showAuditCycles(@NonNull List<? extends TrainingTaskDetail.AuditCycle> list) {
        adapter.setItems(list);
        binding.refreshLayout.updateEmptyViewVisibility();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        binding.refreshLayout.getRefreshLayout().finishRefresh();
        // Finishes both indicators, so neither is left running whichever one was started.
        binding.refreshLayout.getRefreshLayout().finishLoadMore();
    }

    public static final class IntentFactory {
        private IntentFactory() {
        }

        public final Intent create(@NonNull Context context, @Nullable TrainingTaskDetail.AuditCycle selected) {
            return AnkoInternals.createIntent(context, AssessmentPeriodActivity.class, new Pair[]{new Pair<>("DATA", selected)});
        }
    }

}
