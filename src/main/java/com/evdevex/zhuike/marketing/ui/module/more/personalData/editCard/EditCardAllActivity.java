/*
 * Shows one editable text for a card field and hands the edited text back to the caller. onCreate
 * inflates the layout, stores the binding, sets the title from the "title" extra and fills the
 * edit box from the "content" extra. The toolbar back action writes the box's current text into
 * the launching intent as "dataStr" and returns that intent with RESULT_OK, while onClick can
 * clear the box. The binding field must be set by onCreate before either handler runs.
 */
package com.evdevex.zhuike.marketing.ui.module.more.personalData.editCard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.ui.base.BaseActivity;

import app.databinding.ActivityEditCardBinding;
import app.core.BasePresenter;
import app.help.MvpView;
import app.injection.ActivityInjector;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class EditCardAllActivity extends BaseActivity<BasePresenter<MvpView>, MvpView>
        implements View.OnClickListener {

    /**
     * Set once in onCreate; each access goes through a null check that throws
     * UninitializedPropertyAccessException, so the assignment to null after that call is never
     * reached.
     */
    private ActivityEditCardBinding binding;
    public Map<Integer, View> viewIds = new LinkedHashMap();

    // 设置名片专用的返回逻辑
    @Override
    protected void setupToolbar(Toolbar toolbar) {
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        super.setupToolbar(toolbar);
        // Toolbar back always reports RESULT_OK with the current text, whether or not the
        // text was changed.
        toolbar.setNavigationOnClickListener(view -> {
            Intent intent = EditCardAllActivity.this.getIntent();
            ActivityEditCardBinding activityEditCardBinding = EditCardAllActivity.this.binding;
            if (activityEditCardBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activityEditCardBinding = null;
            }
            intent.putExtra("dataStr", activityEditCardBinding.editText.getText().toString());
            // The result is the launching intent itself, so besides "dataStr" it still carries the
            // "title" and "content" extras it arrived with.
            EditCardAllActivity.this.setResult(Activity.RESULT_OK, EditCardAllActivity.this.getIntent());
            EditCardAllActivity.this.finish();
        });
    }

    @Override
    public void onClick(View v) {
        // A null view makes checkNotNullParameter throw a NullPointerException, so getId below is
        // never called on null.
        if (v == null) {
            Intrinsics.checkNotNullParameter(v, "v");
        }
        // Only a view whose id is R.id.iv_close clears the text; any other id is ignored. The
        // cleared text reaches the caller through the toolbar back action, which reads the box at
        // that moment.
        if (v.getId() == R.id.iv_close) {
            ActivityEditCardBinding activityEditCardBinding = this.binding;
            if (activityEditCardBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activityEditCardBinding = null;
            }
            activityEditCardBinding.editText.setText("");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_edit_card_all);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.l…t.activity_edit_card_all)");
        this.binding = (ActivityEditCardBinding) contentView;
        setTitle(getIntent().getStringExtra("title"));
        ActivityEditCardBinding activityEditCardBinding = this.binding;
        if (activityEditCardBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityEditCardBinding = null;
        }
        activityEditCardBinding.editText.setText(getIntent().getStringExtra("content"));

        ActivityEditCardBinding activityEditCardBinding3 = this.binding;
        if (activityEditCardBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityEditCardBinding3 = null;
        }
        // The listener is attached to iconImage, and onClick acts only when the clicked view's id
        // equals R.id.iv_close.
        activityEditCardBinding3.iconImage.setOnClickListener(this);
    }

    @Override
    protected void injectComponent(ActivityInjector activityInjector) {
        Intrinsics.checkNotNullParameter(activityInjector, "component");

    }
}
