/*
 * Opened with a TrainThemeDetail under "DATA" to edit a theme, or without it to create one. In
 * edit mode the title and text are prefilled. Submit checks that the text is not empty and calls
 * the presenter's saveTheme, and onThemeSaved hides the loading state, reports RESULT_OK and
 * closes.
 */
package com.evdevex.zhuike.marketing.ui.module.more.trainingonline.task;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.TrainThemeDetail;
import com.evdevex.zhuike.marketing.ui.base.BaseActivity;

import app.databinding.ActivityTrainThemePublishBinding;
import app.injection.ActivityInjector;
import app.training.ui.ThemeSavePresenter;

/**
 * 发布/编辑培训主题: the theme text is edited and saved; an edit keeps the theme's id and title.
 */
public final class TrainThemePublishActivity extends BaseActivity<ThemeSavePresenter, ThemeSavePresenter.ThemeSaveView>
        implements ThemeSavePresenter.ThemeSaveView {
    private ActivityTrainThemePublishBinding binding;
    /**
     * Null when creating a theme; whether it is present decides the screen title and the id and
     * title sent to saveTheme.
     */
    private TrainThemeDetail editData;

    public static Intent createEditIntent(Context context, TrainThemeDetail detail) {
        return new Intent(context, TrainThemePublishActivity.class).putExtra("DATA", detail);
    }

    @Override
    protected void injectComponent(ActivityInjector component) {
        component.injectTrainThemePublish(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_train_theme_publish);
        editData = getIntent().getParcelableExtra("DATA");
        if (editData != null) {
            setTitle(editData.title);
            binding.contentInput.setText(editData.content);
        }
        binding.submitButton.setOnClickListener(view -> {
            String content = binding.contentInput.getText().toString();
            // TextUtils.isEmpty rejects only "" here, so text made only of spaces still passes.
            if (TextUtils.isEmpty(content)) {
                showToast("请输入主题内容");
                return;
            }
            // For a new theme the id is null and the content also serves as the title, so content
            // "Safety" is saved with the title "Safety". An edit sends the existing id and title
            // with the new content. The last argument is always null from this screen.
            presenter.saveTheme(editData != null ? editData.id : null, editData != null ? editData.title : content,
                    content, null);
        });
    }

    @Override
    public void onThemeSaved(String themeId) {
        hideLoading();
        setResult(Activity.RESULT_OK);
        finish();
    }
}
