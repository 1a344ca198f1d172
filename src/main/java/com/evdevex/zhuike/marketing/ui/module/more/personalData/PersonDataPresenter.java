/*
 * Sends personal-data changes to MoreApi for the signed-in user and reports success to a View2
 * screen. Each request method shows loading if a view is attached, calls the API with the
 * LoginInfo id and token, and subscribes with a success lambda that calls onSuccess. uploadAvatar
 * also copies the returned icon fields into LoginInfo and saves it before notifying the view.
 */
package com.evdevex.zhuike.marketing.ui.module.more.personalData;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import app.api.MoreApi;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import app.help.MvpView;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PersonDataPresenter extends BasePresenter<PersonDataPresenter.View2> {

    private final MoreApi moreApi;
    /**
     * Supplies the id and token for every request, and receives the new icon fields after an
     * avatar upload.
     */
    private final LoginInfo loginInfo;

    @Inject public PersonDataPresenter(
            MoreApi moreApi,
            LoginInfo loginInfo
    ) {
        super();
        Intrinsics.checkNotNullParameter(loginInfo, "loginInfo");
        this.moreApi = moreApi;
        this.loginInfo = loginInfo;
    }


    /**
     * Used by EditAutographActivity with the keys type and sign; the map is forwarded to
     * MoreApi.modifyPersonInfo together with the user's id and token.
     */
    public final void modifyPersonInfo(final HashMap<String, String> map) {
        Intrinsics.checkNotNullParameter(map, "map");
        if (isViewAttached()) {
            getView().showLoading();
        }
        MoreApi moreApi  = this.moreApi;
        // If there is no MoreApi or it returns no Observable, no request is sent and onSuccess is
        // never called.
        if (moreApi != null) {
            Observable<BaseBean> user_id = moreApi
                    .modifyPersonInfo(loginInfo.id, loginInfo.token, map);
            if (user_id != null) {
                RequestExtensionsKt.subscribeWithDefaults(
                        user_id, this,
                        (Function1<BaseBean, Unit>) (final BaseBean it) -> {
                            getView().onSuccess();
                            return Unit.INSTANCE;
                        }, null, null, 12, null);
            }
        }
    }

    /**
     * Same flow as modifyPersonInfo, except that the given file is sent along with the map.
     */
    public final void uploadQrCode(HashMap<String, String> map, File path) {
        Intrinsics.checkNotNullParameter(map, "map");
        Intrinsics.checkNotNullParameter(path, "file");
        if (isViewAttached()) {
            getView().showLoading();
        }
        MoreApi moreApi  = this.moreApi;
        if (moreApi != null) {
            Observable<BaseBean> user_id = moreApi
                    .uploadQrCode(loginInfo.id, loginInfo.token,  map, path);
            if (user_id != null) {
                RequestExtensionsKt.subscribeWithDefaults(
                        user_id, this,
                        (Function1<BaseBean, Unit>) (final BaseBean it) -> {
                            getView().onSuccess();
                            return Unit.INSTANCE;
                        }, null, null, 12, null);
            }
        }
    }

    /**
     * Uploads the cropped avatar file; the response carries a LoginInfo whose icon fields replace
     * the local ones.
     */
    public final void uploadAvatar(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        if (isViewAttached()) {
            getView().showLoading();
        }
        MoreApi moreApi  = this.moreApi;
        if (moreApi != null) {
            Observable<BaseBean<LoginInfo>> user_id = moreApi
                    .uploadAvatar(loginInfo.id, loginInfo.token,  file);
            if (user_id != null) {
                RequestExtensionsKt.subscribeWithDefaults(
                        user_id, this,
                        (Function1<BaseBean<LoginInfo>, Unit>) (final BaseBean<LoginInfo> it) -> {
                            try {
                                final LoginInfo data = it.data;
                                // Both icon fields are updated before save2File, so the saved copy
                                // matches the in-memory one before the view is told.
                                loginInfo.icon = data.icon;
                                loginInfo.original_icon = data.original_icon;
                                loginInfo.save2File();
                                getView().onSuccess();
                            } catch (Throwable thrown) {
                                // Rethrows any failure from the update unchanged; rethrow always
                                // throws, so this throw statement never receives a value.
                                throw PersonDataPresenter.<RuntimeException>rethrow(thrown);
                            }
                            return Unit.INSTANCE;
                        }, null, null, 12, null);
            }
        }
    }

    // Rethrows the throwable unchanged without declaring it as a checked exception
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is required and
        // the original throwable propagates, whether or not it is a checked exception.
        throw (T) thrown;
    }

    /**
     * One callback serves all three requests; each screen decides what success means for it.
     */
    public interface View2 extends MvpView {
        void onSuccess();
    }
}
