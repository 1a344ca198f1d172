/*
 * Loads paged lists of self-marketing items, deletes items and reports shares through
 * SelfMarketingApi, sending the stored LoginInfo id and token with each request. Both list loads
 * send the page number and the same fixed "10" argument, and they pass the requested page back to
 * the view along with the list. List loads and deletion show loading first and report success to
 * the SelfMarketingListView. The status update discards its response through EmptyStatusCallback.
 * A null api, or a null Observable, means no request is sent.
 */
package app.marketing2;

import androidx.annotation.Nullable;

import app.api.SelfMarketingApi;
import app.core.BasePresenter;
import app.help.MvpView;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.ListBean;
import com.evdevex.zhuike.marketing.data.model.entity.SelfMarketingBean;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import io.reactivex.Observable;

import app.common.RequestExtensionsKt;

import kotlin.Unit;

public final class SelfMarketingListPresenter extends BasePresenter<SelfMarketingListPresenter.SelfMarketingListView> {

    public interface SelfMarketingListView extends MvpView.ListMvpView<SelfMarketingBean> {
        void onDeleteSuccess();
    }

    private final SelfMarketingApi api;
    private final LoginInfo loginInfo;

    public SelfMarketingListPresenter(@Nullable SelfMarketingApi api, LoginInfo loginInfo) {
        this.api = api;
        this.loginInfo = loginInfo;
    }

    public final void updateSelfMarketingStatus(long id) {
        if(api!=null) {
            Observable<BaseBean> request = api.shareSelfMarketing(loginInfo.id, loginInfo.token, id);
            if (request != null)
            RequestExtensionsKt.subscribe(request,
                    this, EmptyStatusCallback.instance, null, null, 12, null);
        }
    }

    public void loadList(int page, String type, String keywords) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        if(api!=null) {
            // page is forwarded unchanged, so whether numbering starts at 0 or 1 is up to the
            // caller and the server.
            Observable<BaseBean<ListBean<SelfMarketingBean>>> request = api.listSelfMarketing(loginInfo.id, loginInfo.token, page, "10", type, keywords);
            if (request != null)
            RequestExtensionsKt.subscribe(request,
                    this,
                    baseBean -> {
                        // The lambda captures the page this call asked for, so a late response
                        // still reports its own page even if another page was requested since.
                        getView().showList(page, baseBean.data.list);
                        return Unit.INSTANCE;
                    }, null, null, 12, null);
        }
    }

    public void loadListByDate(int page, String type, String keywords, String startDate, String endDate) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        if(api!=null) {
            // Same flow as loadList with a start and end date added; the date strings are
            // forwarded as given, with no format check here.
            Observable<BaseBean<ListBean<SelfMarketingBean>>> request = api.listSelfMarketingByDate(loginInfo.id, loginInfo.token, page, "10", type, keywords, startDate, endDate);
            if (request != null)
            RequestExtensionsKt.subscribe(request,
                    this,
                    baseBean -> {
                        getView().showList(page, baseBean.data.list);
                        return Unit.INSTANCE;
                    }, null, null, 12, null);
        }
    }

    public void deleteSelfMarketing(String id) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        if(api!=null) {
            Observable<BaseBean> request = api.deleteSelfMarketing(loginInfo.id, loginInfo.token, id);
            if (request != null)
            RequestExtensionsKt.subscribe(request,
                    this,
                    baseBean -> {
                        // Only the callback is made; the list is not reloaded by this presenter
                        // after a delete.
                        getView().onDeleteSuccess();
                        return Unit.INSTANCE;
                    }, null, null, 12, null);
        }
    }
}
