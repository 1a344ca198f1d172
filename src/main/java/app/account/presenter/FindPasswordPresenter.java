/*
 * Handles the forgotten-password flow for an attached MVP view. sendSmsCode asks UserApi for a
 * code under the action "findpwd", and resetPassword submits the mobile, code and new password.
 * Requests are subscribed through subscribeWithDefaults with this presenter, and results go back
 * through the FindPasswordView callbacks.
 */
package app.account.presenter;

import com.evdevex.zhuike.account.data.model.bean.SmsCodeEntity;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import app.api.UserApi;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import app.help.MvpView;
import app.livedata.UrlUtilKt;

import io.reactivex.Observable;

import kotlin.Unit;

/**
 * 忘记密码 Presenter：发送短信验证码 + 重置密码。
 */
public final class FindPasswordPresenter extends BasePresenter<FindPasswordPresenter.FindPasswordView> {

    /**
     * 业务回调。
     */
    public interface FindPasswordView extends MvpView {
        void onSmsCodeSent(SmsCodeEntity result);

        void onResetSuccess(BaseBean<?> result);
    }

    private final UserApi userService;

    public FindPasswordPresenter(UserApi userService) {
        super();
        this.userService = userService;
    }

    /**
     * 发送短信验证码。
     */
    public final void sendSmsCode(String mobile) {
        // Loading is shown only while a view is attached.
        if (isViewAttached()) {
            getView().showLoading();
        }

        Observable<SmsCodeEntity> sms = this.userService.sendSmsCode(mobile, "findpwd");
        // The same handler is given for both callback slots, so onSmsCodeSent receives the result
        // either way.
        RequestExtensionsKt.subscribeWithDefaults(sms, this, result -> {
            getView().onSmsCodeSent(result);
            return Unit.INSTANCE;
        }, result -> {
            getView().onSmsCodeSent(result);
            return Unit.INSTANCE;
        }, null, 8, null);

    }

    /**
     * 提交重置密码。
     */
    public final void resetPassword(String mobile, String code, String password, String confirmPassword) {
        if (isViewAttached()) {
            getView().showLoading();
        }

        // The password and confirmation are hashed with md5Of, and the plain password is also sent
        // as the last argument.
        Observable<SmsCodeEntity> reset = this.userService.resetPasswordBySms(mobile, code, UrlUtilKt.md5Of(password), UrlUtilKt.md5Of(confirmPassword), password);
        // Nothing is subscribed if the API returns no observable.
        if (reset != null) {
            RequestExtensionsKt.subscribeWithDefaults(reset, this, result -> {
                getView().onResetSuccess(result);
                return Unit.INSTANCE;
            }, null, null, 12, null);
        }

    }
}
