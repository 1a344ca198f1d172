/*
 * Shows the audio play list in a bottom sheet bound to the activity's AudioPlayViewModel, so its
 * state is shared with the screen that opened it. Tapping a row posts the chosen index to the view
 * model's selectedIndex. That index is mirrored when the list is in reverse order.
 */
package com.evdevex.zhuike.train.ui.play;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.evdevex.zhuike.train.R;
import com.evdevex.zhuike.train.data.model.bean.play.AudioPlayList;

import app.train.databinding.DialogAudioPlayListBinding;

import kotlin.collections.CollectionsKt;
public final class AudioPlayListDialogFragment extends BottomSheetDialogFragment {
    private DialogAudioPlayListBinding binding;

    /**
     * In reverse order, the tapped position is mirrored against the last index of the list data: if that
     * is 4, position 1 selects index 3. A null flag counts as normal order.
     */
    private static final void updateCurrentIndex(AudioPlayViewModel vm, AudioPlayListAdapter playingListAdapter, int position, AudioPlayList item) {
        Boolean reverse = vm.getReverse().getValue();
        boolean isReverseOrder = reverse != null ? reverse : false;
        if (isReverseOrder) {
            // For a list of three items, the last index is 2, so tapping position 0 posts 2.
            vm.getSelectedIndex().postValue(CollectionsKt.getLastIndex(playingListAdapter.getItems()) - position);
        } else {
            vm.getSelectedIndex().postValue(position);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment attaches the returned root itself.
        this.binding = DataBindingUtil.inflate(inflater, R.layout.dialog_audio_play_list, container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoping to requireActivity() returns the activity's instance, so a selection here
        // reaches the playing screen. It throws if the fragment is not attached.
        AudioPlayViewModel vm = ViewModelProviders.of(this.requireActivity()).get(AudioPlayViewModel.class);
        this.binding.setLifecycleOwner(this);
        this.binding.setPlayModel(vm);
        // The adapter observes with the view lifecycle, so its observers stop when the view is
        // destroyed, even if the fragment itself survives.
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        AudioPlayListAdapter playingListAdapter = new AudioPlayListAdapter(vm, viewLifecycleOwner);
        playingListAdapter.setChildClickListener((position, item) -> updateCurrentIndex(vm, playingListAdapter, position, item));
        this.binding.recyclerView.setAdapter(playingListAdapter);
    }

}
