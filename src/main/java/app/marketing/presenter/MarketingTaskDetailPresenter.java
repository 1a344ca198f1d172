/*
 * Loads one managed task's detail by id and shows it on the attached view. loadTaskDetail shows
 * the loading state when a view is attached and then sends the request with the login id and
 * token. TaskDetailCallback passes the response data to showItem.
 */
package app.marketing.presenter;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.ManageMarketingTaskDetailEntity;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import app.api.MarketingTaskApi;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import app.help.MvpView;
import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MarketingTaskDetailPresenter extends BasePresenter<MarketingTaskDetailPresenter.TaskDetailView> {
    private final LoginInfo loginInfo;
    /**
     * May be null; then no request is sent.
     */
    private final MarketingTaskApi service;

    public MarketingTaskDetailPresenter(final LoginInfo loginInfo, final MarketingTaskApi service) {
        super();
        Intrinsics.checkNotNullParameter(loginInfo, "loginInfo");
        this.loginInfo = loginInfo;
        this.service = service;
    }

    public final void loadTaskDetail(final long id) {
        // Guarded so no loading call is made when no view is attached.
        if (this.isViewAttached()) {
            this.getView().showLoading();
        }
        final MarketingTaskApi service = this.service;
        if (service != null) {
            final Observable<BaseBean<ManageMarketingTaskDetailEntity>> managerTaskDetail = service.getManageTaskDetail(loginInfo.id, loginInfo.token, id, 2);
            if (managerTaskDetail != null) {
                // TaskDetailCallback is passed as the handler that receives the BaseBean response.
                RequestExtensionsKt.subscribeWithDefaults(managerTaskDetail, this, new TaskDetailCallback(), null, null, 12, null);
            }
        }
    }

    /**
     * Adds nothing of its own; the detail view is an item view for the detail entity.
     */
    public interface TaskDetailView extends MvpView.ItemMvpView<ManageMarketingTaskDetailEntity> {
    }

    private final class TaskDetailCallback extends Lambda implements Function1 {
        TaskDetailCallback() {
            super(1);
        }

        public final void onLoaded(final BaseBean<ManageMarketingTaskDetailEntity> baseBean) {
            // Forwards only the data part of the response to showItem; no other field is read
            // here.
            getView().showItem(baseBean.data);
        }

        @Override
        public Object invoke(final Object o) {
            this.onLoaded((BaseBean<ManageMarketingTaskDetailEntity>)o);
            return Unit.INSTANCE;
        }
    }
}
