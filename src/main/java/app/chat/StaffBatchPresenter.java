/*
 * Deletes one or more staff in a single request and reports the server's message. removeStaffs
 * passes the login id, the token and a caller-built id string to ColleagueApi.deleteStaff. On
 * success the callback hands BaseBean.info to onStaffsRemoved if a view is still attached. Nothing
 * happens when the api or the Observable is null.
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

public final class StaffBatchPresenter extends BasePresenter<StaffBatchPresenter.StaffBatchView> {

    private final LoginInfo loginInfo;
    private final ColleagueApi staffApi;

    public interface StaffBatchView extends MvpView {
        void onStaffsRemoved(String msg);
    }

    public StaffBatchPresenter(LoginInfo loginInfo, ColleagueApi staffApi) {
        this.loginInfo = loginInfo;
        this.staffApi = staffApi;
    }

    /**
     * idsStr is sent exactly as given, so joining several ids into one string is the caller's job.
     * By contrast, StaffPresenter.sendNotice wraps its argument, turning "x" into "[x]", before
     * calling the same endpoint.
     */
    public final void removeStaffs(String idsStr) {
        ColleagueApi staffApi = this.staffApi;
        if (staffApi != null) {
            Observable<BaseBean> request = staffApi.deleteStaff(
                this.loginInfo.id,
                this.loginInfo.token,
                idsStr);
            if (request != null) {
                final class StaffBatchCallback extends Lambda implements Function1 {
                    StaffBatchCallback() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object o) {
                        this.onSuccess((BaseBean) o);
                        return Unit.INSTANCE;
                    }

                    public final void onSuccess(BaseBean it) {
                        // Drops the reply when the view has detached, so the screen is not updated
                        // after it closes.
                        if (StaffBatchPresenter.this.isViewAttached()) {
                            StaffBatchView view = StaffBatchPresenter.this.getView();
                            String info = it.info;
                            view.onStaffsRemoved(info);
                        }

                    }
                }

                // Subscribes with this presenter and the local callback.
                RequestExtensionsKt.subscribeWithDefaults(request, this, new StaffBatchCallback(), null, null, 12, null);
            }
        }
    }
}
