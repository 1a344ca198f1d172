/*
 * Searches the training library across all categories. Each page request takes the typed keyword
 * and the start and end times from the base search fragment, and leaves the category argument
 * empty. The base class drives loading through loadPage and shows the list through createAdapter.
 * This fragment adds the hint text and a tap handler that opens the player on an item's first
 * video. Unlike the library activities, a tap does not set the read flag or redraw the row.
 */
package com.evdevex.zhuike.marketing.ui.module.more.trainingonline.traininglibrary;

import android.os.Bundle;
import android.view.View;

import app.adapter.ListRecyclerAdapter;
import app.injection.FragmentInjector;
import app.training.RepositoryVideoCountAdapter;
import app.training.TrainingRepositoryListPresenter;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingRepository;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingVideo;
import com.evdevex.zhuike.marketing.ui.base.BaseSearchFragment;
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.play.TrainingPlayActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class TrainingLibrarySearchFragment
        extends BaseSearchFragment<TrainingRepositoryListPresenter, TrainingRepositoryListPresenter.View2, TrainingRepository.TrainingRepositoryListItem>
        implements TrainingRepositoryListPresenter.View2 {
    private final RepositoryVideoCountAdapter adapter = new RepositoryVideoCountAdapter();
    public Map<Integer, View> views = new LinkedHashMap();

    @Override
    public void clearViews() {
        // Empties the view cache; onDestroyView calls this after the base teardown.
        this.views.clear();
    }

    @Override
    protected ListRecyclerAdapter<?, ? extends TrainingRepository.TrainingRepositoryListItem> createAdapter() {
        return this.adapter;
    }

    @Override
    protected void injectComponent(FragmentInjector component) {
        Intrinsics.checkNotNullParameter(component, "component");
        component.injectTrainingLibrarySearchFragment(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        getSearchBinding().searchInput.setHint(getString(R.string.TrainingLibraryFragment_search));
        this.adapter.setChildClickListener((position, item) -> onItemClick(this, position, item));
    }

    // Plays the first video of the tapped item.
    private static final void onItemClick(TrainingLibrarySearchFragment fragment, int position, TrainingRepository.TrainingRepositoryListItem item) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // An item with no videos does nothing when tapped.
        if (!item.videos.isEmpty()) {
            TrainingVideo info = item.videos.get(0);
            fragment.startActivity(TrainingPlayActivity.generateIntent(fragment.requireContext(), info, null));
        }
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
        // The staff filter is hidden, and loadPage sends no staff value.
        return false;
    }

    @Override
    protected void loadPage(int page) {
        // The text is read at load time, so every page, including later ones, uses whatever is in
        // the box now; an empty box sends "".
        this.presenter.loadList(page, getSearchBinding().searchInput.getEditableText().toString(), getStartTime(), getEndTime(), "");
    }
}
