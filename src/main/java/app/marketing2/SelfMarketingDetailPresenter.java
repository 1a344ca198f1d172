/*
 * Backs a detail screen for one self-marketing item through SelfMarketingApi, sending the stored
 * LoginInfo id and token with each request. The requests load the entity, fetch a short share URL,
 * mark the item read and report a share. Each request is subscribed through RequestExtensionsKt
 * with this presenter, and the success handlers pass results to the SelfMarketingDetailView. The
 * mark change goes through MarkToggleCallback, and the share report drops its answer via
 * EmptyBaseCallback. A null api, or a null Observable, means no request is sent.
 */
package app.marketing2;

import androidx.annotation.Nullable;

import app.api.SelfMarketingApi;
import app.core.BasePresenter;
import app.help.MvpView;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.SelfMarketingDetailEntity;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import io.reactivex.Observable;

import app.common.RequestExtensionsKt;

import kotlin.Unit;

import java.util.Map;

public final class SelfMarketingDetailPresenter extends BasePresenter<SelfMarketingDetailPresenter.SelfMarketingDetailView> {

    public interface SelfMarketingDetailView extends MvpView.ItemMvpView<SelfMarketingDetailEntity> {

        void showShareUrl(String url);

        void onMarkToggled(SelfMarketingDetailEntity it);

    }

    private final LoginInfo loginInfo;
    private final SelfMarketingApi api;

    public SelfMarketingDetailPresenter(LoginInfo loginInfo, @Nullable SelfMarketingApi api) {
        this.loginInfo = loginInfo;
        this.api = api;
    }

    public void fetchShareUrl(String url) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        if(api!=null) {
            Observable<BaseBean<Map<String, String>>> request = api.getShortUrl(loginInfo.id, loginInfo.token, url);
            if (request != null)
            RequestExtensionsKt.subscribe(request,
                    this,
                    bean -> {
                        // Reads the "url" key of the returned map; if the key is missing, Map.get
                        // yields null and that null reaches showShareUrl.
                        getView().showShareUrl(bean.data.get("url"));
                        return Unit.INSTANCE;
                    }, null, null, 12, null);
        }
    }

    public final void toggleMark(SelfMarketingDetailEntity selfMarketingDetailEntity) {
        if(api!=null) {
            // Only the entity's id is sent; the entity object itself changes later, in
            // MarkToggleCallback, and only if the call succeeds.
            Observable<BaseBean> request = api.markRead(loginInfo.id, loginInfo.token, selfMarketingDetailEntity.id);
            if (request != null)
            RequestExtensionsKt.subscribe(request,
                    this, new MarkToggleCallback(selfMarketingDetailEntity, this), null, null, 12, null);
        }
    }

    public final void updateSelfMarketingStatus(long id) {
        if(api!=null) {
            Observable<BaseBean> request = api.shareSelfMarketing(loginInfo.id, loginInfo.token, id);
            // The response is ignored, so the view hears nothing whether the share report succeeds
            // or not.
            if (request != null)
            RequestExtensionsKt.subscribe(request,
                    this, EmptyBaseCallback.instance, null, null, 12, null);
        }
    }

    public void loadDetail(long id) {
        if(api!=null) {
            Observable<BaseBean<SelfMarketingDetailEntity>> request = api.getDetail(loginInfo.id, loginInfo.token, id);
            if (request != null)
            RequestExtensionsKt.subscribe(request,
                    this,
                    bean -> {
                        getView().showItem(bean.data);
                        return Unit.INSTANCE;
                    }, null, null, 12, null);
        }
    }

    /**
     * The same login whose id and token go with every request here.
     */
    public final LoginInfo getLoginInfo() {
        return loginInfo;
    }
}
