/*
 * Fetches the job list for one staff member and passes it to StaffPermissionView. The request
 * carries the id and token from loginInfo, and its success lambda unwraps the list.
 */
package app.chat;

import app.api.ColleagueApi;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import app.help.MvpView;
import io.reactivex.Observable;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.ListBean;
import com.evdevex.zhuike.marketing.data.model.entity.StaffPermissionBean;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import java.util.List;

import kotlin.Unit;

public final class StaffPermissionPresenter extends BasePresenter<StaffPermissionPresenter.StaffPermissionView> {
    private final LoginInfo loginInfo;
    private final ColleagueApi contactApi;

    public StaffPermissionPresenter(LoginInfo loginInfo, ColleagueApi colleagueApi) {
        this.loginInfo = loginInfo;
        this.contactApi = colleagueApi;
    }

    /**
     * staffId names the member whose entries are loaded. Nothing is requested when contactApi or
     * the call is null.
     */
    public final void loadStaffPermissions(String staffId) {
        ColleagueApi colleagueApi = this.contactApi;
        if (colleagueApi != null) {
            Observable<BaseBean<ListBean<StaffPermissionBean>>> call = colleagueApi.getJobList(this.loginInfo.id, this.loginInfo.token, staffId);
            if (call != null) {
                RequestExtensionsKt.request(call, this, (BaseBean<ListBean<StaffPermissionBean>> bean) -> {
                    StaffPermissionView view = getView();
                    // Unwraps the list from the ListBean and forwards it in the order the server
                    // returned.
                    List<StaffPermissionBean> list = bean.data.list;
                    view.showPermissions(list);
                    return Unit.INSTANCE;
                }, null, null, 12, null);
            }
        }
    }

    public interface StaffPermissionView extends MvpView {
        void showPermissions(List<? extends StaffPermissionBean> list);
    }
}
