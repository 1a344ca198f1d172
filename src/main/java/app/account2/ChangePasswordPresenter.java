/*
 * Sends a password change for the signed-in account and reports success to the attached view.
 * changePassword takes the account id and token from the injected LoginInfo and asks ChatApi for
 * an Observable of the result. It then subscribes through subscribeWithDefaults with this
 * presenter, supplying only a success handler, which calls onPasswordChanged on the view. When the
 * API or the returned Observable is null, nothing is sent and the view hears nothing.
 */
package app.account2;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import app.api.ChatApi;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import app.help.MvpView;
import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public class ChangePasswordPresenter extends BasePresenter<ChangePasswordPresenter.ChangePasswordView> {
    private final ChatApi accountModel;

    private final LoginInfo loginInfo;

    public ChangePasswordPresenter(ChatApi accountModel, LoginInfo loginInfo) {
        this.accountModel = accountModel;
        this.loginInfo = loginInfo;
    }

    public final void changePassword(String oldpsw, String newpsw, String repsw, String password_code) {
        Intrinsics.checkNotNullParameter(oldpsw, "oldpsw");
        Intrinsics.checkNotNullParameter(newpsw, "newpsw");
        Intrinsics.checkNotNullParameter(repsw, "repsw");
        Intrinsics.checkNotNullParameter(password_code, "password_code");
        if (accountModel != null) {
            // All four strings go out as given, and this method does no comparison between them;
            // loginInfo must be non-null here.
            final Observable<BaseBean> changePasswordCall = accountModel.changePassword(loginInfo.id, loginInfo.token, oldpsw, newpsw, repsw, password_code);
            if (changePasswordCall != null) {
                final class PasswordChangedCallback extends Lambda implements Function1 {
                    PasswordChangedCallback() {
                        super(1);
                    }

                    public final void handleResult(BaseBean it) {
                        // Runs only for a successful emission; the result body is not inspected.
                        getView().onPasswordChanged();
                    }

                    @Override
                    public Object invoke(Object o) {
                        this.handleResult((BaseBean) o);
                        return Unit.INSTANCE;
                    }
                }
                RequestExtensionsKt.subscribeWithDefaults(changePasswordCall, this, new PasswordChangedCallback(), null, null, 12, null);
            }
        }
    }

    public final LoginInfo getLoginInfo() {
        return loginInfo;
    }

    public interface ChangePasswordView extends MvpView {
        void onPasswordChanged();
    }
}
