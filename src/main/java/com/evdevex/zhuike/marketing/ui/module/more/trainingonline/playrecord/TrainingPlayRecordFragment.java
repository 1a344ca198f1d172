/*
 * Shows the user's training playback history in a pull-to-refresh list, and lets them resume a
 * video, open the offline cache screen or clear the history. Each refresh asks the presenter to
 * load records, and the presenter answers through showRecords or showError. hideLoading ends the
 * refresh animation. Tapping a record opens the play screen with the record's saved seek time. A
 * count observed from the offline cache manager decides whether the cache entry shows a red dot.
 */
package com.evdevex.zhuike.marketing.ui.module.more.trainingonline.playrecord;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.PlayingRecordWrapper;
import com.evdevex.zhuike.marketing.ui.base.BaseFragment;
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.play.TrainingPlayActivity;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;
import com.evdevex.zhuike.train.ui.play.offline.OfflineCacheActivity;

import app.span.SpanUtils;
import app.common2.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import app.data.dao.OfflineCacheManager;
import app.ui.SpaceItemDecoration;
import app.databinding.TrainingPlayRecordBinding;
import app.injection.FragmentInjector;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import app.model.PlayingRecordAdapter;
import binding.visibility.ViewUtils;
import java.util.List;

@Route(path = "/app/trainPlayRecord")
public class TrainingPlayRecordFragment extends BaseFragment<TrainingPlayRecordPresenter, TrainingPlayRecordPresenter.TrainingPlayRecordView>
        implements TrainingPlayRecordPresenter.TrainingPlayRecordView, OnRefreshListener {

    /**
     * Kept across view recreation: onCreateView inflates it only when it is null, so a fragment
     * whose view is rebuilt reuses the same views.
     */
    private TrainingPlayRecordBinding binding;

    /**
     * Holds the items that showRecords replaces as a whole on each load.
     */
    private final PlayingRecordAdapter adapter = new PlayingRecordAdapter();

    private final OfflineCacheManager cacheManager = OfflineCacheManager.getInstance();

    @Override
    protected void injectComponent(FragmentInjector component) {
        component.injectTrainingPlayRecordFragment(this);
    }

    private void onClearClick(View v) {
        // Asks for confirmation first. Only the positive button reaches onClearConfirmed; the
        // negative button just dismisses the dialog.
        new AlertDialog.Builder(requireContext())
                .setMessage("确认清空所有播放记录？")
                .setPositiveButton("", this::onClearConfirmed)
                .setNegativeButton("", null)
                .show();
    }

    private void onRecordClick(int position, PlayingRecordWrapper record) {
        final PlayingRecordWrapper.PlayingRecord data = record.histories;
        // Opens the player for the chosen record using its id and cid, then adds the stored
        // seektimes as the SEEK_TIME extra.
        final Intent intent = TrainingPlayActivity.generateIntent(requireContext(), data.id, data.cid, null);
        intent.putExtra("SEEK_TIME", data.seektimes);
        startActivity(intent);
    }

    private void onCacheClick(View v) {
        startActivity(new Intent(requireContext(), OfflineCacheActivity.class));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater,
                    R.layout.fragment_training_play_record,
                    container,
                    false);
        }

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads each time the fragment returns to the foreground, for example after coming back
        // from the player or the cache screen. It skips the reload while a refresh is already
        // running, so only one load request is made.
        if (!binding.refreshLayout.getRefreshLayout().isRefreshing()) {
            onRefresh(binding.refreshLayout.getRefreshLayout());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.refreshLayout.getRecyclerView().setAdapter(adapter);
        binding.refreshLayout.getRecyclerView().addItemDecoration(new SpaceItemDecoration(requireContext(), 0, 10));
        binding.refreshLayout.setEmptyViewText("还没留下足迹！");
        binding.refreshLayout.getRefreshLayout().setOnRefreshListener(this);

        binding.recordText.setOnClickListener(this::onCacheClick);
        adapter.setChildClickListener(this::onRecordClick);

        // Observed with the fragment as lifecycle owner, so updates stop once the fragment is
        // destroyed.
        cacheManager.getUserCount().observe(this, this::updateRedDot);
        // The empty image doubles as the clear-history button. showRecords keeps it hidden while
        // the list is empty.
        binding.emptyImage.setOnClickListener(this::onClearClick);

        // Starts the first load through the refresh layout, which calls back into onRefresh.
        binding.refreshLayout.getRefreshLayout().autoRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        presenter.loadRecords();
    }

    @Override
    public void showRecords(@NonNull List<? extends PlayingRecordWrapper> records) {
        // Replaces the list instead of merging, so each load mirrors the latest history. With zero
        // records, the empty view shows and the clear button is hidden.
        adapter.getItems().clear();
        adapter.getItems().addAll(records);
        adapter.notifyDataSetChanged();
        binding.refreshLayout.updateEmptyViewVisibility();

        ViewUtils.setViewVisible(binding.emptyImage, !records.isEmpty());
    }

    @Override
    public void showError(@NonNull BaseBean<?> failure) {
        ToastUtils.showShortToast(failure.info);
        // Also reached after clearing history, because the presenter sends the clear response
        // here. The automatic refresh then reloads the now shorter list.
        binding.refreshLayout.getRefreshLayout().autoRefresh();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        binding.refreshLayout.getRefreshLayout().finishRefresh();
    }

    private void updateRedDot(Integer count) {
        // A null count leaves the text unchanged. Any non-zero count, for example 3, adds the red
        // dot, and 0 removes it.
        if (count != null) {
            binding.recordText.setText(SpanUtils.addRedDot(
                    "",
                    count != 0
            ));
        }

    }

    private void onClearConfirmed(DialogInterface dialog, int which) {
        presenter.clearRecords();
    }

}
