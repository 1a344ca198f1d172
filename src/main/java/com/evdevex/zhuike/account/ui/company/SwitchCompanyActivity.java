/*
 * Shows the company list that the view model supplies as a full-screen list, and switches to the
 * row the user taps. The view model's companies feed the adapter. The shared LoginInfoHolder value
 * tells the adapter which row matches the current section and role, so that row can be marked as
 * checked. A tap on a row that has a role asks the view model to switch. The login info that comes
 * back is either applied and saved at once, or sent through ResetPasswordActivity, whose returned
 * token goes back to the view model.
 */
package com.evdevex.zhuike.account.ui.company;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.evdevex.zhuike.account.R;
import com.evdevex.zhuike.account.base.AccountBaseActivity;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.account.data.model.entity.LoginCompany;
import com.evdevex.zhuike.account.ui.login.ResetPasswordActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import account.binding.SwitchCompanyAtActivityBinding;
import account.binding.SwitchCompanyBinding;
import account.di.AccountComponent;
import app.adapter.BindingRecyclerAdapter;
import account.viewmodel.LoginInfoHolder;
import account.viewmodel.LoginInfoMappingKt;
import account.ui.company.CompanyViewModel;
import account.ui.company.LoginNavigator;

/**
 * 切换公司 [Activity]表示全屏切换, [DialogFragment]表示以Dialog的方式展示
 */
public final class SwitchCompanyActivity extends AccountBaseActivity<CompanyViewModel> implements LoginNavigator {

    private final CompanyAdapter adapter = new CompanyAdapter();

    private SwitchCompanyBinding binding;

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void injectComponent(AccountComponent component) {
        component.injectSwitchCompany(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4554 is the same request code passed to startActivityForResult in the login-info
        // observer, so only results from the reset screen are handled here. A canceled result, a
        // null intent or a missing "token" extra leaves the view model untouched.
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

        SwitchCompanyBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_switch_company);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        binding.recyclerView.setAdapter(adapter);

        this.binding = binding;

        // Rows with an empty role id do nothing. A row whose sid and role id both equal the
        // current section_id and role_id returns early, so tapping the active company starts no
        // switch. With no login info held, both comparisons are against null and are false, so any
        // row with a role switches.
        adapter.setChildClickListener((position, item) -> {
            if (!item.getRoleid().isEmpty()) {
                LoginInfo info = LoginInfoHolder.instance.getValue();
                if (item.getSid().equals(info != null ? info.section_id : null) && item.getRoleid().equals(info != null ? info.role_id : null)) {
                    return;
                }
                getViewModel().switchCompany(item.getSid(), item.getCid(), item.getRoleid());
            }
        });

        getViewModel().getCompanies().observe(this, companies -> {
            adapter.setItems(companies);
        });

        // Checked state is computed at bind time from the adapter's loginInfo, so each login
        // change rebinds every row to move the check mark.
        LoginInfoHolder.instance.observe(this, info -> {
            adapter.setLoginInfo(info);
            adapter.notifyDataSetChanged();
        });

        getViewModel().getPNote().observe(this, note -> {

        });

        getViewModel().getLoginInfo().observe(this, info -> {
            // A login whose mobile equals this fixed value and needs no password reset is applied
            // and saved directly.
            if ("13000000000".equals(info.mobile) && !info.isNeedResetPassword()) {
                applyLoginInfo(info);
                getViewModel().saveLoginInfo(info);
                return;
            }

            // On this path the info is neither applied nor saved; the flow continues in
            // onActivityResult with the token the reset screen returns.
            if (info.isNeedResetPassword()) {
                startActivityForResult(
                        ResetPasswordActivity.companion.createIntent(this, LoginInfoMappingKt.toResetPasswordParcel(info)),
                        4554);
            } else {
                applyLoginInfo(info);
                getViewModel().saveLoginInfo(info);
            }
        });

    }

    /**
     * Only notifies the navigator helper; callers save the login info separately through the view
     * model.
     */
    public void applyLoginInfo(LoginInfo info) {
        LoginNavigator.LoginNavigatorHelper.onLoginSuccess(this, info);
    }

    /**
     * Keeps the last login info pushed by the activity and uses it only while binding rows.
     */
    public static final class CompanyAdapter extends BindingRecyclerAdapter<SwitchCompanyAtActivityBinding, LoginCompany> {

        private LoginInfo loginInfo;

        public void setLoginInfo(LoginInfo loginInfo) {
            this.loginInfo = loginInfo;
        }

        @Override
        public void bindViewHolderItem(@NonNull BindingViewHolder<SwitchCompanyAtActivityBinding> holder, LoginCompany item) {
            SwitchCompanyAtActivityBinding binding = holder.binding;
            binding.setCompany(item);

            // A row without a role id is start-aligned and only vertically centered; a row with a
            // role is fully centered. For example, roleid "" gives CENTER_VERTICAL with
            // TEXT_ALIGNMENT_TEXT_START.
            binding.checkedText.setGravity(item.getRoleid().length() == 0 ? Gravity.CENTER_VERTICAL : Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            binding.checkedText.setTextAlignment(item.getRoleid().length() == 0 ? View.TEXT_ALIGNMENT_TEXT_START : View.TEXT_ALIGNMENT_CENTER);
            // Checked only when both sid and role id match the login info; with a null loginInfo
            // no row is checked.
            binding.setChecked(item.getSid().equals(loginInfo != null ? loginInfo.section_id : null) && item.getRoleid().equals(loginInfo != null ? loginInfo.role_id : null));
        }
    }

}
