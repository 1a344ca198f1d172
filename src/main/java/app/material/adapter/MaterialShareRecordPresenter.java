/*
 * Presenter that loads the share records of one material and gives them to its view as a list. The
 * request carries the stored login id and token. A loading state is shown first when a view is
 * attached, and the result is sent to showList as page 1. If the API or the Observable is null,
 * nothing is requested.
 */
package app.material.adapter;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.ui.module.more.material.MaterialShareRecordBean;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;
import com.evdevex.zhuike.net.data.model.bean.ListBean;

import app.api.MaterialApi;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import app.help.MvpView;

import io.reactivex.Observable;

import kotlin.Unit;

public final class MaterialShareRecordPresenter extends BasePresenter<MaterialShareRecordPresenter.MaterialShareRecordView> {
    private final LoginInfo loginInfo;
    private final MaterialApi apiService;

    public MaterialShareRecordPresenter(LoginInfo loginInfo, MaterialApi apiService) {
        super();
        this.loginInfo = loginInfo;
        this.apiService = apiService;
    }

    public final void loadShareRecords(long materialId) {
        // The check means a call made while no view is attached still starts the request.
        if (isViewAttached()) {
            getView().showLoading();
        }
        MaterialApi api = apiService;
        if (api != null) {
            Observable<BaseBean<ListBean<MaterialShareRecordBean>>> call = api.getShareLog(loginInfo.id, loginInfo.token, materialId);
            if (call != null) {
                RequestExtensionsKt.subscribeWithDefaults$default(call, this, (BaseBean<ListBean<MaterialShareRecordBean>> it) -> {
                    // The records arrive in a single response, so they are always reported as page
                    // 1.
                    getView().showList(1, it.data.getList());
                    return Unit.INSTANCE;
                }, null, null, 12, null);
            }
        }
    }

    /**
     * Needs only the list callbacks that ListMvpView provides.
     */
    public interface MaterialShareRecordView extends MvpView.ListMvpView<MaterialShareRecordBean> {}
}
