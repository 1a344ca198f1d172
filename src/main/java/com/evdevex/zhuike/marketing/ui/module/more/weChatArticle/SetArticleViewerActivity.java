/*
 * Sets the visibility of the article whose id comes in the "id" extra. Its two check boxes act as
 * a pair, and the button sends the choice with the trimmed text to ArticlePresenter.modifyArticle.
 * The value sent is "2" when checkBox2 is ticked and "1" otherwise. The detail loaded on open only
 * ends the loading state. Once the change is saved, the screen closes with RESULT_OK.
 */
package com.evdevex.zhuike.marketing.ui.module.more.weChatArticle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.ui.base.BaseActivity;

import app.databinding.ActivitySetArticleViewerBinding;
import app.injection.ActivityInjector;
import marketing.article.ArticlePresenter;

/**
 * 设置微信文章 ("id") 的可见范围: 全部可见 (1) 或指定同事可见 (2)
 */
public final class SetArticleViewerActivity extends BaseActivity<ArticlePresenter, ArticlePresenter.ArticleView>
        implements ArticlePresenter.ArticleView {

    public static Intent createIntent(Context context, long id) {
        return new Intent(context, SetArticleViewerActivity.class).putExtra("id", id);
    }

    private ActivitySetArticleViewerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_set_article_viewer);
        // A missing extra gives an id of 0, which is still passed to both presenter calls.
        long id = getIntent().getLongExtra("id", 0L);
        // The binding hands its views' clicks to one handler (and drops listeners set on them directly).
        binding.setClickHandler(v -> {
            // Each box sets the other to the opposite of itself, so after a tap on either box
            // exactly one is ticked. For example, unticking checkBox1 ticks checkBox2.
            if (v == binding.checkBox1) binding.checkBox2.setChecked(!binding.checkBox1.isChecked());
            else if (v == binding.checkBox2) binding.checkBox1.setChecked(!binding.checkBox2.isChecked());
            else if (v == binding.button) presenter.modifyArticle(id, binding.checkBox2.isChecked() ? "2" : "1",
                    binding.editText.getText().toString().trim());
        });
        presenter.loadArticleDetail(id);
    }

    @Override
    public void showItem(ArticleDetailBean item) {
        hideLoading();
    }

    @Override
    public void onArticleModified() {
        hideLoading();
        // RESULT_OK without data tells the opener only that the change was saved.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected void injectComponent(ActivityInjector component) {
        component.injectSetArticleViewer(this);
    }
}
