/*
 * Shows a read-only list of training items that arrives whole in the launching Intent, with no
 * paging, refresh or search. Companion.createIntent stores a TrainingRepository under the "DATA"
 * extra, and onCreate reads it back, uses its name as the title and gives its list to the adapter.
 * Tapping an item opens the player on that item's first video, sets the item's read flag and
 * redraws just that row. Launching without the "DATA" extra makes the not-null check in onCreate
 * throw before the list is filled.
 */
package com.evdevex.zhuike.marketing.ui.module.more.trainingonline.traininglibrary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.VoiceManageBinding;
import app.help.BasePresenter;
import app.help.MvpView;
import app.injection.ActivityInjector;
import app.training.RepositoryVideoCountAdapter;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingRepository;
import com.evdevex.zhuike.marketing.ui.base.BaseActivity;
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.play.TrainingPlayActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TrainingLibraryActivity
        extends BaseActivity<BasePresenter<MvpView>, MvpView> {
    /**
     * Single shared instance; its createIntent writes the same extra key that onCreate reads, so
     * it is the way this screen expects to be started.
     */
    public static final Companion companion = new Companion(null);
    /**
     * Created with the activity, then bound to the RecyclerView and filled in onCreate, so the
     * click handler notifies the same adapter the list shows.
     */
    private final RepositoryVideoCountAdapter adapter = new RepositoryVideoCountAdapter();
    public Map<Integer, View> views = new LinkedHashMap();
    private TrainingRepository trainingRepository;
    private VoiceManageBinding binding;

    /**
     * Only checks that the injector is not null; nothing is injected, and the presenter type is
     * the base BasePresenter.
     */
    @Override
    protected void injectComponent(ActivityInjector component) {
        Intrinsics.checkNotNullParameter(component, "component");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same "DATA" key that createIntent writes; the result is null when the activity
        // is started some other way.
        this.trainingRepository = (TrainingRepository) getIntent().getParcelableExtra("DATA");
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_voice_manage);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.l\u2026ut.activity_voice_manage)");
        VoiceManageBinding binding = (VoiceManageBinding) contentBinding;
        this.binding = binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        // This screen has no search bar.
        binding.searchLayout.setVisibility(View.GONE);
        TrainingRepository trainingRepository = this.trainingRepository;
        // Throws if the extra was missing, so the title and list are never set from a null
        // repository.
        Intrinsics.checkNotNull(trainingRepository);
        setTitle(trainingRepository.name);
        VoiceManageBinding voiceManageBinding = this.binding;
        if (voiceManageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            voiceManageBinding = null;
        }
        // Paging and pull-to-refresh are both turned off because every item is already in hand and
        // nothing would load more.
        voiceManageBinding.refreshLayout.getRefreshLayout().setEnableLoadMore(false);
        VoiceManageBinding voiceManageBinding2 = this.binding;
        if (voiceManageBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            voiceManageBinding2 = null;
        }
        voiceManageBinding2.refreshLayout.getRefreshLayout().setEnableRefresh(false);
        VoiceManageBinding voiceManageBinding3 = this.binding;
        if (voiceManageBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            voiceManageBinding3 = null;
        }
        voiceManageBinding3.refreshLayout.getRecyclerView().setAdapter(this.adapter);
        RepositoryVideoCountAdapter repositoryVideoCountAdapter = this.adapter;
        TrainingRepository repository = this.trainingRepository;
        Intrinsics.checkNotNull(repository);
        // The whole list is given at once; an empty list leaves the screen empty.
        repositoryVideoCountAdapter.setItems(repository.list);
        this.adapter.setChildClickListener((position, item) -> onItemClick(this, position, item));
    }

    // Plays the first video of the tapped item and marks the item as read.
    private static final void onItemClick(TrainingLibraryActivity activity, int position, TrainingRepository.TrainingRepositoryListItem item) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // An item with no videos does nothing: no player opens and the item is not marked read.
        if (!item.videos.isEmpty()) {
            activity.startActivity(TrainingPlayActivity.generateIntent(activity, item.videos.get(0), null));
            item.isread = true;
            // Redraws only the tapped row so its read state shows without rebinding the whole
            // list.
            activity.adapter.notifyItemChanged(position);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final Intent createIntent(Context context, TrainingRepository trainingRepository) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(trainingRepository, "trainingRepository");
            Intent intent = new Intent(context, TrainingLibraryActivity.class);
            // This is the key onCreate reads; TrainingRepository must be Parcelable for this
            // putExtra overload.
            intent.putExtra("DATA", trainingRepository);
            return intent;
        }
    }
}
