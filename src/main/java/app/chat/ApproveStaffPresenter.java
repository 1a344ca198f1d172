/*
 * Sends a request about one staff application and reports the server's info message to the view.
 * approveStaffApply passes the login id, the token and the application id to
 * ColleagueApi.refuseApply. A local callback then forwards BaseBean.info to onApplyApproved.
 * Nothing is sent when the api or the returned Observable is null.
 */
package app.chat;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import app.api.ColleagueApi;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import app.help.MvpView;
import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ApproveStaffPresenter extends BasePresenter<ApproveStaffPresenter.ApproveStaffView> {

    private final ColleagueApi api;
    private final LoginInfo loginInfo;

    public interface ApproveStaffView extends MvpView {
        void onApplyApproved(String msg);
    }

    public ApproveStaffPresenter(LoginInfo loginInfo, ColleagueApi api) {
        this.loginInfo = loginInfo;
        this.api = api;
    }

    /**
     * The id identifies the application and is sent as the third request argument, after the two
     * login values.
     */
    public final void approveStaffApply(String id) {
        ColleagueApi api = this.api;
        if (api != null) {
            Observable<BaseBean> request = api.refuseApply(
                    this.loginInfo.id,
                    this.loginInfo.token,
                    id);
            if (request != null) {
                final class ApproveStaffCallback extends Lambda implements Function1 {
                    ApproveStaffCallback() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object o) {
                        this.onSuccess((BaseBean) o);
                        return Unit.INSTANCE;
                    }

                    /**
                     * Forwards the response's info text to the view unchanged.
                     */
                    public final void onSuccess(BaseBean it) {
                        ApproveStaffPresenter.this.getView().onApplyApproved(it.info);
                    }
                }
                // Uses the same subscription helper and arguments as the other presenters in this
                // package.
                RequestExtensionsKt.subscribeWithDefaults(request, this, new ApproveStaffCallback(), null, null, 12, null);
            }
        }

    }
}
