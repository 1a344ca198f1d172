/*
 * Subscribes RxJava observables of server responses for a presenter and routes each outcome to
 * callbacks or the presenter's view. The observer stores its Disposable with the presenter. It
 * sends success to onSuccess and gives logout and IM-logout responses fixed handling. Other
 * failures go to onFailure or to the view's error display. Errors and completion hide the loading
 * indicator when the view is attached. The mask-taking variants turn bits into null callbacks
 * before delegating, so a null callback always means the default handling.
 */
package app.common;

import com.alibaba.android.arouter.launcher.ARouter;
import com.altador.zhuike.marketing.R;
import com.evdevex.library.base.LibraryApplication;
import com.evdevex.zhuike.account.base.ILoginTipService;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import app.common2.ToastUtils;
import app.core.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.net.ConnectException;

public final class RequestExtensionsKt {

    public static final <T extends BaseBean<?>> void subscribeWithCallbacks(Observable<T> observable, final BasePresenter<?> basePresenter, final Function1<? super T, Unit> onSuccess, final Function1<? super T, Unit> onFailure, final Function1<? super Throwable, Unit> onError) {
        // observeOn puts every observer callback below on the Android main thread. subscribeOn
        // moves the upstream work to the I/O scheduler, whichever order the two calls come in.
        observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<T>() {

            @Override
            public void onSubscribe(Disposable d) {
                // Kept with the presenter's other disposables so this request can be disposed
                // along with them.
                basePresenter.disposables.add(d);
            }

            @Override
            public void onNext(T t) {
                // With the view detached, successes and ordinary failures are dropped. Only the
                // IM-logout toast and login-tip handling still run, since they do not use the
                // view.
                if (basePresenter.isViewAttached()) {
                    if (t.isSuccess()) {
                        onSuccess.invoke(t);
                    } else if (t.isLogout()) {
                        // A logged-out session shows the server's info text on the view and hides
                        // the login tip.
                        basePresenter.getView().onError(t.info);
                        ARouter.getInstance().navigation(ILoginTipService.class).hideLoginTip();
                    } else if (t.isIMLogout()) {
                        ToastUtils.showShortToast(LibraryApplication.application.getString(R.string.im_offline));
                        ARouter.getInstance().navigation(ILoginTipService.class).hideLoginTip();
                    } else {
                        // A null onFailure falls back to showing the response's info text as the
                        // view error.
                        if (onFailure != null) {
                            onFailure.invoke(t);
                        } else {
                            basePresenter.getView().onError(t.info);
                        }
                    }
                } else {
                    if (t.isIMLogout()) {
                        ToastUtils.showShortToast(LibraryApplication.application.getString(R.string.im_offline));
                        ARouter.getInstance().navigation(ILoginTipService.class).hideLoginTip();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // Loading is hidden only while attached, and then the caller's onError, if any,
                // runs.
                if (basePresenter.isViewAttached()) {
                    basePresenter.getView().hideLoading();
                }
                if (onError != null) {
                    onError.invoke(e);
                }
                // Connection failures also show a fixed network-error message on the view, after
                // any onError callback.
                if (e instanceof ConnectException) {
                    basePresenter.getView().onError("网络连接异常，请检查手机网络设置");
                }
            }

            @Override
            public void onComplete() {
                if (basePresenter.isViewAttached()) {
                    basePresenter.getView().hideLoading();
                }
            }

        });
    }

    /**
     * The Kotlin default-argument form of subscribeWithCallbacks: bit 4 of mask leaves onFailure
     * out (failures go to the view's error), bit 8 leaves onError out.
     */
    public static final <T extends BaseBean<?>> void subscribeWithDefaults(Observable<T> observable, BasePresenter<?> basePresenter, Function1<? super T, Unit> onSuccess, Function1<? super T, Unit> onFailure, Function1<? super Throwable, Unit> onError, int mask, Object marker) {
        // Bit 4 nulls onFailure and bit 8 nulls onError. For example, mask 12 (4|8) passes both as
        // null, so failures show their info on the view and errors get only the default handling.
        // Mask 4 keeps onError.
        subscribeWithCallbacks(observable, basePresenter, onSuccess, (mask & 4) != 0 ? null : onFailure, (mask & 8) != 0 ? null : onError);
    }

    /**
     * Forwards unchanged, so the mask bits mean the same as in subscribeWithDefaults.
     */
    public static final <T extends BaseBean<?>> void request(Observable<T> observable, BasePresenter<?> basePresenter, Function1<? super T, Unit> onSuccess, Function1<? super T, Unit> onFailure, Function1<? super Throwable, Unit> onError, int mask, Object marker) {
        subscribeWithDefaults(observable, basePresenter, onSuccess, onFailure, onError, mask, marker);
    }

    public static final <T extends BaseBean<?>> void subscribe(Observable<T> observable, BasePresenter<?> basePresenter, Function1<? super T, Unit> onSuccess, Function1<? super T, Unit> onFailure, Function1<? super Throwable, Unit> onError, int mask, Object marker) {
        subscribeWithDefaults(observable, basePresenter, onSuccess, onFailure, onError, mask, marker);
    }

    /**
     * Also forwards unchanged to subscribeWithDefaults, as request and subscribe do.
     */
    public static final <T extends BaseBean<?>> void subscribeWithDefaults$default(Observable<T> observable, BasePresenter<?> basePresenter, Function1<? super T, Unit> onSuccess, Function1<? super T, Unit> onFailure, Function1<? super Throwable, Unit> onError, int mask, Object marker) {
        subscribeWithDefaults(observable, basePresenter, onSuccess, onFailure, onError, mask, marker);
    }

    public static final <T extends BaseBean<?>> void subscribe$default(Observable<T> observable, BasePresenter<?> basePresenter, Function1<? super T, Unit> onSuccess, Function1<? super T, Unit> onFailure, Function1<? super Throwable, Unit> onError, int mask, Object marker) {
        subscribeWithDefaults(observable, basePresenter, onSuccess, onFailure, onError, mask, marker);
    }
}
