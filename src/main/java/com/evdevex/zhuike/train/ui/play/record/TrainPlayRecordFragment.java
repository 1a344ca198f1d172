/*
 * Shows the user's play history as a list bound to the injected view model, and refreshes it
 * whenever the fragment resumes or becomes visible again. A toolbar image asks for confirmation
 * before the view model clears every record. A second button opens the offline cache screen.
 * Tapping an entry opens the audio player or the video player, depending on the record's type, and
 * passes the record's id and saved seek time so playback can resume there.
 */
package com.evdevex.zhuike.train.ui.play.record;

import record.TrainPlayViewModel;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.evdevex.zhuike.train.R;
import com.evdevex.zhuike.train.base.TrainListFragmentWithActive;
import com.evdevex.zhuike.train.data.model.bean.TrainPlayRecordWrapper;
import com.evdevex.zhuike.train.di.TrainInjector;
import com.evdevex.zhuike.train.ui.play.PlayingAudioActivity;
import com.evdevex.zhuike.train.ui.play.PlayingVideoActivity;
import com.evdevex.zhuike.train.ui.play.offline.OfflineCacheActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import org.jetbrains.anko.internals.AnkoInternals;
import app.presenter2.EmptyStateView;

import app.train.databinding.FragmentTrainPlayRecordBinding;

public final class TrainPlayRecordFragment extends TrainListFragmentWithActive<TrainPlayViewModel> {

    private FragmentTrainPlayRecordBinding binding;

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root view and the container
        // attaches it; setting the lifecycle owner lets LiveData-backed binding expressions update
        // while the view is alive.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_train_play_record, container, false);
        binding.setLifecycleOwner(this);
        binding.setViewModel(getViewModel());
        // The same view model instance is bound to two layout variables, so both sets of binding
        // expressions read one state.
        binding.setTrainPlayRecord(getViewModel());

        // Wraps the refresh layout in the load-state machinery; the empty-state callback below
        // only fires when the view model switches that wrapper to EmptyStateView.
        initLoadSir(binding.includedLayout.refreshLayout);
        getViewModel().getLoadSir().setCallBack(EmptyStateView.class, TrainPlayRecordFragment::showEmptyPlaceholder);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Listeners are attached here rather than in onCreateView, but they still depend on
        // binding having been assigned there first.
        binding.imageView.setOnClickListener(v -> onClearClick(this, v));

        binding.offlineCacheButton.setOnClickListener(v -> onOfflineCacheClick(this, v));

        getViewModel().getAdapter().setChildClickListener((position, item) -> openPlayer(this, position, item));
    }

    /**
     * Nothing is cleared from this click alone; the records are removed only from the positive
     * button's callback, and dismissing the dialog leaves them untouched.
     */
    private static final void onClearClick(TrainPlayRecordFragment fragment, View view) {
        new AlertDialog.Builder(fragment.requireContext())
                .setMessage("确认清空所有播放记录？")
                .setNegativeButton("", null)
                .setPositiveButton("", (dialog, which) ->
                        onClearConfirmed(fragment, dialog, which))
                .show();
    }

    private static final void onClearConfirmed(TrainPlayRecordFragment fragment, DialogInterface dialog, int which) {
        fragment.getViewModel().clearRecords();
    }

    private static final void onOfflineCacheClick(TrainPlayRecordFragment fragment, View view) {
        AnkoInternals.internalStartActivity(fragment.requireContext(), OfflineCacheActivity.class, new Pair[0]);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so records written while a player activity was in front show up
        // on return.
        getViewModel().refresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Show and hide transactions do not trigger onResume, so a fragment revealed that way
        // refreshes here instead.
        if (!hidden) {
            getViewModel().refresh();
        }
    }

    private static final void showEmptyPlaceholder(Context context, View view) {
        ((TextView) view.findViewById(R.id.text))
                .setText("还没留下足迹！");
    }

    /**
     * The record type decides the target: voice records open the audio player with a one-element
     * playlist holding only this history entry, and all other records open the video player; both
     * receive the entry's id and seek time.
     */
    private static final void openPlayer(TrainPlayRecordFragment fragment, int position, TrainPlayRecordWrapper item) {
        // 两个 null 参数由掩码标记为取默认值
        if (item.getHistories().isVoiceType()) {
            PlayingAudioActivity.PlayingAudioCompanion companion = PlayingAudioActivity.Companion;
            fragment.startActivity(PlayingAudioActivity.PlayingAudioCompanion.createIntentWithDefaults(companion, fragment.requireContext(),
                    CollectionsKt.listOf(item.getHistories()),
                    item.getHistories().getId(), item.getHistories().getSeektimes(),
                    null, null,
                    48, null));
        } else {
            fragment.startActivity(PlayingVideoActivity.newIntent(fragment.requireContext(), item.getHistories().getId(), item.getHistories().getSeektimes()));
        }
    }

    @Override
    public void inject(TrainInjector component) {
        component.injectTrainPlayRecordFragment(this);
    }

    @Override
    public void clearViewCache() {
        // viewCache is cleared whenever the view is destroyed, so cached views from a discarded
        // hierarchy are not kept past onDestroyView.
        viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
