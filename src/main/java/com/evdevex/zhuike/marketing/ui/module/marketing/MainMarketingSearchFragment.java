/*
 * Provides the marketing-task search screen on top of BaseSearchFragment, adding category and type
 * filters to the base keyword, time and staff filters. onViewCreated puts two tappable text views
 * at the top of the filter container. Each one opens a picker activity for a result, and
 * onActivityResult stores the choice in selectedCate or selectedType, shows its name and refreshes
 * the list. loadPage gathers the status argument, the typed keyword, the time range, the chosen
 * staff ids and both filters into one presenter.searchTasks call. The staff picker's first opening
 * is prefilled from the login info, and tapping a task opens its detail screen.
 */
package com.evdevex.zhuike.marketing.ui.module.marketing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.adapter.ListRecyclerAdapter;
import app.injection.FragmentInjector;
import app.marketing.MarketingSearchPresenter;
import app.marketing.adapter.MarketingTaskListAdapter;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.IStaffBean;
import com.evdevex.zhuike.marketing.data.model.entity.IdNameBean;
import com.evdevex.zhuike.marketing.data.model.entity.MarketingTaskWrapper;
import com.evdevex.zhuike.marketing.data.model.entity.StaffsBean;
import com.evdevex.zhuike.marketing.ui.base.BaseSearchFragment;
import com.evdevex.zhuike.marketing.ui.module.marketing.manage.MarketingFilterSelectCateActivity;
import com.evdevex.zhuike.marketing.ui.module.marketing.manage.MarketingFilterSelectTypeActivity;
import com.evdevex.zhuike.marketing.ui.module.search.SearchSelectMateActivity;

import org.jetbrains.anko.internals.AnkoInternals;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.CustomLayoutPropertiesKt;

public final class MainMarketingSearchFragment
        extends BaseSearchFragment<MarketingSearchPresenter, MarketingSearchPresenter.MarketingSearchView, MarketingTaskWrapper.MarketingTaskEntity>
        implements MarketingSearchPresenter.MarketingSearchView {
    public static final Companion Companion = new Companion(null);
    /**
     * The one list adapter for this screen: createAdapter gives it to the base class, and
     * onViewCreated attaches the item click handler to it.
     */
    private final MarketingTaskListAdapter taskAdapter = new MarketingTaskListAdapter();
    /**
     * Category filter label, created in onViewCreated; reading it before then throws an
     * uninitialized-property error named cateFilter.
     */
    private TextView cateFilterView;
    /**
     * True until openStaffSelect first runs; it gates the one-time prefilled staff picker.
     */
    private boolean firstLoad = true;
    /**
     * Must be set before the staff picker first opens, because openStaffSelect reads it through
     * getLoginInfo, which throws when it is null.
     */
    public LoginInfo loginInfo;
    /**
     * Chosen category, or null for no category filter, which loadPage sends as id 0.
     */
    private IdNameBean selectedCate;
    /**
     * Chosen task type, or null; loadPage passes it to the presenter unchanged.
     */
    private IdNameBean selectedType;
    private TextView typeFilterView;
    public Map<Integer, View> viewCache;

    public MainMarketingSearchFragment() {
        super();
        viewCache = new LinkedHashMap<>();
    }

    /**
     * Opens the category picker with the current choice under request code 6345, which
     * onActivityResult handles.
     */
    private static final void onCateFilterClick(MainMarketingSearchFragment mainMarketingSearchFragment, View view) {
        Intrinsics.checkNotNullParameter(mainMarketingSearchFragment, "");
        Context requireContext = mainMarketingSearchFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        mainMarketingSearchFragment.startActivityForResult(MarketingFilterSelectCateActivity.Companion.createIntent(requireContext, mainMarketingSearchFragment.selectedCate), 6345);
    }

    /**
     * Opens the task detail screen with the task id as a string extra under request code 996; this
     * class has no branch for 996, so only the base onActivityResult sees that result.
     */
    private static final void onItemClick(MainMarketingSearchFragment mainMarketingSearchFragment, int position, MarketingTaskWrapper.MarketingTaskEntity marketingTaskEntity) {
        Intrinsics.checkNotNullParameter(mainMarketingSearchFragment, "");
        Context requireContext = mainMarketingSearchFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        mainMarketingSearchFragment.startActivityForResult(AnkoInternals.createIntent(requireContext, MarketingTaskDetailActivity.class, new Pair[]{TuplesKt.to("id", String.valueOf(marketingTaskEntity.id))}), 996);
    }

    /**
     * Opens the type picker with the current choice under request code 466.
     */
    private static final void onTypeFilterClick(MainMarketingSearchFragment mainMarketingSearchFragment, View view) {
        Intrinsics.checkNotNullParameter(mainMarketingSearchFragment, "");
        Context requireContext = mainMarketingSearchFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        mainMarketingSearchFragment.startActivityForResult(MarketingFilterSelectTypeActivity.Companion.createIntent(requireContext, mainMarketingSearchFragment.selectedType), 466);
    }

    public void _$_clearFindViewByIdCache() {
        this.viewCache.clear();
    }

    @Override
    protected ListRecyclerAdapter<?, MarketingTaskWrapper.MarketingTaskEntity> createAdapter() {
        return this.taskAdapter;
    }

    @Override
    public String getSearchScope() {
        return "marketTask";
    }

    @Override
    public boolean isStaffFilterVisible() {
        return true;
    }

    @Override
    public boolean isTimeFilterVisible() {
        return true;
    }

    /**
     * Each page request sends the full current filter set; for example, page 2 with keyword
     * "sign", no category and one staff with id 42 calls searchTasks(2, status, "sign", start,
     * end, ["42"], 0, selectedType).
     */
    @Override
    protected void loadPage(int page) {
        MarketingSearchPresenter searchPresenter = this.presenter;
        BaseBundle arguments = getArguments();
        // Status comes from the fragment arguments and is null when there are no arguments or no
        // status key.
        String status = arguments != null ? arguments.getString("status") : null;
        String keyword = getSearchBinding().searchInput.getEditableText().toString();
        String startTime = getStartTime();
        String endTime = getEndTime();
        Iterable staffs = getSelectedStaffs();
        // Sized to the staff count, or to 10 when the selection is not a Collection.
        ArrayList<String> staffIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(staffs, 10));
        for (IStaffBean bean : (Iterable<IStaffBean>) staffs) {
            staffIds.add(String.valueOf(bean.id()));
        }
        IdNameBean cate = this.selectedCate;
        long cateId;
        // No category means id 0 rather than null in the search request.
        if (cate == null) {
            cateId = 0L;
        } else {
            Intrinsics.checkNotNull(cate);
            cateId = cate.id;
        }
        searchPresenter.searchTasks(page, status, keyword, startTime, endTime, staffIds, cateId, this.selectedType);
    }

    /**
     * Both pickers are handled alike: a result other than OK, such as a cancel, clears that filter
     * and its label. An OK result with data stores the returned DATA parcelable and shows its
     * name, while an OK result with no intent keeps the old choice. In every case the list is
     * refreshed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The base class sees every result first, including request codes this method does not
        // handle.
        super.onActivityResult(requestCode, resultCode, intent);
        TextView textView = null;
        if (requestCode == 466) {
            if (resultCode != Activity.RESULT_OK) {
                this.selectedType = null;
                TextView textView2 = this.typeFilterView;
                if (textView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("typeFilter");
                } else {
                    textView = textView2;
                }
                textView.setText(null);
            } else if (intent != null) {
                // If the DATA extra is missing, selectedType becomes null and the label is
                // cleared.
                this.selectedType = intent.getParcelableExtra("DATA");
                TextView textView3 = this.typeFilterView;
                if (textView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("typeFilter");
                } else {
                    textView = textView3;
                }
                IdNameBean idNameBean = this.selectedType;
                textView.setText(idNameBean != null ? idNameBean.name : null);
            }
            // Refreshes after every type result, cancellations included, so the list follows the
            // current filters.
            getBinding().refreshLayout.getRefreshLayout().autoRefresh();
        } else if (requestCode == 6345) {
            if (resultCode != Activity.RESULT_OK) {
                this.selectedCate = null;
                TextView textView4 = this.cateFilterView;
                if (textView4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cateFilter");
                } else {
                    textView = textView4;
                }
                textView.setText(null);
            } else if (intent != null) {
                this.selectedCate = intent.getParcelableExtra("DATA");
                TextView textView5 = this.cateFilterView;
                if (textView5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cateFilter");
                } else {
                    textView = textView5;
                }
                IdNameBean idNameBean2 = this.selectedCate;
                textView.setText(idNameBean2 != null ? idNameBean2.name : null);
            }
            getBinding().refreshLayout.getRefreshLayout().autoRefresh();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Both labels start with an empty hint and show the picked name once a choice is made.
        this.cateFilterView = createHintTextView("");
        this.typeFilterView = createHintTextView("");
        ViewGroup filterLayout = getBinding().container;
        TextView textView = this.cateFilterView;
        TextView textView2 = null;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cateFilter");
            textView = null;
        }
        // Index 0 puts the category label first in the container, ahead of any children it already
        // has.
        filterLayout.addView(textView, 0, new LinearLayout.LayoutParams(CustomLayoutPropertiesKt.getMatchParent(), CustomLayoutPropertiesKt.getWrapContent()));
        ViewGroup filterLayout2 = getBinding().container;
        TextView textView3 = this.typeFilterView;
        if (textView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("typeFilter");
            textView3 = null;
        }
        // Index 1 puts the type label directly below the category label.
        filterLayout2.addView(textView3, 1, new LinearLayout.LayoutParams(CustomLayoutPropertiesKt.getMatchParent(), CustomLayoutPropertiesKt.getWrapContent()));
        TextView textView4 = this.cateFilterView;
        if (textView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cateFilter");
            textView4 = null;
        }
        textView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MainMarketingSearchFragment.onCateFilterClick(MainMarketingSearchFragment.this, view);
            }
        });
        TextView textView5 = this.typeFilterView;
        if (textView5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("typeFilter");
        } else {
            textView2 = textView5;
        }
        textView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MainMarketingSearchFragment.onTypeFilterClick(MainMarketingSearchFragment.this, view);
            }
        });
        // Row clicks arrive through the adapter's child click listener with the position and the
        // task entity.
        this.taskAdapter.setChildClickListener((position, entity) -> onItemClick(this, position, entity));
    }

    @Override
    public void openStaffSelect() {
        // The first call starts SearchSelectMateActivity under request code 235 with a one-entry
        // staff list built from the login info and an empty second list; every later call uses the
        // base picker.
        if (this.firstLoad) {
            // On first open, preselect the logged-in user.
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            String scope = getSearchScope();
            StaffsBean[] staffsBeanArr = new StaffsBean[1];
            StaffsBean staffsBean = new StaffsBean();
            // The login id is turned into a string, so id 7 becomes "7".
            staffsBean.id = String.valueOf(getLoginInfo().id);
            staffsBean.name = getLoginInfo().name;
            staffsBean.icon = getLoginInfo().icon;
            staffsBeanArr[0] = staffsBean;
            startActivityForResult(SearchSelectMateActivity.launcher.createIntent(requireContext, scope, kotlin.collections.CollectionsKt.arrayListOf(staffsBeanArr), java.util.Collections.emptyList()), 235);
            // Cleared only after the picker is started, so a second tap uses the base picker even
            // if the first one was cancelled.
            this.firstLoad = false;
        } else {
            super.openStaffSelect();
        }
    }

    /**
     * Task counts are not shown on this screen, so this callback does nothing.
     */
    @Override
    public void showTaskCounts(int notReadCount, int manageCount) {
    }

    public final LoginInfo getLoginInfo() {
        LoginInfo loginInfo2 = this.loginInfo;
        if (loginInfo2 != null) {
            return loginInfo2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loginInfo");
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views along with the view they belong to, so none carry over into a
        // recreated view.
        _$_clearFindViewByIdCache();
    }

    @Override
    protected void injectComponent(FragmentInjector fragmentInjector) {
        Intrinsics.checkNotNullParameter(fragmentInjector, "component");
        fragmentInjector.injectMainMarketingSearchFragment(this);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
