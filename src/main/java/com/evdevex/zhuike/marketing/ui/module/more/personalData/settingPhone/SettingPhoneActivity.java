/*
 * Shows the user's phone number and a switch for whether it is shown, and submits only the switch
 * state. onCreate fills textPhone from the "mobile" extra and turns the switch on when the
 * "is_show" extra equals "1". The submit menu item puts type "companyTel" and isshow "1" or "0"
 * into params and calls presenter.modifyPersonInfo. When the presenter reports back through
 * onSuccess, a toast is shown and the screen closes.
 */
package com.evdevex.zhuike.marketing.ui.module.more.personalData.settingPhone;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.ui.base.BaseActivity;
import com.evdevex.zhuike.marketing.ui.module.more.personalData.PersonDataPresenter;

import app.databinding.SettingPhoneBinding;
import app.injection.ActivityInjector;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class SettingPhoneActivity extends BaseActivity<PersonDataPresenter, PersonDataPresenter.View2> implements PersonDataPresenter.View2{

    private SettingPhoneBinding binding;
    public Map<Integer, View> viewIds = new LinkedHashMap();
    /**
     * Reused across submits: each tap overwrites the same two keys, so repeated taps send the
     * latest switch state and the map never grows past those keys.
     */
    private HashMap<String,String> params = new HashMap();

    @Override
    public void onSuccess() {
        showToast("修改成功");
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_setting_phone);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.l…t.activity_setting_phone)");
        this.binding = (SettingPhoneBinding) contentView;

        SettingPhoneBinding activitySettingPhoneBinding = this.binding;
        if (activitySettingPhoneBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activitySettingPhoneBinding = null;
        }
        activitySettingPhoneBinding.textPhone.setText(getIntent().getStringExtra("mobile"));

        SettingPhoneBinding activitySettingPhoneBinding2 = this.binding;
        if (activitySettingPhoneBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activitySettingPhoneBinding2 = null;
        }
        // areEqual is null-safe, so a missing "is_show" extra leaves the switch off, as does any
        // value other than "1".
        activitySettingPhoneBinding2.switchEnable.setChecked(Intrinsics.areEqual(getIntent().getStringExtra("is_show"), "1"));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        getMenuInflater().inflate(R.menu.menu_submit, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == R.id.menu_submit) {
            SettingPhoneBinding activitySettingPhoneBinding = this.binding;
            if (activitySettingPhoneBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activitySettingPhoneBinding = null;
            }
            // The phone number in textPhone is not added to the request; only the visibility flag
            // is sent.
            String isChecked = activitySettingPhoneBinding.switchEnable.isChecked() ? "1" : "0";
            params.put("type", "companyTel");
            params.put("isshow", isChecked);
            presenter.modifyPersonInfo(params);
        }
        // The superclass is still called after a submit, so any handling it gives to menu items
        // runs as well.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void injectComponent(ActivityInjector component) {
        Intrinsics.checkNotNullParameter(component, "component");
        component.injectSettingPhone(this);
    }
}
