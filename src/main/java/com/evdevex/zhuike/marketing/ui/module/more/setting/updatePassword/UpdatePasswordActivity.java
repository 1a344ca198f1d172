package com.evdevex.zhuike.marketing.ui.module.more.setting.updatePassword;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.ui.base.BaseActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import account.data.repository.AccountUpdateProvider;
import app.account2.ChangePasswordPresenter;
import app.injection.ActivityInjector;
import app.livedata.UrlUtilKt;

/**
 * 修改密码: 原密码, 新密码, 确认新密码 (密码以 md5 发送, 新密码原文作 password_code, 同找回密码)
 */
public final class UpdatePasswordActivity extends BaseActivity<ChangePasswordPresenter, ChangePasswordPresenter.ChangePasswordView>
        implements ChangePasswordPresenter.ChangePasswordView {

    private View root;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        // The password form shares the reset-password layout, whose fields carry only their tags:
        // the first box takes the old password, the code row is not used here.
        root = findViewById(android.R.id.content);
        root.findViewWithTag("binding_2").setVisibility(View.GONE);
        root.findViewWithTag("binding_3").setVisibility(View.GONE);
        findViewById(R.id.tv_send_code).setVisibility(View.GONE);
        findViewById(R.id.tv_confirm).setOnClickListener(v -> submit());
    }

    private String text(String tag) {
        return ((EditText) root.findViewWithTag(tag)).getText().toString().trim();
    }

    private void submit() {
        String oldPassword = text("binding_1");
        String newPassword = text("binding_4");
        String confirmPassword = text("binding_5");
        if (TextUtils.isEmpty(oldPassword) || TextUtils.isEmpty(newPassword)) return;
        if (!newPassword.equals(confirmPassword)) {
            showToastById(R.string.toast_input_password_not_match);
            return;
        }
        presenter.changePassword(UrlUtilKt.md5Of(oldPassword), UrlUtilKt.md5Of(newPassword), UrlUtilKt.md5Of(confirmPassword), newPassword);
    }

    @Override
    public void onPasswordChanged() {
        hideLoading();
        // 切换公司 signs in again with the kept note: it takes the new password as the sign-in does (md5)
        ((AccountUpdateProvider) ARouter.getInstance().build("/account/serviceUpdateAccess").navigation()).getLoginModel()
                .saveLoginNote(presenter.getLoginInfo().mobile, UrlUtilKt.md5Of(text("binding_4")));
        finish();
    }

    @Override
    protected void injectComponent(ActivityInjector component) {
        component.injectUpdatePassword(this);
    }
}
