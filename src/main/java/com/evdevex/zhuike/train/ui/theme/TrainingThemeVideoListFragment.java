/*
 * Lists a theme's videos and opens the video player for a tapped item. During view creation it
 * reads the theme id from the activity-scoped TrainThemeDetailViewModel, then wires taps and makes
 * one refresh with paging turned off.
 */
package com.evdevex.zhuike.train.ui.theme;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import app.train.adapter.VideoCoverAdapter;

import com.evdevex.zhuike.train.base.TrainListFragment;
import com.evdevex.zhuike.train.di.TrainInjector;
import com.evdevex.zhuike.train.ui.play.PlayingVideoActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import train.ui.TrainThemeDetailViewModel;
import train.ui.VideoRepoListViewModel;

public final class TrainingThemeVideoListFragment extends TrainListFragment<VideoRepoListViewModel> {

    // Cache of views looked up by id
    public Map<Integer, View> findViewCache = new LinkedHashMap<>();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Load-more is off, so only the first refresh's results are shown.
        getBinding().refreshLayout.setEnableLoadMore(false);

        TrainThemeDetailViewModel detailModel = ViewModelProviders.of(requireActivity())
                .get(TrainThemeDetailViewModel.class);
        getViewModel().setId(detailModel.getId());

        getViewModel().getAdapter().setChildClickListener((position, item) -> {
            playVideo(TrainingThemeVideoListFragment.this, position, item);
        });

        getViewModel().refresh();
    }

    private static void playVideo(TrainingThemeVideoListFragment fragment, int position, VideoCoverAdapter.VideoItem item) {
        Context requireContext = fragment.requireContext();
        // Only the item's id goes to the player, whereas the audio list hands over its whole list.
        fragment.startActivity(PlayingVideoActivity.newIntent(requireContext, item.getId()));
    }

    @Override
    public void inject(@NonNull TrainInjector component) {
        component.injectTrainingThemeVideoListFragment(this);
    }

    @Override
    public void clearViewCache() {
        findViewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the view cache once the view is gone so no entries outlive it.
        clearViewCache();
    }
}
