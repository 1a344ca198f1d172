/*
 * Search screen for videos that adds a category filter in front of the base search filters and
 * plays a video when a result is tapped. Tapping the category label starts the category picker for
 * a result, with request code 777 and the current category. The picked value comes back in
 * onActivityResult, is stored in the view model's category LiveData and triggers a refresh. The
 * observer set up in setupFilterLayout then copies its name into the label.
 */
package com.evdevex.zhuike.train.ui.repo.video;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.train.adapter.VideoCoverAdapter.VideoItem;
import com.evdevex.zhuike.train.base.BaseSearchActivity;
import com.evdevex.zhuike.train.data.model.bean.IdName;
import com.evdevex.zhuike.train.di.TrainInjector;
import com.evdevex.zhuike.train.ui.play.PlayingVideoActivity;
import com.evdevex.zhuike.train.ui.task.TaskCateListActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import videorepo.VideoListViewModel;

public final class VideoRepoSearchActivity extends BaseSearchActivity<VideoListViewModel> {

    public static final Companion companion = new Companion();

    /**
     * Built once on first read, so the same label is both added to the layout and updated by the
     * observer.
     */
    private final Lazy categoryView$delegate = LazyKt.lazy(new CategoryTextViewProvider());

    public Map<Integer, View> views5 = new LinkedHashMap();

    public static final class Companion {
        private Companion() {
        }
    }

    public VideoRepoSearchActivity() {
        super();
    }

    private final TextView getCategoryView() {
        return (TextView) this.categoryView$delegate.getValue();
    }

    /** Category selection listener. */
    private static final void onCategoryClick(VideoRepoSearchActivity videoRepoSearchActivity, View view) {
        // The current category is passed so the picker can start from it; it may be null.
        videoRepoSearchActivity.startActivityForResult(TaskCateListActivity.launcher.createIntent(videoRepoSearchActivity, (IdName) ((VideoListViewModel) videoRepoSearchActivity.getViewModel()).getCategory().getValue()), 777);
    }

    /** Category observer. */
    private static final void onCategoryChanged(VideoRepoSearchActivity videoRepoSearchActivity, IdName idName) {
        // A null category clears the label text.
        videoRepoSearchActivity.getCategoryView().setText(idName != null ? idName.getName() : null);
    }

    /** Item click listener: plays the video. */
    private static final void onItemClick(VideoRepoSearchActivity videoRepoSearchActivity, int position, VideoItem videoItem) {
        videoRepoSearchActivity.startActivity(PlayingVideoActivity.newIntent(videoRepoSearchActivity, videoItem.getId()));
    }

    @Override
    public void inject(TrainInjector trainInjector) {
        trainInjector.injectVideoRepoSearchActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any return from request 777 replaces the category and reloads the list; a return with no
        // intent sets the category to null.
        if (requestCode == 777) {
            getViewModel().getCategory().setValue(intent != null ? (IdName) intent.getParcelableExtra("DATA") : null);
            getViewModel().refresh();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getViewModel().getAdapter().setChildClickListener((position, videoItem) -> onItemClick(this, position, videoItem));
    }

    @Override
    protected void setupFilterLayout(LinearLayout linearLayout) {
        super.setupFilterLayout(linearLayout);
        // Index 0 puts the category label before the views the base class added.
        linearLayout.addView(getCategoryView(), 0);
        // Observing with this activity as owner stops updates once the activity is destroyed.
        getViewModel().getCategory().observe(this, idName -> onCategoryChanged(this, idName));
    }

    /** Lambda implementation: builds the category filter view. */
    final class CategoryTextViewProvider extends Lambda<TextView> implements Function0<TextView> {
        CategoryTextViewProvider() {
            // Arity 0: the function takes no arguments.
            super(0);
        }

        @Override
        public TextView invoke() {
            final VideoRepoSearchActivity videoRepoSearchActivity = VideoRepoSearchActivity.this;
            return videoRepoSearchActivity.createHintTextView("任务分类", view -> onCategoryClick(videoRepoSearchActivity, view));
        }
    }
}
