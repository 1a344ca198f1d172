/*
 * Fetches an id-and-name list from a URL given by the caller, using the logged-in user's id and
 * token, and passes the result to an IdNameListView.
 */
package app.core;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.IdNameBean;
import com.evdevex.zhuike.marketing.data.model.entity.ListBean;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import app.api.UserApi;

import io.reactivex.Observable;

import app.help.MvpView;

import app.common.RequestExtensionsKt;

import java.util.Map;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * 获取id name 列表
 */
public final class IdNameListPresenter extends BasePresenter<IdNameListPresenter.IdNameListView> {
    /**
     * May be null; in that case fetchIdNameList does nothing.
     */
    private final UserApi repository;

    /**
     * Its id and token are sent with every list request.
     */
    private final LoginInfo loginInfo;

    public IdNameListPresenter(final LoginInfo loginInfo, final UserApi repository) {
        super();
        Intrinsics.checkNotNullParameter(loginInfo, "loginInfo");
        this.loginInfo = loginInfo;
        this.repository = repository;
    }

    /**
     * url and map must be non-null; map is passed unchanged to getDynamicIdNameList.
     */
    public final void fetchIdNameList(String url, Map<String, String> map) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(map, "map");
        UserApi api = this.repository;
        if (api != null) {
            Observable<BaseBean<ListBean<IdNameBean>>> apiCall = api.getDynamicIdNameList(url, loginInfo.id, loginInfo.token, map);
            // A null Observable from the API also ends the call silently.
            if (apiCall != null) {
                // Only the success handler is supplied here; the remaining arguments are left to
                // subscribeWithDefaults$default.
                RequestExtensionsKt.subscribeWithDefaults$default(apiCall, this, new Function1<BaseBean<ListBean<IdNameBean>>, Unit>() {
                    @Override
                    public Unit invoke(BaseBean<ListBean<IdNameBean>> bean) {
                        // Passes 1 and bean.data.list to showList.
                        IdNameListPresenter.this.getView().showList(1, bean.data.list);
                        return Unit.INSTANCE;
                    }

                }, null, null, 12, null);
            }
        }
    }

    /**
     * <p>列表</p>
     */
    public interface IdNameListView extends MvpView.ListMvpView<IdNameBean> {
    }

}
