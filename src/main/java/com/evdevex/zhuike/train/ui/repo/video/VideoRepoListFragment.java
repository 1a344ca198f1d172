/*
 * Shows a paged, refreshable list of videos, optionally limited to one goods id passed in the
 * fragment arguments, and opens the player or the search screen on tap. Factory.newInstance stores
 * the id in the arguments, and the lazy goodsId reads it once. onCreateView hands that id to the
 * view model before onViewCreated triggers the first refresh. The search box is shown only when no
 * goods id is available.
 */
package com.evdevex.zhuike.train.ui.repo.video;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.train.adapter.VideoCoverAdapter.VideoItem;
import com.evdevex.zhuike.train.R;
import com.evdevex.zhuike.train.base.TrainListFragmentWithActive;
import com.evdevex.zhuike.train.di.TrainInjector;
import com.evdevex.zhuike.train.ui.play.PlayingVideoActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.presenter2.PagedListPresenter;

import app.train.databinding.FragmentTrainVideoRepoBinding;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.internals.AnkoInternals;

import videorepo.VideoListViewModel;

public final class VideoRepoListFragment extends TrainListFragmentWithActive<VideoListViewModel> {

    /**
     * Static entry point; the private constructor means this field is the only Factory.
     */
    public static final Factory factory = new Factory();

    private FragmentTrainVideoRepoBinding repoBinding;

    /**
     * Computed on first read and cached, so the arguments must be set before the view is created.
     */
    private final Lazy goodsId$delegate = LazyKt.lazy(new GoodsIdProvider());

    public Map<Integer, View> views4 = new LinkedHashMap();

    public static final class Factory {
        private Factory() {
        }

        public final VideoRepoListFragment newInstance(long goodsId) {
            Bundle bundle = new Bundle();
            // The key must match the one read in GoodsIdProvider.
            bundle.putLong("GoodsId", goodsId);
            VideoRepoListFragment videoRepoListFragment = new VideoRepoListFragment();
            videoRepoListFragment.setArguments(bundle);
            return videoRepoListFragment;
        }
    }

    /** Search box click listener. */
    private static final void onSearchClick(VideoRepoListFragment videoRepoListFragment, View view) {
        Context requireContext = videoRepoListFragment.requireContext();
        // Starts the search activity with no extras.
        AnkoInternals.internalStartActivity(requireContext, VideoRepoSearchActivity.class, new Pair[0]);
    }

    /** Item click listener: plays the video. */
    private static final void onItemClick(VideoRepoListFragment videoRepoListFragment, int position, VideoItem videoItem) {
        Context requireContext = videoRepoListFragment.requireContext();
        videoRepoListFragment.startActivity(PlayingVideoActivity.newIntent(requireContext, videoItem.getId()));
    }

    private final Long getGoodsId() {
        return (Long) this.goodsId$delegate.getValue();
    }

    @Override
    public void clearViewCache() {
        this.views4.clear();
    }

    @Override
    public void inject(TrainInjector trainInjector) {
        trainInjector.injectVideoRepoListFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        FragmentTrainVideoRepoBinding binding = (FragmentTrainVideoRepoBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_train_video_repo, viewGroup, false);
        // Kept in a field because onViewCreated reads the search layout from it.
        this.repoBinding = binding;
        binding.setLifecycleOwner(this);
        // Set here, before the refresh in onViewCreated, so the first load already uses the
        // filter.
        getViewModel().setGoodsId(getGoodsId());
        SmartRefreshLayout smartRefreshLayout = this.repoBinding.trainFragmentList.refreshLayout;
        initLoadSir(smartRefreshLayout);
        this.repoBinding.setViewModel((PagedListPresenter) getViewModel());
        return this.repoBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the cached views so none outlive the destroyed view.
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        View searchLayout = this.repoBinding.searchLayout;
        // The search box only shows when the list is not limited to one goods id.
        searchLayout.setVisibility(getGoodsId() == null ? View.VISIBLE : View.GONE);
        this.repoBinding.searchLayout.setOnViewClickListener(view2 -> onSearchClick(this, view2));
        getViewModel().refresh();
        getViewModel().getAdapter().setChildClickListener((position, videoItem) -> onItemClick(this, position, videoItem));
    }

    /** Lambda implementation: reads the goods id from the arguments. */
    final class GoodsIdProvider extends Lambda<Long> implements Function0<Long> {
        GoodsIdProvider() {
            super(0);
        }

        @Override
        public Long invoke() {
            Bundle arguments = VideoRepoListFragment.this.getArguments();
            if (arguments != null) {
                // A bundle without the key still yields 0 here, because getLong falls back to 0.
                // For example, newInstance(42) gives 42, while an argument bundle lacking the key
                // gives 0 and hides the search box.
                return Long.valueOf(arguments.getLong("GoodsId"));
            }
            // Only a fragment created without arguments gets null, which shows the search box.
            return null;
        }
    }
}
