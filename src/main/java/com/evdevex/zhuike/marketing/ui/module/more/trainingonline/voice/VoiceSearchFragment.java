/*
 * Lists training voice recordings that match the search box text and the start and end time
 * filters, and opens a chosen recording in the audio player. The base search fragment asks for
 * pages through loadPage, which sends the current query to the presenter. A child click passes the
 * whole loaded list and the clicked item's id to the player, which is started for a result. When
 * the player returns RESULT_OK, the same search runs again. The view cache is emptied when the
 * view is destroyed.
 */
package com.evdevex.zhuike.marketing.ui.module.more.trainingonline.voice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingVoice;
import com.evdevex.zhuike.marketing.ui.base.BaseSearchFragment;
import com.evdevex.zhuike.train.ui.play.PlayingAudioActivity;

import app.adapter.ListRecyclerAdapter;
import app.injection.FragmentInjector;
import app.training.voice.TrainingVoiceAdapter;
import app.training.voice.TrainingVoicePresenter;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
/**
 * 语音管理
 * */
public final class VoiceSearchFragment extends BaseSearchFragment<TrainingVoicePresenter, TrainingVoicePresenter.TrainingVoiceView, TrainingVoice> implements TrainingVoicePresenter.TrainingVoiceView {

	//	实例化adapter
	private final TrainingVoiceAdapter thisAdapter = new TrainingVoiceAdapter();
	   /**
	    * The player gets every item loaded so far, not just the clicked one, and the clicked
	    * item's id marks which entry was picked. The position argument is not used.
	    */
	   private void openPlayer(int position, TrainingVoice item) {
    	PlayingAudioActivity.PlayingAudioCompanion companion = PlayingAudioActivity.Companion;
		Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        List<TrainingVoice> list = thisAdapter.getItems();
        Intrinsics.checkNotNullExpressionValue(list, "thisAdapter.data");
        String id = item.getId();
        Intrinsics.checkNotNullExpressionValue(id, "item.id");
        // The player is launched with request code 347, and onActivityResult reacts to any
        // RESULT_OK without checking that code.
        startActivityForResult(PlayingAudioActivity.PlayingAudioCompanion.createIntentWithDefaults(companion, context, list, id, 0, null, null, 56, null), 347);
	}
	@Override
	protected void injectComponent(FragmentInjector component) {
		component.injectVoiceSearchFragment(this);
	}
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Reloads with the current page number, search text and time range, so the list is fetched
        // again after the player returns. A cancelled result leaves the list as it is.
        if (resultCode == Activity.RESULT_OK){
            presenter.searchVoices(page, getSearchBinding().searchInput.getEditableText().toString(), getStartTime(), getEndTime());
        }
    }
	/**
	 * 初始化视图
	 * */
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		getSearchBinding().searchInput.setHint(getString(R.string.fragment_voice_manage_search));
		// The listener passes only the item on to openPlayer; the position is carried along but
		// never read.
		thisAdapter.setChildClickListener((position, item) -> {
            openPlayer(position, item);
        });
	}

	@Override
	public boolean isStaffFilterVisible() {
		return false;
	}

	@Override
	public boolean isTimeFilterVisible() {
		return true;
	}

	@Override
	protected ListRecyclerAdapter<?, TrainingVoice> createAdapter() {
		return thisAdapter;
	}

	@Override
	protected void loadPage(int page) {
		// The search text is read when each page is requested, so every page uses whatever the box
		// holds at that moment.
		presenter.searchVoices(page, getSearchBinding().searchInput.getEditableText().toString(), getStartTime(), getEndTime());
	}

	@Override
	public String getSearchScope() {
		return null;
	}
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// clearViews runs after the base class has torn down its views.
		clearViews();
	}
	/**
	 * Keyed by integer with insertion order kept; in this class it is only ever emptied, by
	 * clearViews.
	 */
	public Map<Integer, View> viewCache = new LinkedHashMap<>();

	@Override
	public void clearViews() {
		viewCache.clear();
	}

}
