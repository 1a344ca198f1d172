/*
 * Switches to a company named by intent extras without showing a list, and is registered under a
 * router path so it can be opened by route. The "id", "companyid" and "role_id" extras must all be
 * non-empty, or the activity finishes at once. The switch starts on the first pNote emission, and
 * an error hides loading and finishes. The resulting login info is either saved and applied before
 * finishing, or sent to ResetPasswordActivity, whose returned token goes to the view model.
 */
package com.evdevex.zhuike.account.ui.company;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evdevex.zhuike.account.base.AccountBaseActivity;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.account.ui.login.ResetPasswordActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import account.di.AccountComponent;
import account.viewmodel.LoginInfoMappingKt;
import account.ui.company.CompanyViewModel;
import account.ui.company.LoginNavigator;

/**
 * The ARouter path that callers use to open this screen.
 */
@Route(path = "/account/switch/company")
public final class SwitchCompanyTransparentActivity
        extends AccountBaseActivity<CompanyViewModel> implements LoginNavigator {

    @Override
    public void injectComponent(AccountComponent component) {
        component.injectSwitchCompanyTransparent(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 4554) {
            if (data != null) {
                String token = data.getStringExtra("token");
                if (token != null) {
                    getViewModel().updateToken(token);
                }
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String id = getIntent().getStringExtra("id");
        String companyid = getIntent().getStringExtra("companyid");
        String roleid = getIntent().getStringExtra("role_id");
        // Any null or empty extra ends the activity before an observer is registered, so no switch
        // is attempted.
        if (id == null || id.length() == 0 || companyid == null || companyid.length() == 0 || roleid == null || roleid.length() == 0) {
            finish();
            return;
        }

        // The observer removes itself before switching, so a later pNote emission cannot start a
        // second switch.
        getViewModel().getPNote().observe(this, note -> {
            showLoading();
            getViewModel().getPNote().removeObservers(this);
            getViewModel().switchCompany(id, companyid, roleid);
        });

        getViewModel().getError().observe(this, throwable -> {
            hideLoading();
            finish();
        });

        getViewModel().getLoginInfo().observe(this, info -> {
            // The activity is not finished after starting the reset, so onActivityResult can still
            // hand the token to the view model.
            if (info.isNeedResetPassword()) {
                startActivityForResult(
                        ResetPasswordActivity.companion.createIntent(this, LoginInfoMappingKt.toResetPasswordParcel(info)),
                        4554);
                hideLoading();
            } else {
                // Here the info is saved before the navigator is notified, and the activity closes
                // only after loading is hidden.
                getViewModel().saveLoginInfo(info);
                applyLoginInfo(info);
                hideLoading();
                finish();
            }
        });
    }

    public void applyLoginInfo(LoginInfo info) {
        LoginNavigator.LoginNavigatorHelper.onLoginSuccess(this, info);
    }

    public Map<Integer, View> viewCache4 = new LinkedHashMap<>();

}
