/*
 * Edits the user's signature. onCreate fills the text field from the "sign" intent extra. The
 * submit menu item sends type=sign with the current text through
 * PersonDataPresenter.modifyPersonInfo, and its onSuccess callback shows a toast and closes the
 * screen. Tapping the back image clears the field.
 */
package com.evdevex.zhuike.marketing.ui.module.more.personalData.autograph;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActivityEditAutographBinding;
import app.injection.ActivityInjector;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.ui.base.BaseActivity;
import com.evdevex.zhuike.marketing.ui.module.more.personalData.PersonDataPresenter;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * 编辑个性签名
 */
public final class EditAutographActivity extends BaseActivity<PersonDataPresenter, PersonDataPresenter.View2>
        implements PersonDataPresenter.View2 {

    /**
     * Reused across submits; both keys are overwritten each time, so a repeated submit sends the
     * latest text.
     */
    private HashMap<String, String> params = new HashMap<>();
    private ActivityEditAutographBinding binding;
    /**
     * Click handler for the back image; it empties the signature field without submitting
     * anything.
     */
    private static final void clearSignText(EditAutographActivity
                                                    activity, View
                                                    view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ActivityEditAutographBinding autographBinding = activity.binding;
        // A null binding throws here, so the null assignment that follows is never reached.
        if (autographBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            autographBinding = null;
        }

        String text = "";
        autographBinding.autographEdit.setText(text);
    }

    @Override
    public void onSuccess() {
        // Called by the presenter once the request succeeds; it closes the editor.
        this.showToast("修改成功");
        this.finish();
    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the field is filled and the listener is attached below.
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_autograph);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.l\u2026.activity_edit_autograph)");
        this.binding = (ActivityEditAutographBinding) contentBinding;
        ActivityEditAutographBinding autographBinding = this.binding;
        if (autographBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            autographBinding = null;
        }

        Intent intent = this.getIntent();
        // A missing sign extra gives null, which leaves the field empty.
        autographBinding.autographEdit.setText(intent.getStringExtra("sign"));
        autographBinding = this.binding;
        if (autographBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            autographBinding = null;
        }

        autographBinding.backImage.setOnClickListener((View view) -> clearSignText(this, view));
    }

    @Override
    public boolean onCreateOptionsMenu( Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        // Adds the submit item that onOptionsItemSelected handles.
        this.getMenuInflater().inflate(R.menu.menu_submit, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected( MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == R.id.menu_submit) {
            // Both keys are put before the call, and the presenter forwards the whole map to the
            // API.
            this.params.put("type", "sign");
            this.params.put("sign", binding.autographEdit.getText().toString());
            this.presenter.modifyPersonInfo(this.params);
        }

        // Returns the super result whether or not the submit item was handled.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void injectComponent( ActivityInjector component) {
        Intrinsics.checkNotNullParameter(component, "component");
        component.injectEditAutograph(this);
    }
}
