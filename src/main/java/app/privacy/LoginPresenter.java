/*
 * Drives SMS-code login for a LoginView. sendSmsCode asks UserApi for a code, and login verifies a
 * mobile and code pair. Each method shows the view's loading state first and returns results
 * through LoginView callbacks. Requests are subscribed through
 * RequestExtensionsKt.subscribeWithDefaults with this presenter passed in. A null UserApi, or a
 * null Observable from it, means no request is sent.
 */
package app.privacy;

import com.evdevex.zhuike.account.data.model.bean.SmsCodeEntity;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import app.api.UserApi;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import app.help.MvpView;
import app.util.StringUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Observable;

/**
 * 登录
 */
public final class LoginPresenter extends BasePresenter<LoginPresenter.LoginView> {
    /**
     * May be null; both request methods test it before use.
     */
    private final app.api.UserApi loginService;

    public interface LoginView extends MvpView {

        void onLoginResult(BaseBean<?> bean);

        void onSmsCodeReceived(SmsCodeEntity bean);
    }

    public LoginPresenter(app.api.UserApi loginService) {
        this.loginService = loginService;
    }

    /**
     * The BaseBean returned by verifySmsCode goes to onLoginResult unchanged, whatever result it
     * carries.
     */
    public final void login(String mobile, String code) {
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        Intrinsics.checkNotNullParameter(code, "code");
        // 显示加载动画效果
        if (isViewAttached()) {
            getView().showLoading();
        }
        app.api.UserApi service = this.loginService;
        if (service != null) {
            Observable<BaseBean> call = service.verifySmsCode(mobile, code);
            if (call != null) {
                final class LoginCallback extends Lambda implements Function1 {
                    public final void onSuccess(BaseBean it) {
                        LoginView view = LoginPresenter.this.getView();
                        Intrinsics.checkNotNullExpressionValue(it, "it");
                        view.onLoginResult(it);
                    }

                    LoginCallback() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        onSuccess((BaseBean) obj);
                        return Unit.INSTANCE;
                    }
                }
                RequestExtensionsKt.subscribeWithDefaults(call, this, new LoginCallback(), null, null, 12, null);
            }
        }
    }

    public final void sendSmsCode(String mobile) {
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        // A mobile that StringUtil treats as empty returns before any loading or request, so the
        // view gets no callback.
        if (StringUtil.isEmpty(mobile)) {
            return;
        }
        // 显示加载动画效果
        if (isViewAttached()) {
            getView().showLoading();
        }
        app.api.UserApi service = this.loginService;
        if (service != null) {
            // Only the mobile is supplied; the second argument is always sent as null.
            Observable<SmsCodeEntity> call = service.sendSmsCode(mobile, null);
            if (call != null) {
                final class SmsCodeCallback extends Lambda implements Function1 {
                    public final void onSuccess(SmsCodeEntity it) {
                        LoginView view = LoginPresenter.this.getView();
                        Intrinsics.checkNotNullExpressionValue(it, "it");
                        view.onSmsCodeReceived(it);
                    }

                    SmsCodeCallback() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        onSuccess((SmsCodeEntity) obj);
                        return Unit.INSTANCE;
                    }
                }
                final class SmsCodeFailureCallback extends Lambda implements Function1 {
                    public final void onFailure(SmsCodeEntity it) {
                        LoginView view = LoginPresenter.this.getView();
                        Intrinsics.checkNotNullExpressionValue(it, "it");
                        view.onSmsCodeReceived(it);
                    }

                    SmsCodeFailureCallback() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        onFailure((SmsCodeEntity) obj);
                        return Unit.INSTANCE;
                    }
                }
                // Success and failure both hand the SmsCodeEntity to onSmsCodeReceived, so the
                // view has to read the entity itself to tell the two apart.
                RequestExtensionsKt.subscribeWithDefaults(call,
                        this,
                        new SmsCodeCallback(),
                        new SmsCodeFailureCallback(),
                        null, 8, null);
            }
        }
    }

}
