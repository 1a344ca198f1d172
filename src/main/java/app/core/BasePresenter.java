/*
 * Base class for MVP presenters. It supplies a shared error handler, a list of RxJava disposables
 * that are torn down on detach, and helpers that turn Android ValueCallback objects into the
 * Kotlin function types RequestExtensionsKt expects. Subclasses call request or
 * requestWithCallbacks; subscribeWithCallbacks decides when each function is invoked.
 */
package app.core;

import android.webkit.ValueCallback;

import io.reactivex.Observable;
import app.common2.ToastUtils;
import app.net.ApiException;
import app.help.MvpPresenter;
import app.help.MvpView;
import app.common.RequestExtensionsKt;

import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class BasePresenter<V extends MvpView> extends MvpPresenter<V> {

    protected Function1<Throwable, Unit> onFail;

    /**
     * Anything added here is disposed on detachView; entries that are already disposed are
     * skipped.
     */
    public List<Disposable> disposables = new ArrayList<>();

    public BasePresenter() {
        // hideLoading runs only while a view is attached. An ApiException's own message is shown
        // as the toast, and any other throwable gets one fixed network-error toast.
        this.onFail = throwable -> {
            if (isViewAttached())
                getView().hideLoading();
            if (throwable instanceof ApiException) {//API异常
                ToastUtils.showShortToast(throwable.getMessage());
            } else {
                ToastUtils.showShortToast("网络异常，请检查网络设置!");
            }
            return null;
        };
    }

    @Override
    public void detachView() {
        for (Disposable disposable : disposables) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }
        // Cleared before super.detachView so that disposed entries are not kept or revisited on a
        // later detach.
        disposables.clear();
        super.detachView();
    }

    protected <T extends BaseBean> void requestWithCallbacks(Observable<T> apiCall,
                                                             ValueCallback<T> successCallback, ValueCallback<T> finalCallback,
                                                             ValueCallback<Throwable> errorCallback) {
        RequestExtensionsKt.subscribeWithCallbacks(apiCall, this,
                new Function1<T, Unit>() {
                    @Override
                    public Unit invoke(T bean) {
                        successCallback.onReceiveValue(bean);
                        return null;
                    }
                }, finalCallback != null ? new Function1<T, Unit>() {
                    @Override
                    public Unit invoke(T bean) {
                        finalCallback.onReceiveValue(bean);
                        return null;
                    }
                } : null, new Function1<Throwable, Unit>() {
                    @Override
                    public Unit invoke(Throwable throwable) {
                        if (errorCallback != null) {
                            errorCallback.onReceiveValue(throwable);
                        }
                        return null;
                    }
                });
    }

    protected <T extends BaseBean> void request(Observable<T> apiCall, ValueCallback<T> successCallback) {
        // Supplies no final or error callback, so on this path the error function is a no-op.
        requestWithCallbacks(apiCall, successCallback, null, null);
    }

}
