/*
 * Resets the password for a login whose details arrive as a parcel under "loginInfo". onCreate
 * reads that parcel once through a lazy property, hands it to ResetPasswordViewModel, fills the
 * phone field from its mobile and binds the layout. An editor action on the new password field
 * submits. An SMS code result starts a countdown, and a reset result returns the token to the
 * caller with RESULT_OK and finishes. Callers build the launching intent through generateIntent or
 * the companion's createIntent.
 */
package com.evdevex.zhuike.account.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.evdevex.zhuike.account.R;
import com.evdevex.zhuike.account.base.AccountBaseActivity;
import account.binding.ResetPasswordBinding;
import com.evdevex.zhuike.account.data.model.bean.SmsCodeEntity;
import account.di.AccountComponent;
import account.viewmodel.ResetPasswordViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetPasswordActivity extends AccountBaseActivity<ResetPasswordViewModel> {

    private ResetPasswordBinding binding;

    private CountDownTimer countDownTimer;
    /**
     * The value is lazy because its initializer calls getIntent, which needs the activity to be
     * attached. The first read happens in onCreate, not during construction.
     */
    private final Lazy loginInfoLazy;
    public static final ResetPasswordLauncher companion = new ResetPasswordLauncher(null);

    public ResetPasswordActivity() {
        super();
        viewCache8 = new LinkedHashMap<Integer, View>();

        final class LoginInfoInitializer extends Lambda<ResetPasswordLoginInfoParcel> implements Function0<ResetPasswordLoginInfoParcel> {
            LoginInfoInitializer() {
                super(0);
            }

            @Override
            public final ResetPasswordLoginInfoParcel invoke() {
                // Returns null when the extra is absent; onCreate's checkNotNull then throws.
                return (ResetPasswordLoginInfoParcel) ResetPasswordActivity.this.getIntent().getParcelableExtra("loginInfo");
            }
        }

        loginInfoLazy = LazyKt.lazy(new LoginInfoInitializer());
    }

    private final void observeViewModel() {
        final ResetPasswordActivity activity = this;
        getViewModel().getSmsCodeData().observe(this, smsCodeEntity -> onSmsCodeSent(activity, smsCodeEntity));
        getViewModel().getResetResult().observe(this, token -> onResetSuccess(activity, token));
    }

    private static final void onSmsCodeSent(ResetPasswordActivity activity, SmsCodeEntity smsCodeEntity) {
        Intrinsics.checkNotNullParameter(activity, "");
        activity.showToast(smsCodeEntity.info);
        // countingDown stays true while the timer runs. Example: getSecond of 30 gives 30000 ms,
        // and a tick with 29400 ms left writes 29 into countdown.
        activity.getViewModel().getCountingDown().set(true);
        CountDownTimer timer = new CountDownTimer(smsCodeEntity.getSecond() * 1000L, 1000L) {
            @Override
            public void onFinish() {
                activity.getViewModel().getCountingDown().set(false);
                activity.getViewModel().getCountdown().set(0);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                activity.getViewModel().getCountdown().set((int) (millisUntilFinished / 1000));
            }
        }.start();
        // Cancels any earlier countdown after the new one has started, so only one timer writes to
        // countingDown and countdown.
        CountDownTimer previousTimer = activity.countDownTimer;
        if (previousTimer != null) {
            previousTimer.cancel();
        }
        activity.countDownTimer = timer;
    }

    private static final void onResetSuccess(ResetPasswordActivity activity, String token) {
        Intrinsics.checkNotNullParameter(activity, "");
        // The caller receives the token under the "token" extra together with RESULT_OK.
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("token", token));
        activity.finish();
    }

    /**
     * Handles every editor action on the new password field, whatever the actionId or key event.
     * Returning true marks the event as consumed.
     */
    private static final boolean onEditorAction(ResetPasswordActivity activity, TextView textView, int actionId, KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(activity, "");
        activity.getViewModel().submit();
        return true;
    }

    public Map<Integer, View> viewCache8;

    @Override
    public void injectComponent(AccountComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        component.injectResetPassword(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_account_reset_password);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.l\u2026.activity_account_reset_password)");
        ResetPasswordBinding resetBinding = (ResetPasswordBinding) contentBinding;
        binding = resetBinding;
        if (resetBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            resetBinding = null;
        }
        resetBinding.setLifecycleOwner(this);
        ResetPasswordViewModel viewModel = getViewModel();
        ResetPasswordLoginInfoParcel loginInfo = getLoginInfo();
        // Throws NullPointerException if the loginInfo extra was missing, before the view model
        // gets a null.
        Intrinsics.checkNotNull(loginInfo);
        viewModel.setLoginInfo(loginInfo);
        ObservableField<String> mobileField = getViewModel().getPhone();
        // The second call returns the value the lazy already cached; the intent is not read again.
        ResetPasswordLoginInfoParcel mobileInfo = getLoginInfo();
        Intrinsics.checkNotNull(mobileInfo);
        mobileField.set(mobileInfo.getMobile());
        ResetPasswordBinding modelBinding = binding;
        if (modelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            modelBinding = null;
        }
        modelBinding.setViewModel(getViewModel());
        ResetPasswordBinding passwordBinding = binding;
        if (passwordBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            passwordBinding = null;
        }
        ResetPasswordActivity self = this;
        // Submitting from the keyboard action goes straight to the view model's submit.
        passwordBinding.etNewPassword.setOnEditorActionListener(
                (v, actionId, event) -> onEditorAction(self, v, actionId, event));
        observeViewModel();
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops ticks from writing into the view model after the screen is gone.
        CountDownTimer timer = countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    private final ResetPasswordLoginInfoParcel getLoginInfo() {
        return (ResetPasswordLoginInfoParcel) loginInfoLazy.getValue();
    }

    /**
     * Static entry point that delegates to the companion.
     */
    public static final Intent generateIntent(Context context, ResetPasswordLoginInfoParcel loginInfo) {
        return companion.createIntent(context, loginInfo);
    }

    public static final class ResetPasswordLauncher {
        private ResetPasswordLauncher() {
        }

        public ResetPasswordLauncher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final Intent createIntent(Context context, ResetPasswordLoginInfoParcel loginInfo) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(loginInfo, "loginInfo");
            // With no pairs, AnkoInternals.createIntent builds an explicit intent for this class.
            // The parcel is then attached under the key the lazy initializer reads.
            return AnkoInternals.createIntent(context, ResetPasswordActivity.class, new Pair[]{})
                    .putExtra("loginInfo", loginInfo);
        }

    }

}
