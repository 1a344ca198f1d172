/*
 * Sends notification list, mark-read and delete requests to MoreApi with the logged-in user's id
 * and token, and routes results to NotificationView. Each method does nothing when api is null or
 * the API returns a null Observable. Subscriptions go through subscribeWithDefaults with this
 * presenter, so anything beyond the success callback follows that helper's defaults.
 * deleteNotification discards the response through NoopCallback, markRead asks the view to
 * refresh, and loadList passes the page and its list to showList.
 */
package notification;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.ListBean;
import com.evdevex.zhuike.marketing.data.model.entity.NotificationCenterBean;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import app.api.MoreApi;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;

import io.reactivex.Observable;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NotificationPresenter extends BasePresenter<NotificationView> {
    private final MoreApi api;
    private final LoginInfo loginInfo;

    public void deleteNotification(Long id) {
        if (api != null) {
            Observable<BaseBean> request = api.deleteNotifications(loginInfo.id,
                    loginInfo.token,
                    id == null ? "" : id.toString());
            if (request != null) {
                RequestExtensionsKt.subscribeWithDefaults(request, this, NoopCallback.INSTANCE, null, null, 12, null);
            }
        }
    }
    /**
     * Stateless singleton success callback that discards the response and is reused for every
     * delete.
     */
    static final class NoopCallback extends Lambda<Unit> implements Function1<BaseBean, Unit> {
        public static final NoopCallback INSTANCE;

        NoopCallback() {
            super(1);
        }

        public void accept(BaseBean o) {

        }

        @Override
        public Unit invoke(BaseBean baseBean) {
            accept(baseBean);
            return Unit.INSTANCE;
        }

        static {
            INSTANCE = new NoopCallback();
        }
    }

    public NotificationPresenter(MoreApi api, LoginInfo loginInfo) {
        super();
        this.api = api;
        this.loginInfo = loginInfo;

    }

    /**
     * Default-argument entry: bit 1 of mask replaces id with null, which deleteNotification then
     * sends as an empty string.
     */
    public static void deleteNotification$default(NotificationPresenter presenter, Long id, int mask, Object marker) {
        if ((mask & 1) != 0) {
            id = null;
        }
        presenter.deleteNotification(id);
    }

    public void markRead(final Long id) {
        if (api != null) {
            Observable<BaseBean> request = api.markNoticeRead(loginInfo.id,
                    loginInfo.token,
                    id == null ? "" : id.toString());
            if (request != null) {
                RequestExtensionsKt.subscribeWithDefaults(request, this,
                        new Function1<BaseBean, Unit>() {
                            @Override
                            public Unit invoke(BaseBean baseBean) {
                                // The view refreshes only after the server responds successfully;
                                // nothing is updated locally.
                                getView().refresh();
                                return Unit.INSTANCE;
                            }
                        }

                        , null, null, 12, null);
            }
        }
    }

    public void loadList(final int page) {
        if (api != null) {
            Observable<BaseBean<ListBean<NotificationCenterBean>>> request = api.getNotifications(loginInfo.id,
                    loginInfo.token,
                    page);

            if (request != null) {
                RequestExtensionsKt.subscribeWithDefaults(request, this,
                        new Function1<com.evdevex.zhuike.net.data.model.bean.BaseBean<ListBean<NotificationCenterBean>>, Unit>() {
                            public void accept(BaseBean<ListBean<NotificationCenterBean>> baseBean) {
                                // page is captured per call, so each response tells the view which
                                // page its list belongs to even if responses arrive out of order.
                                getView().showList(page, baseBean.data.list);
                            }
                            @Override
                            public Unit invoke(BaseBean<ListBean<NotificationCenterBean>> baseBean) {
                                accept(baseBean);
                                return Unit.INSTANCE;
                            }
                        }
                        , null, null, 12, null);
            }
        }
    }
}
