/*
 * Login screen that supports password login (type 0) and SMS-code login (type 1). It wires a
 * data-binding layout to LoginViewModel and reacts to its LiveData. Taps and keyboard actions call
 * into the view model, and its observers then drive the next step: picking a company and role,
 * forcing a password reset through a result activity, or finishing the login. Sending an SMS code
 * first shows a verification web fragment, whose callback asks the view model for the code, and
 * the code result starts a countdown on the send button. Finishing a login saves the account, sets
 * analytics properties and WebView cookies, navigates onward, and the activity finishes itself at
 * its next onStop.
 */
package com.evdevex.zhuike.account.ui.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;
import android.webkit.CookieManager;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.evdevex.library.widget.preference.SingleChoicePreference;
import com.evdevex.zhuike.account.R;
import com.evdevex.zhuike.account.base.AccountBaseActivity;
import com.evdevex.zhuike.account.base.ILoginTipService;
import com.evdevex.zhuike.account.data.model.bean.LoginGetCompany;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.account.data.model.bean.RoleBean;
import com.evdevex.zhuike.account.data.model.bean.SmsCodeEntity;
import com.evdevex.zhuike.account.data.model.bean.SmsCodeEntityData;
import com.evdevex.zhuike.account.data.model.entity.LoginHistory;
import com.quick.qt.analytics.QtTrackAgent;

import account.binding.ActivityLoginBindingBase;
import account.di.AccountComponent;
import account.viewmodel.CompanySelectDialog;
import account.viewmodel.LoginHistoryAdapter;
import account.viewmodel.LoginInfoMappingKt;
import account.viewmodel.LoginViewModel;

import app.livedata.DensityUtil;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.anko.CustomViewPropertiesKt;

/**
 * 登录界面
 */
@Route(path = "/account/login")
public final class AccountLoginActivity extends AccountBaseActivity<LoginViewModel> implements
        View.OnClickListener {
    public static final Companion Companion = new Companion();
    /**
     * Assigned in onCreate before any listener or observer is registered, so every callback here
     * can dereference it.
     */
    private ActivityLoginBindingBase binding;
    /**
     * One adapter feeds the drop-down suggestions of both the mobile field and the account field,
     * and its items come from the login-history LiveData.
     */
    private final LoginHistoryAdapter historyAdapter = new LoginHistoryAdapter();
    /**
     * Doubles as the back-press marker: it is null until the first back press, and once it is set
     * every later back press leaves the screen.
     */
    private Toast toast;
    /**
     * Created on the first SMS-code result and reused for later ones; it is cancelled in
     * onDestroy.
     */
    private CountDownTimer countDownTimer;
    /**
     * Set at the end of a successful completeLogin, and onStop checks it to finish the activity
     * once the next screen has covered this one.
     */
    private boolean loginDone;
    /**
     * Non-null only while the verification fragment is attached; the callback removes the fragment
     * and clears this field.
     */
    private VerifyWebViewFragment verifyFragment;
    private final VerifyWebViewFragment.VerifyCallback verifyCallback = new VerifyWebViewFragment.VerifyCallback() {
        @Override
        public void onVerified() {
            // The work is posted to the UI thread, so the fragment transaction and the view-model
            // call run there whatever thread the callback fires on.
            runOnUiThread(() -> {
                getViewModel().sendSmsCode();
                if (verifyFragment != null) {
                    getSupportFragmentManager().beginTransaction().remove(verifyFragment).commit();
                    verifyFragment = null;
                }
            });
        }
    };

    /**
     * Builds the agreement line with three click targets: the two bracketed titles open the
     * privacy route with Index 0 or 1, and the leading prompt toggles the checkbox. The spans are
     * found with indexOf on the fixed text, so if the text changes, the searched substrings must
     * still occur in it.
     */
    private SpannableStringBuilder buildAgreementText() {
        SpannableStringBuilder sb = new SpannableStringBuilder("阅读并同意  《用户协议》  《隐私政策》  ");
        int privacyStart = sb.toString().indexOf("《用户协议》");
        sb.setSpan(new PrivacyIndexZeroSpan(), privacyStart, privacyStart + "《用户协议》".length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        int policyStart = sb.toString().indexOf("《隐私政策》");
        sb.setSpan(new PrivacyIndexOneSpan(), policyStart, policyStart + "《隐私政策》".length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The prompt 阅读并同意 is five characters long, which is why its span ends at promptStart + 5.
        int promptStart = sb.toString().indexOf("阅读并同意");
        sb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                CompoundButton compoundButton = binding.cbAgreement;
                compoundButton.setChecked(!binding.cbAgreement.isChecked());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Because super is not called, the prompt keeps the normal text colour and looks
                // like plain text while staying clickable.
                ds.setUnderlineText(false);
            }

        }, promptStart, promptStart + 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return sb;
    }

    @Override
    public void injectComponent(AccountComponent accountComponent) {
        accountComponent.injectAccountLogin(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4554 is the request code used when ResetPasswordActivity is started from the login-info
        // observer. A returned token goes to the view model, and a missing intent or token is
        // ignored.
        if (requestCode == 4554 && resultCode == RESULT_OK) {
            if (data != null) {
                String token = data.getStringExtra("token");
                if (token != null) {
                    getViewModel().updateToken(token);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The first press only shows the hint and keeps the toast. The field is not reset anywhere
        // in this class, so every later press, however late, goes to the default back handling.
        if (toast == null) {
            toast = Toast.makeText(this, "再按一次返回键退出程序", Toast.LENGTH_SHORT);
            Toast toast = this.toast;
            if (toast != null) {
                toast.show();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_register) {
            InviteCodeActivity.companion.start(this);
        } else if (id == R.id.btn_login) {
            // Login is allowed only when the agreement box is checked; the same check guards the
            // keyboard actions on the password and code fields.
            if (binding.cbAgreement.isChecked()) {
                getViewModel().login();
            } else {
                showToast("请阅读并同意《用户协议》《隐私政策》");
            }
        } else if (id == R.id.login_by_password) {
            // Switching to password login dims the code tab to 16sp regular and raises the
            // password tab to 20sp bold. Type 0 is then stored in the view model and pushed to the
            // binding, so the layout shows the matching fields.
            binding.loginByCode.setTextSize(16);
            CustomViewPropertiesKt.setTextColor(binding.loginByCode, getResources().getColor(R.color.color999));
            binding.loginByCode.setTypeface(Typeface.DEFAULT);

            binding.loginByPassword.setTextSize(20);
            CustomViewPropertiesKt.setTextColor(binding.loginByPassword, getResources().getColor(R.color.color333));
            binding.loginByPassword.setTypeface(Typeface.DEFAULT_BOLD);

            getViewModel().setLoginType(0);
            binding.setLoginType(getViewModel().getLoginType());
        } else if (id == R.id.login_by_code) {
            // Mirror of the branch above for SMS-code login, which stores type 1.
            binding.loginByPassword.setTextSize(16);
            CustomViewPropertiesKt.setTextColor(binding.loginByPassword, getResources().getColor(R.color.color999));
            binding.loginByPassword.setTypeface(Typeface.DEFAULT);

            binding.loginByCode.setTextSize(20);
            CustomViewPropertiesKt.setTextColor(binding.loginByCode, getResources().getColor(R.color.color333));
            binding.loginByCode.setTypeface(Typeface.DEFAULT_BOLD);

            getViewModel().setLoginType(1);
            binding.setLoginType(getViewModel().getLoginType());
        } else if (id == R.id.btn_send_code) {
            // Each tap adds a new verification fragment over content_frame. The SMS code is
            // requested only from the fragment's callback, after verification.
            verifyFragment = new VerifyWebViewFragment(verifyCallback);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.content_frame, verifyFragment, "VerifyWebViewFragment")
                    .commit();
        } else if (id == R.id.tv_login_forget_psw) {
            ARouter.getInstance().build("/app/forgetPwd").navigation();
        }
    }

    @Override
    @SuppressLint("ShowToast")
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that it applies when the window and content
        // view are created.
        setTheme(R.style.AppTheme_Login);
        super.onCreate(savedInstanceState);
        ViewDataBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_account_login);
        binding = (ActivityLoginBindingBase) dataBinding;

        setTitle("登录");
        // The binding gets the current login type before any tab is tapped, so the first fields
        // shown match the view model's default.
        binding.setLoginType(getViewModel().getLoginType());
        binding.setLifecycleOwner(this);
        binding.setClickHandler(this);
        binding.setViewModel(getViewModel());
        // Both fields send their text to loadAvatar, so typing an 11-character number that is
        // found in the history shows that account's image.
        binding.setOnAccountTextChanged((text, start, before, count) -> loadAvatar(text));
        binding.setOnMobileTextChanged((text, start, before, count) -> loadAvatar(text));
        binding.etMobile.setAdapter(historyAdapter);
        binding.etAccount.setAdapter(historyAdapter);

        // One shared listener highlights the underline indicator of whichever of the four fields
        // has focus, matched by view id.
        final View.OnFocusChangeListener focusChangeListener = (view, focus) -> {
            int id = view.getId();
            if (id == R.id.et_account) {
                binding.accountIndicator.setSelected(focus);
            } else if (id == R.id.et_password) {
                binding.passwordIndicator.setSelected(focus);
            } else if (id == R.id.et_mobile) {
                binding.mobileIndicator.setSelected(focus);
            } else if (id == R.id.et_code) {
                binding.codeIndicator.setSelected(focus);
            }
        };
        binding.etAccount.setOnFocusChangeListener(focusChangeListener);
        binding.etPassword.setOnFocusChangeListener(focusChangeListener);
        binding.etMobile.setOnFocusChangeListener(focusChangeListener);
        binding.etCode.setOnFocusChangeListener(focusChangeListener);
        // LinkMovementMethod is what makes the ClickableSpans respond to taps, and the transparent
        // highlight hides the press colour.
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvAgreement.setHighlightColor(Color.TRANSPARENT);
        binding.tvAgreement.setText(buildAgreementText());

        // Observers are registered after the binding is set up, because their callbacks update
        // binding views.
        observeViewModel();

        // Returning true consumes the editor action, so the keyboard action key runs the agreement
        // check and login instead of its default behaviour.
        binding.etPassword.setOnEditorActionListener((view, i, keyEvent) -> {
            if (binding.cbAgreement.isChecked()) {
                getViewModel().login();
            } else {
                showToast("请阅读并同意《用户协议》《隐私政策》");
            }
            return true;
        });
        binding.etCode.setOnEditorActionListener((view, i, keyEvent) -> {
            if (binding.cbAgreement.isChecked()) {
                getViewModel().login();
            } else {
                showToast("请阅读并同意《用户协议》《隐私政策》");
            }
            return true;
        });
        // 扩大协议勾选框的点击区域
        binding.cbAgreement.post(() -> {
            // This runs after layout because of post, so getHitRect returns real bounds. The rect
            // grows by 32dp on each side, so a 20x20dp box becomes 84x84dp. It is handed to the
            // parent, which holds only one TouchDelegate and replaces any earlier one.
            Rect rect = new Rect();
            View view = binding.cbAgreement;
            view.getHitRect(rect);
            int extraPadding = DensityUtil.dp2px(32);
            rect.left -= extraPadding;
            rect.top -= extraPadding;
            rect.right += extraPadding;
            rect.bottom += extraPadding;
            TouchDelegate touchDelegate = new TouchDelegate(rect, view);
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).setTouchDelegate(touchDelegate);
            }
        });
    }

    /**
     * Shows a saved avatar only when the text is exactly 11 characters and equals the mobile of a
     * login-history entry; the first match wins. Any other length, or no match, resets the logo to
     * the default drawable. For example, typing the 11th digit of a saved number loads its image,
     * and deleting one digit restores the logo.
     */
    private void loadAvatar(CharSequence text) {
        if (text.length() == 11) {
            // The history LiveData may not have a value yet, and null is treated as an empty
            // history.
            List<LoginHistory> histories = getViewModel().getLoginHistory().getValue();
            LoginHistory history = null;
            if (histories != null) {
                for (LoginHistory item : histories) {
                    if (text.toString().equals(item.getMobile())) {
                        history = item;
                        break;
                    }
                }
            }
            if (history != null) {
                RequestBuilder<Drawable> builder = Glide.with(this).load(history.getImage())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                    DataSource dataSource, boolean isFirstResource) {
                                // Glide skips animation transitions for memory-cache hits, so the
                                // fade is started by hand here. Returning false lets Glide still
                                // set the drawable.
                                if (dataSource == DataSource.MEMORY_CACHE) {
                                    binding.ivLogo.startAnimation(AnimationUtils.loadAnimation(
                                            AccountLoginActivity.this, android.R.anim.fade_in));
                                }
                                return false;
                            }

                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
                                    boolean isFirstResource) {
                                // On failure the default logo is placed in the target directly,
                                // and returning true stops Glide's own error handling for this
                                // request.
                                target.onLoadFailed(getDrawable(R.drawable.login_logo));
                                return true;
                            }
                        }).transition(GenericTransitionOptions.with(android.R.anim.fade_in));
                builder.into(binding.ivLogo);
            } else {
                binding.ivLogo.setImageResource(R.drawable.login_logo);
            }
        } else {
            binding.ivLogo.setImageResource(R.drawable.login_logo);
        }
    }

    /**
     * Subscribes to four view-model streams. The company list picks a role and logs in, login info
     * chooses between a reset and completion, history feeds the adapter, and SMS results run the
     * countdown.
     */
    private void observeViewModel() {
        getViewModel().getCompanyList().observe(this, list -> {
            // A null or empty list is ignored, so no login follows.
            if (list != null && !list.isEmpty()) {
                // In SMS-code login, when the last code result has an issso value of 1, the
                // company with id "0" is used directly if it has at least one role. The login uses
                // its first role and skips the dialog.
                if (getViewModel().getLoginType() == 1) {
                    SmsCodeEntity smsCode = getViewModel().getSmsCodeResult().getValue();
                    SmsCodeEntityData smsCodeData = smsCode != null ? smsCode.data : null;
                    if (smsCodeData != null && smsCodeData.getIssso() == 1) {
                        // 单点登录时直接进入 id 为 0 的公司
                        LoginGetCompany company = null;
                        for (LoginGetCompany c : list) {
                            if ("0".equals(c.getId())) {
                                company = c;
                                break;
                            }
                        }
                        if (company != null && !company.getRoles().isEmpty()) {
                            for (LoginGetCompany c : list) {
                                if ("0".equals(c.getId())) {
                                    company = c;
                                    break;
                                }
                            }
                            LoginGetCompany tempCompany = company;
                            getViewModel().loginWithRole(tempCompany.getId(), tempCompany.getCompanyid(), tempCompany.getRoles().get(0).getRole_id());
                            return;
                        }
                    }
                }
                // Exactly one company with exactly one role logs in without asking; otherwise the
                // choice dialog is shown.
                if (list.size() == 1 && list.get(0).getRoles().size() == 1) {
                    getViewModel().loginWithRole(
                            list.get(0).getId(),
                            list.get(0).getCompanyid(),
                            list.get(0).getRoles().get(0).getRole_id()
                    );
                } else {
                    // The dialog gets a flat list of each company followed by its roles, for
                    // example A, A-role1, A-role2, B, B-role1. Only a RoleBean pick logs in, so
                    // tapping a company row does nothing.
                    List<SingleChoicePreference.ChoiceItem> items = new ArrayList<>();
                    for (LoginGetCompany company : list) {
                        items.add(company);
                        for (RoleBean roles : company.getRoles()) {
                            items.add(roles);
                        }
                    }
                    new CompanySelectDialog(this, items, "选择登录公司")
                            .setChoiceListener((pos, item) -> {
                                if (item instanceof RoleBean) {
                                    RoleBean rb = (RoleBean) item;
                                    getViewModel().loginWithRole(rb.idString(), rb.getCompanyid(), rb.getRole_id());
                                }
                            }).show();
                }
            }

        });

        getViewModel().getLoginInfo().observe(this, loginInfo -> {
            // 该账号跳过强制修改密码
            if ("13900000000".equals(loginInfo.mobile)) {
                completeLogin(loginInfo);
            } else if (loginInfo.isNeedResetPassword()) {
                startActivityForResult(ResetPasswordActivity.companion.createIntent(this,
                        LoginInfoMappingKt.toResetPasswordParcel(loginInfo)), 4554);
            } else {
                completeLogin(loginInfo);
            }
        });
        // Each new history list replaces the adapter's items.
        getViewModel().getLoginHistory().observe(this, historyAdapter::updateItems);

        getViewModel().getSmsCodeResult().observe(this, smsCodeEntity -> {
            // The timer's length comes from the first result's second value; for example, 60 gives
            // a 60000 ms countdown that ticks each second. Later results restart that same timer
            // with its original length.
            if (countDownTimer == null) {
                countDownTimer = new CountDownTimer(smsCodeEntity.getSecond() * 1000L, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Each tick shows the remaining whole seconds and keeps the button
                        // disabled until onFinish enables it again and restores the label.
                        binding.btnSendCode.setText(getString(R.string.count_down_time, millisUntilFinished / 1000));
                        binding.btnSendCode.setEnabled(false);
                    }

                    @Override
                    public void onFinish() {
                        binding.btnSendCode.setEnabled(true);
                        binding.btnSendCode.setText(R.string.send_code);
                    }
                };
            }
            countDownTimer.start();
            // The result's info text is shown each time a code result arrives.
            showToast(smsCodeEntity.info);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks that would otherwise touch the binding after the activity
        // is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The activity finishes only after a login has navigated away, so this screen stays
        // underneath until the next one is visible.
        if (loginDone) {
            finish();
        }
    }

    /**
     * Completes a login in a fixed order: analytics properties, saving the login info to file, the
     * optional login tip, the view-model success hook, WebView cookies, then navigation and
     * RESULT_OK. If save2File throws, every step after it is skipped, loginDone stays false and an
     * error toast is shown, so the user stays on this screen.
     */
    private void completeLogin(LoginInfo loginInfo) {
        try {
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("user_id", loginInfo.id);
            String mobile = loginInfo.mobile;
            map.put("user_ph", mobile);
            QtTrackAgent.registerGlobalProperties(getApplicationContext(), map);
            loginInfo.save2File();
            ILoginTipService loginTipService = ARouter.getInstance().navigation(ILoginTipService.class);
            if (loginTipService != null) {
                loginTipService.showLoginTip(loginInfo);
            }
            getViewModel().onLoginSucceeded(loginInfo);
            syncCookies(loginInfo);
            // When the caller passed a CALL_ACTIVITY class, the incoming intent with all its
            // extras is retargeted to that class; otherwise the main route opens with StartType
            // re-login.
            Class callActivity = (Class) getIntent().getSerializableExtra("CALL_ACTIVITY");
            if (callActivity != null) {
                startActivity(getIntent().setClass(this, callActivity));
            } else {
                ARouter.getInstance().build("/app/main")
                        .withString(
                                "StartType",
                                "re-login"
                        ).navigation();
            }
            setResult(RESULT_OK);
            loginDone = true;
        } catch (IOException e) {
            e.printStackTrace();
            showToast("创建配置文件失败，请稍候再试");
        }
    }

    /**
     * Writes userid and usertoken cookies for the same host into both the system WebView cookie
     * store and the com.tencent.smtt.sdk store. Each store is flushed so that pages in either
     * engine see the session.
     */
    private void syncCookies(LoginInfo loginInfo) {
        CookieManager systemCookieManager = CookieManager.getInstance();
        systemCookieManager.setAcceptCookie(true);
        systemCookieManager.setCookie("service.example", "userid=" + loginInfo.id);
        systemCookieManager.setCookie("service.example", "usertoken=" + loginInfo.token);
        systemCookieManager.flush();

        com.tencent.smtt.sdk.CookieManager x5CookieManager = com.tencent.smtt.sdk.CookieManager.getInstance();
        x5CookieManager.setAcceptCookie(true);
        x5CookieManager.setCookie("service.example", "userid=" + loginInfo.id);
        x5CookieManager.setCookie("service.example", "usertoken=" + loginInfo.token);
        x5CookieManager.flush();
    }

    /**
     * Empty holder with a private constructor; it carries no members.
     */
    public static final class Companion {
        private Companion() {}
    }
}
