/*
 * Searches the same marketing tasks with a status fixed by the "status" argument. Pages are loaded
 * with staff, time, keyword, category and type filters. Category and type are picked on separate
 * screens that return an IdNameBean under "DATA". Each return updates the matching filter label
 * and reloads the list. The two filter labels are added to the top of the search container once
 * the view exists.
 */
package com.evdevex.zhuike.marketing.ui.module.marketing.manage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.adapter.ListRecyclerAdapter;
import app.injection.FragmentInjector;
import app.marketing.adapter.MarketingManageAdapter;
import app.marketing.presenter.MarketingListPresenter;

import com.evdevex.zhuike.marketing.data.model.entity.IStaffBean;
import com.evdevex.zhuike.marketing.data.model.entity.IdNameBean;
import com.evdevex.zhuike.marketing.data.model.entity.MarketingManageEntity;
import com.evdevex.zhuike.marketing.ui.base.BaseSearchFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.CustomLayoutPropertiesKt;

public final class MarketingTaskManageSearchFragment extends BaseSearchFragment<MarketingListPresenter, MarketingListPresenter.MarketingListView, MarketingManageEntity>
        implements MarketingListPresenter.MarketingListView {
    public static final Companion Companion = new Companion();

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Read lazily on first use; if the arguments or the "status" string are missing, checkNotNull
     * throws NullPointerException at that point.
     */
    private final Lazy status$delegate = LazyKt.lazy(new Function0<String>() {
        public final String invoke() {
            Bundle arguments = MarketingTaskManageSearchFragment.this.getArguments();
            String status = null;
            if (arguments != null) {
                status = arguments.getString("status");
            }
            Intrinsics.checkNotNull(status);
            return status;
        }
    });

    private final MarketingManageAdapter adapter = new MarketingManageAdapter();

    /**
     * Null means the filter is off; both values are passed straight to presenter.loadList.
     */
    private IdNameBean selectedCate;
    private IdNameBean selectedType;
    /**
     * Created in onViewCreated and written in onActivityResult, which shows the chosen name or
     * clears it.
     */
    private TextView cateFilter;
    private TextView typeFilter;

    public static final class Companion {
        private Companion() {
        }
    }

    @Override
    public void showCategories(@NonNull List<? extends IdNameBean> list) {
    }

    @Override
    public boolean isTimeFilterVisible() {
        return true;
    }

    @Override
    public boolean isStaffFilterVisible() {
        return true;
    }

    private String getStatus() {
        return (String) status$delegate.getValue();
    }

    @Override
    public String getSearchScope() {
        return "marketTaskManage";
    }

    @Override
    public void showDeleteSuccess() {
    }

    @Override
    protected void injectComponent(FragmentInjector component) {
        component.injectMarketingTaskManageSearchFragment(this);
    }

    @Override
    protected void loadPage(int page) {
        Iterable<? extends IStaffBean> staffs = getSelectedStaffs();
        // Initial capacity is the collection's size when staffs is a Collection, otherwise 10.
        Collection<Object> staffIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(staffs, 10));
        for (IStaffBean bean : staffs) {
            staffIds.add(bean.id());
        }
        // The staff ids are sent as the list's toString, so ids 3 and 7 become "[3, 7]" and no
        // staff becomes "[]"; the keyword is the current search input text.
        presenter.loadList(page, getStatus(), staffIds.toString(), getSearchBinding().searchInput.getEditableText().toString(),
                getStartTime(), getEndTime(), selectedCate, selectedType);
    }

    @Override
    protected ListRecyclerAdapter<?, ? extends MarketingManageEntity> createAdapter() {
        return adapter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 466 and 6345 return from the type and category pickers, and 33 from the detail
        // screen, which refreshes only on RESULT_OK.
        switch (requestCode) {
            case 33:
                if (resultCode == Activity.RESULT_OK) {
                    getBinding().refreshLayout.getRefreshLayout().autoRefresh();
                }
                break;
            case 466:
                if (resultCode == Activity.RESULT_OK) {
                    // RESULT_OK with null data keeps the previous type; any other result clears
                    // it; the list reloads in every case.
                    if (data != null) {
                        selectedType = data.getParcelableExtra("DATA");
                        IdNameBean idNameBean = selectedType;
                        typeFilter.setText(idNameBean == null ? null : idNameBean.name);
                    }
                } else {
                    selectedType = null;
                    typeFilter.setText(null);
                }
                getBinding().refreshLayout.getRefreshLayout().autoRefresh();
                break;
            case 6345:
                if (resultCode == Activity.RESULT_OK) {
                    // Same handling as the type picker: RESULT_OK with data replaces the category,
                    // and any non-OK result clears it before the reload.
                    if (data != null) {
                        selectedCate = data.getParcelableExtra("DATA");
                        IdNameBean idNameBean2 = selectedCate;
                        cateFilter.setText(idNameBean2 == null ? null : idNameBean2.name);
                    }
                } else {
                    selectedCate = null;
                    cateFilter.setText(null);
                }
                getBinding().refreshLayout.getRefreshLayout().autoRefresh();
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        cateFilter = createHintTextView("任务分类");
        typeFilter = createHintTextView("营销类型");
        ViewGroup filterLayout = getBinding().container;
        // Index 0 and then 1 put the category label and then the type label above the container's
        // existing children.
        filterLayout.addView(cateFilter, 0, new LinearLayout.LayoutParams(CustomLayoutPropertiesKt.getMatchParent(), CustomLayoutPropertiesKt.getWrapContent()));

        ViewGroup filterLayout2 = getBinding().container;
        filterLayout2.addView(typeFilter, 1, new LinearLayout.LayoutParams(CustomLayoutPropertiesKt.getMatchParent(), CustomLayoutPropertiesKt.getWrapContent()));

        cateFilter.setOnClickListener(v -> {
            Context context = requireContext();
            // The current selection is passed so the picker can start from it.
            startActivityForResult(MarketingFilterSelectCateActivity.Companion.createIntent(context, selectedCate), 6345);
        });
        typeFilter.setOnClickListener(v -> {
            Context context = requireContext();
            startActivityForResult(MarketingFilterSelectTypeActivity.Companion.createIntent(context, selectedType), 466);
        });
        adapter.setChildClickListener((position, entity) -> {
            // The row is marked read and redrawn before the detail screen opens; on a RESULT_OK
            // return the list reloads through request code 33.
            entity.setIsread(true);
            adapter.notifyItemChanged(position);
            Context context = requireContext();
            startActivityForResult(ManageMarketingTaskDetailActivity.Companion.createIntent(context, entity.getId()), 33);
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties viewCache through clearViews once the view is torn down.
        clearViews();
    }

    @Override
    public void clearViews() {
        this.viewCache.clear();
    }

}
