/*
 * Loads the categories through the presenter and shows them in a CheckedTextAdapter, with the
 * passed-in checked list preselected. Every tap sets RESULT_OK with the adapter's current checked
 * list, so however the user leaves, the last state is returned. If the user never taps, no result
 * is set here.
 */
package com.evdevex.zhuike.marketing.ui.module.more.trainingonline.voice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.IdNameBean;
import com.evdevex.zhuike.marketing.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ActivityPublishRecordSelectTypeBinding;
import app.injection.ActivityInjector;

/**
 * 选择录音分类: the voice categories as a multiple-choice list; the checked ones go back under
 * "CHECKED_LIST".
 */
public final class PublishRecordSelectTypeActivity extends BaseActivity<ObroFenPresenter, ObroFenPresenter.ObroFenView>
        implements ObroFenPresenter.ObroFenView {
    private final CheckedTextAdapter<IdNameBean> adapter = new CheckedTextAdapter<>();

    public static Intent generateIntent(Context context, ArrayList<IdNameBean> checked) {
        return new Intent(context, PublishRecordSelectTypeActivity.class).putParcelableArrayListExtra("CHECKED_LIST", checked);
    }

    @Override
    protected void injectComponent(ActivityInjector component) {
        component.injectPublishRecordSelectType(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPublishRecordSelectTypeBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_publish_record_select_type);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        ArrayList<IdNameBean> checked = getIntent().getParcelableArrayListExtra("CHECKED_LIST");
        // Set before the items arrive. Because binding matches by equals, preselection shows only
        // where IdNameBean equality matches the loaded categories. A null extra leaves nothing
        // checked.
        adapter.setCheckedItems(checked);
        adapter.setChildClickListener((position, item) ->
                setResult(Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("CHECKED_LIST", adapter.getCheckedItems())));
        presenter.loadThemes();
    }

    @Override
    public void showThemes(List<? extends IdNameBean> themes) {
        // Replaces the displayed items while the checked list is kept.
        adapter.setItems(themes);
    }
}
