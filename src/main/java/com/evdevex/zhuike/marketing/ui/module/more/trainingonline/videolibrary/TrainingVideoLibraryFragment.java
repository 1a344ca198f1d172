/*
 * Lists training videos of one type inside a bottom-sheet list screen, loaded page by page through
 * TrainingVideoPresenter. createInstance stores the type as the "type" argument. onViewCreated
 * reads it, loadPage sends it with the page number, and the search bar passes it to a
 * LibrarySearchFragment screen under the same key. onCreateView must run first, because getBinding
 * throws until setBinding has stored the inflated layout. Tapping a video starts the player for a
 * result, and a RESULT_OK back from it refreshes the list.
 */
package com.evdevex.zhuike.marketing.ui.module.more.trainingonline.videolibrary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ListRecyclerAdapter;
import app.databinding.FragmentTrainingVideoLibraryBinding;
import app.databinding.IncludeSearchBinding;
import app.help.BasePresenter;
import app.injection.FragmentInjector;
import app.model.VideoInfoAdapter;
import app.training.presenter.TrainingVideoPresenter;

import com.evdevex.library.widget.RefreshWithEmptyViewLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingVideoInfo;
import com.evdevex.zhuike.marketing.ui.base.BaseBottomSheetBehaviorFragment;
import com.evdevex.zhuike.marketing.ui.base.BaseSearchActivity;
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.play.TrainingPlayActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.TuplesKt;
import org.jetbrains.anko.BundleKt;
import org.jetbrains.anko.DimensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class TrainingVideoLibraryFragment
        extends BaseBottomSheetBehaviorFragment<TrainingVideoPresenter, TrainingVideoPresenter.TrainingVideoView, TrainingVideoInfo>
        implements TrainingVideoPresenter.TrainingVideoView {
    /**
     * Holds createInstance, the way this fragment expects to be built so that the "type" argument
     * is present.
     */
    public static final Companion companion = new Companion(null);
    /**
     * Returned to the base class by createAdapter and given the tap listener in onViewCreated.
     */
    private final VideoInfoAdapter adapter = new VideoInfoAdapter();
    /**
     * Set in onCreateView and read through getBinding, which throws while it is still null.
     */
    public FragmentTrainingVideoLibraryBinding binding;
    public Map<Integer, View> views = new LinkedHashMap();
    /**
     * Null until onViewCreated runs, and stays null if the arguments lack "type".
     */
    private String type;

    public void clearViewCache() {
        this.views.clear();
    }

    @Override
    protected ListRecyclerAdapter<?, ? extends TrainingVideoInfo> createAdapter() {
        return this.adapter;
    }

    @Override
    protected BottomSheetBehavior<?> createBottomSheetBehavior() {
        // Built on the bottomManage view; BottomSheetBehavior.from throws unless that view's
        // parent is a CoordinatorLayout.
        BottomSheetBehavior behavior = BottomSheetBehavior.from(getBinding().bottomManage);
        Intrinsics.checkNotNullExpressionValue(behavior, "from<BottomManageLayout>\u2026nding.bottomManageLayout)");
        return behavior;
    }

    @Override
    protected RefreshWithEmptyViewLayout createRefreshLayout() {
        // The same refresh layout that onViewCreated and onActivityResult call autoRefresh on.
        return getBinding().refreshLayout;
    }

    @Override
    protected void injectComponent(FragmentInjector component) {
        Intrinsics.checkNotNullParameter(component, "component");
        component.injectTrainingVideoLibraryFragment(this);
    }

    public final FragmentTrainingVideoLibraryBinding getBinding() {
        FragmentTrainingVideoLibraryBinding fragmentTrainingVideoLibraryBinding = this.binding;
        if (fragmentTrainingVideoLibraryBinding != null) {
            return fragmentTrainingVideoLibraryBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final void setBinding(FragmentTrainingVideoLibraryBinding fragmentTrainingVideoLibraryBinding) {
        // Rejects null, so binding stays non-null once it has been set.
        Intrinsics.checkNotNullParameter(fragmentTrainingVideoLibraryBinding, "<set-?>");
        this.binding = fragmentTrainingVideoLibraryBinding;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the player started in onVideoClick with request code 6757 calls
        // autoRefresh().
        if (requestCode == 6757 && resultCode == Activity.RESULT_OK) {
            getBinding().refreshLayout.getRefreshLayout().autoRefresh();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_training_video_library, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, R.layo\u2026ibrary, container, false)");
        setBinding((FragmentTrainingVideoLibraryBinding) inflated);
        // attachToParent is false, so the container is used only for layout parameters and the
        // fragment framework attaches this root.
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // Read after super.onViewCreated but before the refresh started at the end of this method,
        // so type is set by the time that refresh runs.
        this.type = arguments != null ? arguments.getString("type") : null;
        IncludeSearchBinding includeSearchBinding = getBinding().panel;
        Intrinsics.checkNotNull(includeSearchBinding);
        includeSearchBinding.searchEditText.setHint("请输入素材标题");
        // Of this header only the search bar shows.
        getBinding().image.setVisibility(View.GONE);
        getBinding().rightPanel.setVisibility(View.GONE);
        getBinding().searchLayout.setVisibility(View.VISIBLE);
        // The whole search bar works as a button that opens the separate search screen.
        getBinding().searchLayout.setOnViewClickListener(clicked -> onSearchClick(this, clicked));
        this.adapter.setChildClickListener((position, info) -> onVideoClick(this, position, info));
        RecyclerView recyclerView = getBinding().refreshLayout.getRecyclerView();
        Intrinsics.checkNotNullExpressionValue(recyclerView, "");
        // Adds 10dp of padding on the left and right, converted to pixels for the screen; at a
        // density of 2.0 that is 20 px on each side.
        recyclerView.setPadding(DimensionsKt.dip(recyclerView.getContext(), 10), 0, DimensionsKt.dip(recyclerView.getContext(), 10), 0);
        // 1 is the vertical orientation, so a divider is drawn between rows.
        recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), 1));
        // Starts a refresh right away rather than waiting for a pull.
        getBinding().refreshLayout.getRefreshLayout().autoRefresh();
    }

    // Opens the library search, passing on this list's type.
    private static final void onSearchClick(TrainingVideoLibraryFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.startActivity(BaseSearchActivity.generateIntent(fragment.requireContext(), LibrarySearchFragment.class)
                .putExtras(BundleKt.bundleOf(TuplesKt.to("type", fragment.type))));
    }

    private static final void onVideoClick(TrainingVideoLibraryFragment fragment, int position, TrainingVideoInfo info) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Passes the video's whole videos field; 6757 is the request code onActivityResult checks
        // before refreshing.
        fragment.startActivityForResult(TrainingPlayActivity.generateIntent(fragment.requireContext(), info.videos, null), 6757);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    protected void loadPage(int page) {
        BasePresenter mPresenter = this.presenter;
        // Throws if no presenter has been set by the time a page is loaded.
        Intrinsics.checkNotNullExpressionValue(mPresenter, "mPresenter");
        // Only page and type are given; the remaining arguments use their defaults.
        TrainingVideoPresenter.fetchTrainingVideosDefaults((TrainingVideoPresenter) presenter, page, this.type, null, null, null, null, 60, null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final TrainingVideoLibraryFragment createInstance(String type) {
            // Rejects a null type, so every fragment built here carries a non-null "type"
            // argument.
            Intrinsics.checkNotNullParameter(type, "type");
            TrainingVideoLibraryFragment fragment = new TrainingVideoLibraryFragment();
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("type", type)));
            return fragment;
        }
    }

    public final String getType() {
        // Null before onViewCreated has run, or when the fragment was built without a "type"
        // argument.
        return this.type;
    }
}
