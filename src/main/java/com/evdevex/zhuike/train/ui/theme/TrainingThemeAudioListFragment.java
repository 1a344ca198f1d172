/*
 * Lists a theme's audio items and opens the audio player when one is tapped. On view creation it
 * reads the theme id from the TrainThemeDetailViewModel scoped to the host activity, so that id
 * must already be set. It then wires item taps and starts one refresh, with paging turned off.
 */
package com.evdevex.zhuike.train.ui.theme;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.evdevex.zhuike.train.base.TrainListFragment;
import com.evdevex.zhuike.train.data.model.bean.TrainVoice;
import com.evdevex.zhuike.train.di.TrainInjector;
import com.evdevex.zhuike.train.ui.play.PlayingAudioActivity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import train.ui.TrainThemeDetailViewModel;
import train.ui.TrainVoiceViewModel;

public final class TrainingThemeAudioListFragment extends TrainListFragment<TrainVoiceViewModel> {

    // Cache of views looked up by id
    public Map<Integer, View> findViewCache = new LinkedHashMap<>();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Load-more is off, so the list holds only what one refresh returns.
        getBinding().refreshLayout.setEnableLoadMore(false);

        TrainThemeDetailViewModel detailModel = ViewModelProviders.of(requireActivity())
                .get(TrainThemeDetailViewModel.class);
        getViewModel().setId(detailModel.getId());

        getViewModel().getAdapter().setChildClickListener((position, item) -> playVoice(TrainingThemeAudioListFragment.this, position, item));

        getViewModel().refresh();
    }

    private static void playVoice(TrainingThemeAudioListFragment fragment, int position, TrainVoice item) {
        PlayingAudioActivity.PlayingAudioCompanion companion = PlayingAudioActivity.Companion;
        Context context = fragment.requireContext();
        List<TrainVoice> data = fragment.getViewModel().getAdapter().getItems();
        // The player gets the adapter's whole current item list plus the tapped item's id, so
        // playback can start at that item within the full list; the remaining arguments are fixed.
        fragment.startActivity(PlayingAudioActivity.PlayingAudioCompanion.createIntentWithDefaults(companion, context, data, item.getId(), 0, null, null, 56, null));
    }

    @Override
    public void inject(@NonNull TrainInjector component) {
        component.injectTrainingThemeAudioListFragment(this);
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
