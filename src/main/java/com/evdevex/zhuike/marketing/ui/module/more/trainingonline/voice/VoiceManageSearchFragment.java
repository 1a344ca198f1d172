/*
 * A search fragment built on BaseSearchFragment: loadPage sends the page and the current text of
 * the search input to the presenter, and the staff and time filters are hidden. A tap plays the
 * loaded results under request 347. A confirmed long press asks the presenter to delete that voice
 * by id, and onVoiceDeleted then reloads from page 1. A RESULT_OK from the player reloads the
 * current page.
 */
package com.evdevex.zhuike.marketing.ui.module.more.trainingonline.voice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingVoice;
import com.evdevex.zhuike.marketing.ui.base.BaseSearchFragment;
import com.evdevex.zhuike.train.ui.play.PlayingAudioActivity;

import app.adapter.ListRecyclerAdapter;
import app.injection.FragmentInjector;
import app.training.voice.TrainingVoiceAdapter;
import app.training.voice.VoiceListPresenter;

/**
 * 录音管理搜索: searches all voices by keyword; a tap plays the results, a long press deletes one.
 */
public final class VoiceManageSearchFragment extends BaseSearchFragment<VoiceListPresenter, VoiceListPresenter.VoiceListView, TrainingVoice>
        implements VoiceListPresenter.VoiceListView {
    private final TrainingVoiceAdapter thisAdapter = new TrainingVoiceAdapter();

    @Override
    protected void injectComponent(FragmentInjector component) {
        component.injectVoiceManageSearchFragment(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getSearchBinding is used only after super.onViewCreated has run.
        getSearchBinding().searchInput.setHint(getString(R.string.fragment_voice_manage_search));
        thisAdapter.setChildClickListener((position, item) -> startActivityForResult(
                PlayingAudioActivity.Companion.createIntent(requireContext(), thisAdapter.getItems(), item.getId(), 0, null, null), 347));
        thisAdapter.setLongClickListener((position, item) -> new AlertDialog.Builder(requireContext())
                .setMessage("是否确定删除?")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> presenter.deleteVoice(item.getId()))
                .show());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == Activity.RESULT_OK) {
            // page is the base class's current page, so this reloads that page rather than
            // restarting at 1.
            loadPage(page);
        }
    }

    @Override
    public void onVoiceDeleted() {
        // Restarts from page 1, because the deleted row shifts every later position.
        loadPage(1);
    }

    @Override
    public boolean isStaffFilterVisible() {
        return false;
    }

    @Override
    public boolean isTimeFilterVisible() {
        return false;
    }

    @Override
    protected ListRecyclerAdapter<?, TrainingVoice> createAdapter() {
        return thisAdapter;
    }

    @Override
    protected void loadPage(int page) {
        // The text is read when each page loads, so paging uses whatever is in the box at that
        // moment, even if it was edited after the search.
        presenter.loadVoices(page, getSearchBinding().searchInput.getEditableText().toString());
    }

    @Override
    public String getSearchScope() {
        return null;
    }
}
