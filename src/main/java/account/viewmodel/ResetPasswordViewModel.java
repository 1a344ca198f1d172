/*
 * Drives a reset-password screen. The view binds the phone, code and two password fields; sendCode
 * requests an SMS code, and submit validates the fields and sends the new password. Both calls
 * read the account from loginInfo, so setLoginInfo must run first or getLoginInfo throws. Results
 * come back through getSmsCodeData for the SMS request and through getResetResult for the token
 * returned by the reset.
 */
package account.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evdevex.zhuike.account.data.model.bean.SmsCodeEntity;
import com.evdevex.zhuike.account.ui.login.ResetPasswordLoginInfoParcel;

import account.data.remote.AuthAction;
import account.data.repository.RegisterUseCase;
import account.data.repository.SmsCodeUseCase;

import app.livedata.UrlUtilKt;
import app.viewmodel.BaseViewModel;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

/**
 * @funtion 忘记密码ViewModel（带验证码功能）
 */
public final class ResetPasswordViewModel extends BaseViewModel {

    private final SmsCodeUseCase verifyCodeModel;
    private final RegisterUseCase passwordModel;
    /**
     * Must be set through setLoginInfo before sendCode or submit is called.
     */
    public ResetPasswordLoginInfoParcel loginInfo;

    private final ObservableField<String> mobile = new ObservableField<>("");
    private final ObservableField<String> verifyCode = new ObservableField<>("");
    private final ObservableField<String> password = new ObservableField<>("");
    private final ObservableField<String> confirmPassword = new ObservableField<>("");

    private final ObservableInt countdown = new ObservableInt(0);

    private final MutableLiveData<SmsCodeEntity> smsCodeResult = new MutableLiveData<>();
    private final MutableLiveData<String> token = new MutableLiveData<>();

    private final ObservableBoolean countingDown = new ObservableBoolean();

    public ResetPasswordViewModel(SmsCodeUseCase verifyCodeModel, RegisterUseCase passwordModel) {
        this.verifyCodeModel = verifyCodeModel;
        this.passwordModel = passwordModel;
    }

    public final void sendCode() {
        showLoading();
        String phone = mobile.get();
        // mobile starts as an empty string, so this throws only if the field was set to null; an
        // empty number is still sent.
        Intrinsics.checkNotNull(phone);
        verifyCodeModel.sendSmsCode(
                phone,
                AuthAction.ResetPwdAction.INSTANCE, getLoginInfo().getCompanyId(), getErrorHandler(), it -> {
                    hideLoading();
                    smsCodeResult.postValue(it);
                    return Unit.INSTANCE;
                });
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: code present,
     * password present, password length, confirmation present, then both passwords equal.
     */
    public final void submit() {
        String verifyCode = this.verifyCode.get();
        String password = this.password.get();
        String confirmPassword = this.confirmPassword.get();

        Boolean missing = verifyCode == null || verifyCode.length() == 0;
        if (missing) {
            showToast("请输入验证码");
            return;
        }

        missing = password == null || password.length() == 0;
        if (missing) {
            showToast("请输入密码");
            return;
        }
        // Lengths 6 to 18 inclusive pass: a 5-character password is rejected and an 18-character
        // one is accepted.
        if (password.length() < 6 || password.length() > 18) {
            showToast("密码长度必须在6至18位之间，请确认后重新输入！");
            return;
        }

        missing = confirmPassword == null || confirmPassword.length() == 0;
        if (missing) {
            showToast("请输入确认密码");
            return;
        }

        if (!Intrinsics.areEqual(password, confirmPassword)) {
            showToast("确认密码与新密码不一致");
            return;
        }

        // Both passwords are sent as MD5 digests from md5Of, and the plain password is passed as
        // well.
        String newPwdMd5 = UrlUtilKt.md5Of(password);
        String confirmPwdMd5 = UrlUtilKt.md5Of(confirmPassword);

        passwordModel.register(
                getLoginInfo().getUid(),
                getLoginInfo().getToken(),
                getLoginInfo().getMobile(),
                newPwdMd5,
                confirmPwdMd5,
                verifyCode,
                password,
                getErrorHandler(), it -> {
                    showToast(it.info);
                    // The server's info text is shown, and the token entry of the returned map is
                    // posted to token, which getResetResult exposes.
                    token.postValue(it.data.get("token"));
                    return Unit.INSTANCE;
                });
    }


    public final ResetPasswordLoginInfoParcel getLoginInfo() {
        ResetPasswordLoginInfoParcel info = this.loginInfo;
        if (info != null) {
            return info;
        }
        // This call throws UninitializedPropertyAccessException, so the return below is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("loginInfo");
        return null;
    }

    public final void setLoginInfo(ResetPasswordLoginInfoParcel loginInfo) {
        this.loginInfo = loginInfo;
    }

    /**
     * The bound fields are exposed under names that differ from the field names: getPhone returns
     * mobile, getCode returns verifyCode and getNewPassword returns password.
     */
    public final ObservableField<String> getPhone() {
        return this.mobile;
    }

    public final ObservableField<String> getCode() {
        return this.verifyCode;
    }

    public final ObservableField<String> getNewPassword() {
        return this.password;
    }

    public final ObservableField<String> getConfirmPassword() {
        return this.confirmPassword;
    }

    public final ObservableInt getCountdown() {
        return this.countdown;
    }

    public final LiveData<String> getResetResult() {
        return this.token;
    }

    public final LiveData<SmsCodeEntity> getSmsCodeData() {
        return this.smsCodeResult;
    }

    public final ObservableBoolean getCountingDown() {
        return this.countingDown;
    }

}
