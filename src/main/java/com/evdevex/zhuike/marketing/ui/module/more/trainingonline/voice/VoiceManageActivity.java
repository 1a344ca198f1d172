/*
 * A paged list activity: the base class calls createAdapter, createRefreshLayout and loadPage, and
 * loadPage asks the presenter for that page of voices. Tapping a row opens the audio player with
 * the whole loaded list and the tapped id, under request 347. A RESULT_OK from the player triggers
 * a full refresh. The search box opens the shared search activity, which hosts
 * VoiceManageSearchFragment.
 */
package com.evdevex.zhuike.marketing.ui.module.more.trainingonline.voice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.evdevex.library.widget.RefreshWithEmptyViewLayout;
import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingVoice;
import com.evdevex.zhuike.marketing.ui.base.BaseListActivity;
import com.evdevex.zhuike.marketing.ui.base.BaseSearchActivity;
import com.evdevex.zhuike.train.ui.play.PlayingAudioActivity;

import app.adapter.ListRecyclerAdapter;
import app.databinding.VoiceManageBinding;
import app.injection.ActivityInjector;
import app.training.voice.TrainingVoiceAdapter;
import app.training.voice.TrainingVoicePresenter;

/**
 * 录音管理: every training voice of the company, paged; the search box opens the manager search.
 */
public final class VoiceManageActivity extends BaseListActivity<TrainingVoicePresenter, TrainingVoicePresenter.TrainingVoiceView, TrainingVoice>
        implements TrainingVoicePresenter.TrainingVoiceView {
    private VoiceManageBinding binding;
    private final TrainingVoiceAdapter voiceAdapter = new TrainingVoiceAdapter();

    @Override
    protected void injectComponent(ActivityInjector component) {
        component.injectVoiceManage(this);
    }

    @Override
    protected void initLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_voice_manage);
        binding.searchLayout.setOnViewClickListener(view ->
                startActivity(BaseSearchActivity.generateIntent(this, VoiceManageSearchFragment.class)));
        voiceAdapter.setChildClickListener((position, item) -> startActivityForResult(
                PlayingAudioActivity.Companion.createIntent(this, voiceAdapter.getItems(), item.getId(), 0, null, null), 347));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // refreshLayout comes from createRefreshLayout, which reads the binding made in
        // initLayout, so it must exist by the time super.onCreate returns.
        refreshLayout.getRefreshLayout().autoRefresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The requestCode is not checked, so a RESULT_OK from any child screen reloads the list.
        if (resultCode == Activity.RESULT_OK) {
            refreshLayout.getRefreshLayout().autoRefresh();
        }
    }

    @Override
    protected ListRecyclerAdapter<?, ? extends TrainingVoice> createAdapter() {
        return voiceAdapter;
    }

    @Override
    protected RefreshWithEmptyViewLayout createRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    protected void loadPage(int page) {
        presenter.loadVoices(page);
    }
}
