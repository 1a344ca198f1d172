/*
 * Fetches the audit cycles for the logged-in user and passes them to the view. loadAuditCycles
 * shows the loading state if a view is attached. If an api is present, it then subscribes to
 * getAuditCycles with this presenter. The success callback unwraps data.list and calls
 * showAuditCycles, the one method the view adds to MvpView.
 */
package app.training.ui;

import app.core.BasePresenter;
import app.help.MvpView;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.ListBean;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingTaskDetail;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import app.api.TrainingTaskApi;

import io.reactivex.Observable;
import app.common.RequestExtensionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class AuditCyclePresenter extends BasePresenter<AuditCyclePresenter.AuditCycleView> {
    private final LoginInfo loginInfo;

    /**
     * May be null, and then no request is made after the loading state is shown.
     */
    private final TrainingTaskApi api;

    public AuditCyclePresenter(LoginInfo loginInfo, TrainingTaskApi api) {
        Intrinsics.checkNotNullParameter(loginInfo, "loginInfo");
        this.loginInfo = loginInfo;
        this.api = api;
    }

    public final void loadAuditCycles() {
        TrainingTaskApi api;
        // Guarded because no view may be attached yet; the request below is sent either way.
        if (isViewAttached()) {
            getView().showLoading();
        }
        if ((api = this.api) != null) {
            final class LoadAuditCyclesCallback extends Lambda implements Function1 {
                LoadAuditCyclesCallback() {
                    super(1);
                }

                public final void accept(BaseBean<ListBean<TrainingTaskDetail.AuditCycle>> it) {
                    AuditCycleView view = getView();
                    List<TrainingTaskDetail.AuditCycle> data = it.data.list;
                    // Throws if the response has no list, so showAuditCycles never receives null.
                    Intrinsics.checkNotNullExpressionValue(data, "it.data.list");
                    view.showAuditCycles(data);
                }

                @Override
                public Object invoke(Object o) {
                    accept((BaseBean) o);
                    return Unit.INSTANCE;
                }
            }
            // Id and token are read from loginInfo when the call is made.
            Observable<BaseBean<ListBean<TrainingTaskDetail.AuditCycle>>> apiCall = api.getAuditCycles(this.loginInfo.id, this.loginInfo.token);
            if (apiCall != null) {
                RequestExtensionsKt.subscribeWithDefaults(apiCall, this, new LoadAuditCyclesCallback(), null, null, 12, null);
            }
        }
    }

    public interface AuditCycleView extends MvpView {
        void showAuditCycles(List<? extends TrainingTaskDetail.AuditCycle> auditCycles);
    }
}
