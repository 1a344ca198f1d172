/*
 * Re-checks the stored login with the server. syncLoginState reads the saved LoginInfo and
 * requests relogin tips with its id and token. On success, SyncSuccessHandler logs into IM with
 * that same info; on error, SyncErrorHandler hides the login tip.
 */
package app.account;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import io.reactivex.Observable;

import app.common.RequestExtensionsKt;

import app.api.UserApi;

import app.core.BasePresenter;

import app.help.MvpView;

public final class LoginSyncPresenter extends BasePresenter<MvpView> {
    private final UserApi repository;

    // === METHODS =================================================================================

    public final void syncLoginState() {
        LoginInfo info = LoginInfo.readFromFile();

        UserApi repository = this.repository;
        // Without a repository, or when it returns no call, nothing is requested and neither
        // handler runs.
        if (repository != null) {
            Observable<BaseBean> call = repository.getReloginTips(info.id, info.token);
            if (call != null) {
                RequestExtensionsKt.subscribeWithDefaults(call, this, new SyncSuccessHandler(info), null, SyncErrorHandler.INSTANCE, 4, null);
            }
        }

    }

    // === CONSTRUCTORS ============================================================================

    public LoginSyncPresenter(UserApi repository) {
        this.repository = repository;
    }

}
