/*
 * Shows a paged list of training items for one category, filled by TrainingRepositoryListPresenter
 * through BaseListActivity. The launching Intent carries an IdNameBean under "DATA". Its name
 * becomes the title, and its id filters every page request. initLayout sets the content view and
 * the binding, which onCreate, createRefreshLayout and onActivityResult read afterwards, so
 * binding must be set before they run or they throw. Taps open the player on the first video and
 * mark the item read, and a RESULT_OK from any started activity refreshes the list.
 */
package com.evdevex.zhuike.marketing.ui.module.more.trainingonline.traininglibrary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.databinding.VoiceManageBinding;
import app.injection.ActivityInjector;
import app.training.RepositoryVideoCountAdapter;
import app.training.TrainingRepositoryListPresenter;

import com.evdevex.library.widget.RefreshWithEmptyViewLayout;
import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.IdNameBean;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingRepository;
import com.evdevex.zhuike.marketing.ui.base.BaseListActivity;
import com.evdevex.zhuike.marketing.ui.base.BaseSearchActivity;
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.play.TrainingPlayActivity;
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.voice.VoiceManageSearchFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TrainingLibrarySearchActivity
        extends BaseListActivity<TrainingRepositoryListPresenter, TrainingRepositoryListPresenter.View2, TrainingRepository.TrainingRepositoryListItem>
        implements TrainingRepositoryListPresenter.View2 {
    public static final Companion companion = new Companion(null);
    /**
     * Returned by createAdapter and also given the click listener in onCreate, so the base list
     * and the tap handler work on one instance.
     */
    private final RepositoryVideoCountAdapter adapter = new RepositoryVideoCountAdapter();
    public Map<Integer, View> views = new LinkedHashMap();
    /**
     * Set only in initLayout; every other read goes through a not-null check that throws if
     * initLayout has not run yet.
     */
    private VoiceManageBinding binding;
    /**
     * Category taken from the "DATA" extra; onCreate uses its name and loadPage its id.
     */
    private IdNameBean idName;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        VoiceManageBinding voiceManageBinding = null;
        super.onActivityResult(requestCode, resultCode, data);
        // Whatever the request code, only RESULT_OK calls autoRefresh() on the
        // refresh layout. Any other result leaves the list untouched.
        if (resultCode == Activity.RESULT_OK) {
            VoiceManageBinding voiceManageBinding2 = this.binding;
            if (voiceManageBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                voiceManageBinding = voiceManageBinding2;
            }
            voiceManageBinding.refreshLayout.getRefreshLayout().autoRefresh();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        VoiceManageBinding voiceManageBinding = null;
        super.onCreate(savedInstanceState);
        // Read after super.onCreate; if the extra is missing this is null, and the not-null check
        // a few lines down throws before any page is requested.
        this.idName = (IdNameBean) getIntent().getParcelableExtra("DATA");
        VoiceManageBinding voiceManageBinding2 = this.binding;
        if (voiceManageBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            voiceManageBinding2 = null;
        }
        // 1 is the vertical orientation, so a divider is drawn between rows.
        voiceManageBinding2.refreshLayout.getRecyclerView().addItemDecoration(new DividerItemDecoration(this, 1));
        IdNameBean idNameBean = this.idName;
        Intrinsics.checkNotNull(idNameBean);
        setTitle(idNameBean.name);
        this.adapter.setChildClickListener((position, item) -> onItemClick(this, position, item));
        VoiceManageBinding voiceManageBinding3 = this.binding;
        if (voiceManageBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            voiceManageBinding3 = null;
        }
        // The search bar opens the voice search screen, not a training search.
        voiceManageBinding3.searchLayout.setOnViewClickListener(view -> onSearchClick(this, view));
        VoiceManageBinding voiceManageBinding4 = this.binding;
        if (voiceManageBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            voiceManageBinding = voiceManageBinding4;
        }
        // Starts a refresh as soon as the screen is built rather than waiting for the user to
        // pull.
        voiceManageBinding.refreshLayout.getRefreshLayout().autoRefresh();
    }

    // Plays the first video of the tapped item and marks the item as read.
    private static final void onItemClick(TrainingLibrarySearchActivity activity, int position, TrainingRepository.TrainingRepositoryListItem item) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Items with no videos are ignored entirely: no player opens and the read flag stays as it
        // was.
        if (!item.videos.isEmpty()) {
            activity.startActivity(TrainingPlayActivity.generateIntent(activity, item.videos.get(0), null));
            item.isread = true;
            activity.adapter.notifyItemChanged(position);
        }
    }

    private static final void onSearchClick(TrainingLibrarySearchActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.startActivity(BaseSearchActivity.generateIntent(activity, VoiceManageSearchFragment.class));
    }

    @Override
    protected void injectComponent(ActivityInjector component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // Registers this activity with the injector, which TrainingLibraryActivity does not do.
        component.injectTrainingLibrarySearch(this);
    }

    @Override
    protected void initLayout() {
        // Uses the same layout as TrainingLibraryActivity and hides the search bar the same way.
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_voice_manage);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.l\u2026ut.activity_voice_manage)");
        VoiceManageBinding binding2 = (VoiceManageBinding) contentBinding;
        this.binding = binding2;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        }
        binding2.searchLayout.setVisibility(View.GONE);
    }

    @Override
    protected void loadPage(int page) {
        TrainingRepositoryListPresenter trainingRepositoryListPresenter = this.presenter;
        IdNameBean idNameBean = this.idName;
        Intrinsics.checkNotNull(idNameBean);
        // Keyword, start time and end time are passed empty, so only the page and the category id
        // narrow the request; for example, a category id of 12 sends "12" as the last argument.
        trainingRepositoryListPresenter.loadList(page, "", "", "", String.valueOf(idNameBean.id));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    protected RepositoryVideoCountAdapter createAdapter() {
        // Returns the instance built with the activity, so the click listener set in onCreate
        // stays in effect.
        return this.adapter;
    }

    @Override
    protected RefreshWithEmptyViewLayout createRefreshLayout() {
        VoiceManageBinding voiceManageBinding = this.binding;
        if (voiceManageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            voiceManageBinding = null;
        }
        // The same view that onCreate and onActivityResult refresh, so the base class and this
        // class drive one refresh layout.
        RefreshWithEmptyViewLayout refreshWithEmptyViewLayout = voiceManageBinding.refreshLayout;
        Intrinsics.checkNotNullExpressionValue(refreshWithEmptyViewLayout, "binding.emptyRefreshLayout");
        return refreshWithEmptyViewLayout;
    }
}
