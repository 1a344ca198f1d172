/*
 * Shows a searchable, pageable list of training tasks, with a tappable category row added above
 * the base search fragment's own filters. For each page, loadPage gathers the status from the
 * arguments, the search text, the time range and the selected staff from the base class, and the
 * chosen category, then hands them all to TaskListPresenter.loadTasks. Tapping the category row
 * opens a picker for a result. onActivityResult then stores or clears selectedCate and starts a
 * refresh, so later pages use the new category. Tapping a task opens its detail screen.
 */
package com.evdevex.zhuike.marketing.ui.module.more.trainingonline.task;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.model.TrainingTaskAdapter;
import app.ui.SpaceItemDecoration;
import app.injection.FragmentInjector;
import json.JsonUtils;
import app.training.ui.TaskListPresenter;
import app.adapter.ListRecyclerAdapter;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.IdNameBean;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingTask;
import com.evdevex.zhuike.marketing.ui.base.BaseSearchFragment;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.CustomLayoutPropertiesKt;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.CustomViewPropertiesKt;

public final class TrainingTaskManageSearchFragment extends BaseSearchFragment<TaskListPresenter, TaskListPresenter.TaskListView, TrainingTask> implements TaskListPresenter.TaskListView {
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);
    private TextView cateFilter;
    /**
     * Category chosen in the picker. Null means no category filter: loadPage then sends id 0 and
     * the label stays empty.
     */
    private IdNameBean selectedCate;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * createAdapter returns this one instance, so the click listener set in onViewCreated applies
     * to the list the base class shows.
     */
    private final TrainingTaskAdapter adapter = new TrainingTaskAdapter();
    // Task status passed in the fragment arguments, read on first use
    private final Lazy<String> status$delegate = LazyKt.lazy(() -> {
        Bundle arguments = getArguments();
        // Throws if the fragment was created without arguments. A missing "status" key gives null,
        // not an error.
        Intrinsics.checkNotNull(arguments);
        return arguments.getString("status");
    });

    public TrainingTaskManageSearchFragment() {
    }

    private final String getStatus() {
        return (String) this.status$delegate.getValue();
    }

    /**
     * Row click handler: builds the detail intent for the tapped task with a fixed TRUE flag and
     * starts it. position is not used.
     */
    private static final void openTaskDetail(TrainingTaskManageSearchFragment fragment, int position, TrainingTask item) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        TrainingDetailActivity.Companion detailCompanion = TrainingDetailActivity.Companion;
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        Intrinsics.checkNotNullExpressionValue(item, "item");
        fragment.startActivity(detailCompanion.buildIntent(context, item, Boolean.TRUE));
    }

    /**
     * Opens the category picker with the current selection under request code 6345, the same code
     * onActivityResult checks for.
     */
    private static final void openCateFilter(TrainingTaskManageSearchFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        TaskFilterSelectCateActivity.IntentFactory intentFactory = TaskFilterSelectCateActivity.INTENT_FACTORY;
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        fragment.startActivityForResult(intentFactory.create(context, fragment.selectedCate), 6345);
    }

    @Override
    protected void injectComponent(FragmentInjector component) {
        Intrinsics.checkNotNullParameter(component, "component");
        component.injectTrainingTaskManageSearchFragment(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 6345) {
            // Any result other than RESULT_OK, such as backing out, clears the category
            // filter and the label.
            if (resultCode == Activity.RESULT_OK) {
                // RESULT_OK without data keeps the previous category, but the list is still
                // refreshed below.
                if (data != null) {
                    this.selectedCate = (IdNameBean) data.getParcelableExtra("DATA");
                    TextView textView = this.cateFilter;
                    if (textView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cateFilter");
                        textView = null;
                    }
                    IdNameBean idNameBean = this.selectedCate;
                    // Shows the picked name. If the extra is missing, selectedCate becomes null
                    // and the label is cleared.
                    textView.setText(idNameBean != null ? idNameBean.name : null);
                }
            } else {
                this.selectedCate = null;
                TextView textView = this.cateFilter;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cateFilter");
                    textView = null;
                }
                textView.setText((CharSequence) null);
            }
            // Every result for this request triggers the refresh layout's auto refresh, so the
            // list is requested again with the current category.
            getBinding().refreshLayout.getRefreshLayout().autoRefresh();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The row click is bound before the list shows any data.
        this.adapter.setChildClickListener((position, item) -> openTaskDetail(this, position, item));
        getBinding().refreshLayout.getRecyclerView().addItemDecoration(new SpaceItemDecoration(requireContext(), 10, 10));
        // The category row is built in code: a full-width text view with a fixed hint, an arrow
        // drawable on the right and 10dp padding on every side.
        this.cateFilter = new TextView(requireContext());
        ViewGroup filterContainer = getBinding().container;
        TextView textView = this.cateFilter;
        View filterView = null;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cateFilter");
            textView = null;
        }
        textView.setHint("\u4efb\u52a1\u5206\u7c7b");
        CustomViewPropertiesKt.setBackgroundColor(textView, -1);
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_right_arrow, 0);
        int padding = DimensionsKt.dip(textView.getContext(), 10);
        textView.setPadding(padding, padding, padding, padding);
        CustomViewPropertiesKt.setTextColor(textView, -10066330);
        // Index 0 puts the category row in front of the container's existing children.
        filterContainer.addView(textView, 0, new LinearLayout.LayoutParams(CustomLayoutPropertiesKt.getMatchParent(), CustomLayoutPropertiesKt.getWrapContent()));
        View cateView = this.cateFilter;
        if (cateView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cateFilter");
        } else {
            filterView = cateView;
        }
        filterView.setOnClickListener(it -> openCateFilter(this, it));
    }

    @Override
    public void clearViews() {
        this.viewCache.clear();
    }

    /**
     * Both filters stay enabled on this screen. Their values reach loadPage through
     * getSelectedStaffs, getStartTime and getEndTime.
     */
    @Override
    public boolean isStaffFilterVisible() {
        return true;
    }

    @Override
    public boolean isTimeFilterVisible() {
        return true;
    }

    @Override
    protected ListRecyclerAdapter<?, ? extends TrainingTask> createAdapter() {
        return this.adapter;
    }

    @Override
    public void showCategories(List<? extends IdNameBean> list) {
        Intrinsics.checkNotNullParameter(list, "cateList");
    }

    @Override
    protected void loadPage(int page) {
        // The base class calls this for each page. The keyword is the raw search text at call
        // time, and the selected staff are serialised to a JSON string before being passed on.
        TaskListPresenter taskListPresenter = this.presenter;
        String status = getStatus();
        String keyword = getSearchBinding().searchInput.getEditableText().toString();
        String startTime = getStartTime();
        String endTime = getEndTime();
        String staffs = JsonUtils.instance.toJson(getSelectedStaffs());
        IdNameBean cate = this.selectedCate;
        long cateId;
        // With no category chosen the id sent is 0. Otherwise it is the picked entry's id: a
        // category with id 12 sends 12L.
        if (cate == null) {
            cateId = 0L;
        } else {
            Intrinsics.checkNotNull(cate);
            cateId = cate.id;
        }
        taskListPresenter.loadTasks(page, status, keyword, startTime, endTime, staffs, cateId);
    }

    @Override
    public String getSearchScope() {
        return "videoTask";
    }

    @Override
    public void onDestroyView() {
        // The view cache is cleared after the base class has handled view destruction.
        super.onDestroyView();
        clearViews();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
