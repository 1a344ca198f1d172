/*
 * Asks the server whether the saved session is still valid and, when the reply says it was logged
 * out, clears the local session and tells the attached view. checkLogout runs the request on an io
 * thread and delivers the result on the Android main thread. The subscription goes into the
 * presenter's inherited disposables set. On a logout reply, the push alias is removed and the
 * stored login is overwritten; in every reply, an attached view gets onLogoutChecked. Errors and
 * completion are ignored.
 */
package app.login;

import android.annotation.SuppressLint;

import com.evdevex.library.base.LibraryApplication;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import app.api.CommonApi;
import app.api.UserApi;
import app.core.BasePresenter;
import app.help.MvpView;
import app.push.PushAliasManager;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public final class LoginPresenter extends BasePresenter<LoginPresenter.LoginView> {
    private final UserApi repository;
    public CommonApi view;
    private final com.evdevex.zhuike.account.data.model.bean.LoginInfo loginInfo;

    public interface LoginView extends MvpView {
        void onLogoutChecked(boolean loggedOnAnotherDevice);
    }

    public LoginPresenter(UserApi repository, LoginInfo loginInfo) {
        super();
        this.repository = repository;
        this.loginInfo = loginInfo;
    }

    @SuppressLint("CheckResult")
    public final void checkLogout() {
        if (this.repository != null) {
            // loginInfo must be non-null here; its id and token identify the session being
            // checked.
            Observable apiCall = this.repository.showReloginTips(LoginPresenter.this.loginInfo.id, LoginPresenter.this.loginInfo.token);
            if (apiCall != null) {
                Observable scheduledCall = apiCall.observeOn(AndroidSchedulers.mainThread());
                if (scheduledCall != null) {

                    // subscribeOn moves the request onto an io thread, while the earlier observeOn
                    // still makes onNext run on the main thread, where the view may be touched.
                    Observable readyCall = scheduledCall.subscribeOn(Schedulers.io());
                    if (readyCall != null) {
                        //根据API返回值是否要退出登录来更新界面动作
                        readyCall.subscribe(new Observer<BaseBean<Object>>() {

                            @Override
                            public void onComplete() {
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                                // Registering the subscription in the shared disposables set lets
                                // it be cancelled together with the presenter's other
                                // subscriptions.
                                disposables.add(d);
                            }

                            @Override
                            public void onNext(BaseBean<Object> t) {
                                try {
                                    // Only when both the normal and the IM logout flags are false
                                    // is the session still valid, and the view receives false.
                                    if (!t.isLogout() && !t.isIMLogout()) {
                                        // The reply can arrive after the view has detached, so
                                        // each view call is guarded.
                                        if (isViewAttached())
                                            getView().onLogoutChecked(false);
                                    } else {
                                        // The alias to remove is taken from the login stored on
                                        // disk rather than from the loginInfo field.
                                        final LoginInfo storedInfo = LoginInfo.readFromFile();
                                        PushAliasManager.instance.removeAlias(LibraryApplication.application, storedInfo);
                                        // This write comes after the alias removal, because that
                                        // removal needs the stored login that this write replaces
                                        // with a newly constructed LoginInfo.
                                        new LoginInfo().save2File();
                                        if (isViewAttached())
                                            getView().onLogoutChecked(true);
                                    }
                                } catch (Throwable thrown) {
                                    // Any throwable from the branches above, checked or not,
                                    // leaves onNext unchanged rather than wrapped.
                                    throw rethrow(thrown);
                                }
                            }
                        });
                    }
                }
            }
        }
    }

    // Rethrows the throwable unchanged without having to declare checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it cannot fail and the original throwable is
        // thrown as is; the method never returns, and its return type only lets callers write
        // throw rethrow(x).
        throw (T) thrown;
    }
}
