/*
 * Searches training videos of one type, with an optional category chosen in a separate picker
 * screen. The type comes from the "type" fragment argument. The category is held in
 * checkedCategory and shown in a filter label added above the list. Each loadPage call sends the
 * page, type, typed keyword, category id and the base class's start and end times to
 * TrainingVideoPresenter. The picker and the player are started for a result with request codes
 * 6345 and 6757, and onActivityResult uses those codes to update the filter and refresh the list.
 */
package com.evdevex.zhuike.marketing.ui.module.more.trainingonline.videolibrary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.adapter.ListRecyclerAdapter;
import app.injection.FragmentInjector;
import app.model.VideoInfoAdapter;
import app.training.presenter.TrainingVideoPresenter;
import app.ui.SpaceItemDecoration;

import com.evdevex.zhuike.marketing.data.model.entity.IdNameBean;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingVideoInfo;
import com.evdevex.zhuike.marketing.ui.base.BaseSearchFragment;
import com.evdevex.zhuike.marketing.ui.base.SelectTypeActivity;
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.play.TrainingPlayActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.anko.CustomLayoutPropertiesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LibrarySearchFragment
        extends BaseSearchFragment<TrainingVideoPresenter, TrainingVideoPresenter.TrainingVideoView, TrainingVideoInfo>
        implements TrainingVideoPresenter.TrainingVideoView {
    public static final Companion companion = new Companion(null);
    /**
     * Given to the base class through createAdapter and to the tap handler, which opens the player
     * for the tapped video.
     */
    private final VideoInfoAdapter adapter = new VideoInfoAdapter();
    public Map<Integer, View> views = new LinkedHashMap();
    /**
     * Built in onViewCreated; any read before then throws through the not-null checks.
     */
    private TextView cateFilter;
    /**
     * Null means no category filter: loadPage then sends null for the category id, and the picker
     * opens with nothing checked.
     */
    private IdNameBean checkedCategory;
    /**
     * Comes from the "type" argument and is null if there are no arguments or no such key; it is
     * passed to the presenter as it is.
     */
    private String type;

    @Override
    public void clearViews() {
        this.views.clear();
    }

    @Override
    protected ListRecyclerAdapter<?, ? extends TrainingVideoInfo> createAdapter() {
        return this.adapter;
    }

    @Override
    protected void injectComponent(FragmentInjector component) {
        Intrinsics.checkNotNullParameter(component, "component");
        component.injectLibrarySearchFragment(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Stays null and is used as the label text whenever no category is chosen, which clears
        // the label.
        String noLabel = null;
        // 6345 is the request code used in onCategoryClick. RESULT_OK with data replaces the
        // category. RESULT_OK without data keeps the old one. Any other result, such as
        // RESULT_CANCELED, clears it. In every case autoRefresh() is called afterwards.
        if (requestCode == 6345) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // A result without a "DATA" extra sets the category to null, so the label is
                    // cleared as well.
                    this.checkedCategory = (IdNameBean) data.getParcelableExtra("DATA");
                    TextView textView = this.cateFilter;
                    if (textView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cateFilter");
                        textView = null;
                    }
                    IdNameBean idNameBean = this.checkedCategory;
                    textView.setText(idNameBean != null ? idNameBean.name : noLabel);
                }
            } else {
                this.checkedCategory = null;
                TextView textView2 = this.cateFilter;
                if (textView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cateFilter");
                    textView2 = null;
                }
                textView2.setText(noLabel);
            }
            // Runs after every result for this request code, even when nothing changed, so the
            // list always matches the label.
            getBinding().refreshLayout.getRefreshLayout().autoRefresh();
        } else if (requestCode == 6757 && resultCode == Activity.RESULT_OK) {
            getBinding().refreshLayout.getRefreshLayout().autoRefresh();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Bundle arguments = getArguments();
        View clickTarget = null;
        // Read before super.onViewCreated so that type is already set for anything the base setup
        // starts.
        this.type = arguments != null ? arguments.getString("type") : null;
        super.onViewCreated(view, savedInstanceState);
        this.cateFilter = createHintTextView("分类");
        ViewGroup viewGroup = getBinding().container;
        TextView textView = this.cateFilter;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cateFilter");
            textView = null;
        }
        // Inserted at index 0 so the label comes first in the container, full width and as tall as
        // its text.
        viewGroup.addView(textView, 0, new LinearLayout.LayoutParams(CustomLayoutPropertiesKt.getMatchParent(), CustomLayoutPropertiesKt.getWrapContent()));
        TextView textView2 = this.cateFilter;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cateFilter");
        } else {
            clickTarget = textView2;
        }
        clickTarget.setOnClickListener(clicked -> onCategoryClick(this, clicked));
        getBinding().refreshLayout.getRecyclerView().addItemDecoration(new SpaceItemDecoration(requireContext(), 10, 5));
        this.adapter.setChildClickListener((position, info) -> onVideoClick(this, position, info));
    }

    // Opens the category picker with the current category preselected.
    private static final void onCategoryClick(LibrarySearchFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The picker loads its choices from the "train/getCategory" path and preselects
        // checkedCategory, which may be null.
        SelectTypeActivity.Builder builder = new SelectTypeActivity.Builder().withUrl("train/getCategory")
                .withCheckedItem(fragment.checkedCategory);
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // onActivityResult matches 6345 to read the chosen category back.
        fragment.startActivityForResult(builder.build(context), 6345);
    }

    private static final void onVideoClick(LibrarySearchFragment fragment, int position, TrainingVideoInfo info) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The whole videos field is passed on. Request code 6757 makes a RESULT_OK from the player
        // call autoRefresh() in onActivityResult.
        fragment.startActivityForResult(TrainingPlayActivity.generateIntent(fragment.requireContext(), info.videos, null), 6757);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }

    @Override
    public boolean isTimeFilterVisible() {
        return true;
    }

    @Override
    public String getSearchScope() {
        return null;
    }

    @Override
    public boolean isStaffFilterVisible() {
        return false;
    }

    @Override
    protected void loadPage(int page) {
        TrainingVideoPresenter trainingVideoPresenter = this.presenter;
        String type = this.type;
        String keyword = getSearchBinding().searchInput.getEditableText().toString();
        IdNameBean idNameBean = this.checkedCategory;
        // The category id is sent as a decimal string, so id 7 becomes "7"; with no category the
        // argument is null.
        trainingVideoPresenter.fetchTrainingVideos(page, type, keyword, idNameBean != null ? Long.valueOf(idNameBean.id).toString() : null, getStartTime(), getEndTime());
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
