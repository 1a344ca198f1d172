/*
 * Loads the user's QR code and searches the user's own marketing tasks, passing results to a
 * QrCodeView. A RedDotPresenter is attached and detached in step with this presenter, so both
 * drive the same view object. Each request shows loading, then subscribes with a local handler
 * that forwards the response data.
 */
package app.marketing.presenter2;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.ListBean;
import com.evdevex.zhuike.marketing.data.model.entity.MSPMyQrCodeBean;
import com.evdevex.zhuike.marketing.data.model.entity.MSPTaskSelfBean;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.RedDotPresenter;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform.SharePlatformPresenter;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import io.reactivex.Observable;

import app.common.RequestExtensionsKt;

import java.util.List;

import app.api.MarketingSharePlatformTaskApi;
import app.api.PartnerApi;

import app.help.MvpView;

import app.core.BasePresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class QrCodePresenter extends BasePresenter<QrCodePresenter.QrCodeView> {
    private final LoginInfo loginInfo;
    private final PartnerApi qrApi;
    private final MarketingSharePlatformTaskApi taskApi;


    private final RedDotPresenter sharePresenter;

    public QrCodePresenter(LoginInfo loginInfo, PartnerApi qrApi, MarketingSharePlatformTaskApi taskApi, RedDotPresenter sharePresenter) {
        super();


        this.loginInfo = loginInfo;
        this.qrApi = qrApi;
        this.taskApi = taskApi;
        this.sharePresenter = sharePresenter;
    }

    /**
     * Detaches this presenter before the red-dot one, mirroring attachView, so neither keeps the
     * view after this one lets it go.
     */
    @Override
    public void detachView() {
        super.detachView();
        this.sharePresenter.detachView();
    }

    @Override
    public void attachView(QrCodeView view) {
        super.attachView(view);
        this.sharePresenter.attachView(view);
    }


    public final void loadQrCode() {
        if(isViewAttached())getView().showLoading();

        if(qrApi==null) return;
        // Requests the QR code with the logged-in user's id and token; the handler passes it.data
        // on as is, null included.
        Observable<BaseBean<MSPMyQrCodeBean>> call = qrApi.getMyQrCode(loginInfo.id, loginInfo.token);
        if(call==null) return;

        // Local Function1 adapter; invoke casts the raw result and returns Unit, as the request
        // helper expects.
        class LoadQrCodeResultHandler extends Lambda implements Function1 {

            LoadQrCodeResultHandler() {
                super(1);
            }

            public final void handleResult(BaseBean<MSPMyQrCodeBean> it) {
                MSPMyQrCodeBean qrCode = it.data;
                QrCodePresenter.this.getView().showQrCode(qrCode);
            }

            @Override
            public Object invoke(Object result) {
                handleResult((BaseBean)result);
                return Unit.INSTANCE;
            }
        }
        RequestExtensionsKt.subscribeWithDefaults(call, this, new LoadQrCodeResultHandler(), null, null, 12, null);
    }

    public final void searchTasks(String keywords, String startDate, String endDate, List<String> cuids) {
        if(isViewAttached()) getView().showLoading();

        if(taskApi==null) return;
        // Always asks for page 1; cuids is sent through List.toString, so ["3", "7"] arrives as
        // "[3, 7]", and a null list throws here.
        Observable<BaseBean<ListBean<MSPTaskSelfBean>>> call = taskApi.getSelfTaskList(loginInfo.id, loginInfo.token, 1, keywords, startDate, endDate, cuids.toString());
        if(call==null) return;

        class SearchTasksResultHandler extends Lambda implements Function1 {
            SearchTasksResultHandler() {
                super(1);
            }

            public final void handleResult(BaseBean<ListBean<MSPTaskSelfBean>> it) {
                // Reports the list as page 1, matching the page requested above.
                QrCodePresenter.this.getView().showList(1, it.data.list);
            }

            @Override
            public Object invoke(Object result) {
                handleResult((BaseBean<ListBean<MSPTaskSelfBean>>)result);
                return Unit.INSTANCE;
            }
        }
        RequestExtensionsKt.subscribeWithDefaults(call, this, new SearchTasksResultHandler(), null, null, 12, null);
    }

    /**
     * Combines PartnerView with a list view of MSPTaskSelfBean, so the same object can be handed
     * to sharePresenter.attachView.
     */
    public interface QrCodeView extends SharePlatformPresenter.PartnerView, MvpView.ListMvpView<MSPTaskSelfBean> {

        void showQrCode(MSPMyQrCodeBean qrCode);
    }
}
