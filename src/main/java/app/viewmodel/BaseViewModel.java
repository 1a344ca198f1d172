/*
 * Gives subclasses a loading flag exposed as LiveData and a shared error handler. showLoading and
 * hideLoading post true or false to the flag. The handler from getErrorHandler clears the flag and
 * turns the error into a short toast.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evdevex.zhuike.account.base.ILoginTipService;

import app.common2.ToastUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import app.net.ApiException;
import app.net.exception.LogoutException;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public class BaseViewModel extends ViewModel {
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    // Hides the loading state and reports the error as a toast; a logout error also goes to the login tip service
    private final Function1<Throwable, Unit> errorHandler;

    public BaseViewModel() {
        // Built once per instance. hideLoading runs first, so the flag is cleared whatever the
        // error type, and Unit.INSTANCE is returned because the Kotlin function type requires a
        // value.
        errorHandler = it -> {
            hideLoading();
            if (it instanceof ApiException) {
                showToast(it.getMessage());
            } else if (it instanceof LogoutException) {
                showToast(it.getMessage());
                ARouter.getInstance().navigation(ILoginTipService.class).hideLoginTip();
            } else {
                showToast("网络异常，请检查网络设置!");
            }
            return Unit.INSTANCE;
        };
    }

    protected final void hideLoading() {
        // postValue may be called from any thread, and observers receive the value on the main
        // thread.
        loading.postValue(Boolean.FALSE);
    }

    protected final Function1<Throwable, Unit> getErrorHandler() {
        return errorHandler;
    }

    public final LiveData<Boolean> getLoading() {
        return loading;
    }

    protected final void showLoading() {
        loading.postValue(Boolean.TRUE);
    }

    protected final void showToast(String message) {
        // Null messages are skipped, so an ApiException without a message shows no toast.
        if (message != null) {
            ToastUtils.showShortToast(message);
        }
    }
}
