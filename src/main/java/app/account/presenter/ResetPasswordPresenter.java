/*
 * Handles a reset-password flow for an attached MVP view. sendResetSmsCode asks UserApi for a code
 * under the action "resetpwd", and submitNewPassword sends the new password for a known uid. Each
 * step skips the request when the service or the returned observable is null, and results reach
 * the view through ResetPasswordView.
 */
package app.account.presenter;

import com.evdevex.zhuike.account.data.model.bean.SmsCodeEntity;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import app.api.UserApi;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import app.help.MvpView;
import app.util.StringUtil;

import io.reactivex.Observable;

import java.util.Map;

import kotlin.Unit;

/**
 * 重置密码 Presenter：发送重置验证码 + 提交新密码。
 */
public final class ResetPasswordPresenter extends BasePresenter<ResetPasswordPresenter.ResetPasswordView> {

    /**
     * 业务回调。
     */
    public interface ResetPasswordView extends MvpView {
        void onSmsCodeSent(SmsCodeEntity result);

        void onPasswordReset(BaseBean<Map<String, String>> result);
    }

    private final UserApi userService;

    public ResetPasswordPresenter(UserApi userService) {
        this.userService = userService;
    }

    /**
     * 发送重置密码短信验证码。
     */
    public final void sendResetSmsCode(String mobile) {
        // When StringUtil.isEmpty reports the mobile empty, the method returns before any loading
        // indicator is shown, and the view gets no callback.
        if (StringUtil.isEmpty(mobile)) {
            return;
        }
        if (isViewAttached()) {
            getView().showLoading();
        }

        if (userService != null) {
            Observable<SmsCodeEntity> sms = userService.sendSmsCode(mobile, "resetpwd");
            if (sms != null) {
                RequestExtensionsKt.subscribeWithDefaults(sms, this, result -> {
                    getView().onSmsCodeSent(result);
                    return Unit.INSTANCE;
                }, result -> {
                    getView().onSmsCodeSent(result);
                    return Unit.INSTANCE;
                }, null, 8, null);
            }
        }
    }

    /**
     * 提交新密码。
     */
    public final void submitNewPassword(String uid,
                                        String mobile,
                                        String code,
                                        String password,
                                        String confirmPassword,
                                        String password_code) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        if (userService != null) {
            // The arguments are reordered for the API: password and confirmation come before code,
            // then password_code. The values are passed as given, with no hashing here.
            Observable<BaseBean<Map<String, String>>> reset = userService.resetPassword(uid, mobile, password, confirmPassword, code, password_code);
            if (reset != null) {
                // Only the success result is forwarded, to onPasswordReset.
                RequestExtensionsKt.subscribeWithDefaults(reset, this, result -> {
                    getView().onPasswordReset(result);
                    return Unit.INSTANCE;
                }, null, null, 12, null);
            }
        }

    }
}
