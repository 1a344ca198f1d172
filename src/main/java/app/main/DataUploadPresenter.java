/*
 * Presenter that uploads a types string and a data string through the home API, using the stored
 * login id and token. It shows loading until the response arrives, then reports success to the
 * attached view. Failures go to the inherited onFail handler.
 */
package app.main;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;

import app.api.HomeApi;
import app.core.BasePresenter;
import app.help.MvpView;

import app.net.extension.DeferredKt;

import kotlin.Unit;

/**
 * 数据上传
 */
public final class DataUploadPresenter extends BasePresenter<DataUploadPresenter.DataUploadView> {
    private final LoginInfo loginInfo;
    private final HomeApi homesService;

    public DataUploadPresenter(LoginInfo loginInfo, HomeApi homesService) {
        super();
        this.loginInfo = loginInfo;
        this.homesService = homesService;
    }

    public final void uploadData(String types, String datas) {
        // There is no attachment check here, so the view must be attached when the upload starts.
        getView().showLoading();

        DeferredKt.responses(homesService.setHomeApp(loginInfo.id, loginInfo.token, types, datas), (responses) -> {
            getView().hideLoading();
            if (isViewAttached())
                getView().showUploadSuccess();
            return Unit.INSTANCE;
        }, onFail);
    }

    /**
     * 数据上传
     */
    public interface DataUploadView extends MvpView {
        void showUploadSuccess();
    }
}
