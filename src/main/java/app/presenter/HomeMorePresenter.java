/*
 * Loads the data for the "more" home screen with the logged-in user's id and token and passes it
 * to the view. loadMoreAndTasks fires two independent requests, one for the menu content and one
 * for the user-center tasks. Each result goes to its own view method and neither waits for the
 * other, so they may arrive in either order.
 */
package app.presenter;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.MoreBean;
import com.evdevex.zhuike.marketing.data.model.entity.MoreTaskBean;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import app.api.MoreApi;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import app.help.MvpView;

import io.reactivex.Observable;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public class HomeMorePresenter extends BasePresenter<HomeMorePresenter.HomeMoreView> {
    private final MoreApi service;
    private final LoginInfo loginInfo;

    public HomeMorePresenter(MoreApi service, LoginInfo loginInfo) {
        this.service = service;
        this.loginInfo = loginInfo;
    }


    public final void loadMoreAndTasks() {
        // Both the service and the Observable it returns are null-checked, so a missing service
        // skips the request instead of throwing.
        if (service != null) {
            Observable<BaseBean<MoreBean>> apiCall = service.getMore(loginInfo.id, loginInfo.token);
            if (apiCall != null) {
                RequestExtensionsKt.subscribeWithDefaults(apiCall, this, new Function1<BaseBean<MoreBean>, Unit>() {
                    public final void handle(BaseBean<MoreBean> it) {
                        HomeMorePresenter.HomeMoreView view = HomeMorePresenter.this.getView();
                        MoreBean moreBean = it.data;
                        // Throws if the response carries no data, so showMore never receives null.
                        Intrinsics.checkNotNullExpressionValue(moreBean, "it.data");
                        view.showMore(moreBean);
                    }

                    @Override
                    public Unit invoke(BaseBean<MoreBean> it) {
                        handle(it);
                        return Unit.INSTANCE;
                    }
                }, null, null, 12, null);
            }
        }
        // Runs whether or not the first request was sent and does not depend on its result.
        if (service != null) {
            Observable<BaseBean<MoreTaskBean>> userCenterCall = service.getUserCenter(loginInfo.id, loginInfo.token);
            if (userCenterCall != null) {
                RequestExtensionsKt.subscribeWithDefaults(userCenterCall, this, new Function1<BaseBean<MoreTaskBean>, Unit>() {
                    public final void handle(BaseBean<MoreTaskBean> it) {
                        HomeMorePresenter.HomeMoreView view = HomeMorePresenter.this.getView();
                        MoreTaskBean moreTaskBean = it.data;
                        // Same non-null rule as for the menu data: a response without data throws
                        // before showTasks is called.
                        Intrinsics.checkNotNullExpressionValue(moreTaskBean, "it.data");
                        view.showTasks(moreTaskBean);
                    }

                    @Override
                    public Unit invoke(BaseBean<MoreTaskBean> it) {
                        handle(it);
                        return Unit.INSTANCE;
                    }
                }, null, null, 12, null);
            }
        }
    }

    /**
     * Receives the two results of loadMoreAndTasks separately: showMore gets the menu content and
     * showTasks gets the user-center task data.
     */
    public interface HomeMoreView extends MvpView {
        void showTasks(MoreTaskBean data);

        void showMore(MoreBean data);
    }

}
