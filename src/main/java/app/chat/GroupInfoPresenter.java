/*
 * Loads one chat group's details and displays its staff members. loadGroupInfo shows the view's
 * loading state first, then requests the group by id through GroupApi.getGroupDetail using the
 * stored login credentials. On success, and only if the view is still attached, the callback hides
 * the loading state and passes data.staff_list to showGroupStaff. This presenter calls hideLoading
 * only on that success path.
 */
package app.chat;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.ChatGroupStaffBean;
import com.evdevex.zhuike.marketing.data.model.entity.GroupInfoEntity;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import java.util.List;

import app.api.GroupApi;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import app.help.MvpView;
import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GroupInfoPresenter extends BasePresenter<GroupInfoPresenter.GroupInfoView> {

    private final LoginInfo loginInfo;
    private final GroupApi groupApi;

    public interface GroupInfoView extends MvpView {
        void showGroupStaff(List<? extends ChatGroupStaffBean> staffList);
    }

    public GroupInfoPresenter(LoginInfo loginInfo, GroupApi groupApi) {
        this.loginInfo = loginInfo;
        this.groupApi = groupApi;
    }

    public final void loadGroupInfo(String groupId) {
        // The loading state is shown before the API check, so it is shown even when no request is
        // made.
        getView().showLoading();
        if (groupApi != null) {
            Observable<BaseBean<GroupInfoEntity>> request = groupApi.getGroupDetail(
                loginInfo.id,
                loginInfo.token,
                groupId);

            if (request != null) {
                final class GroupInfoCallback extends Lambda implements Function1 {
                    GroupInfoCallback() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object o) {
                        this.onSuccess((BaseBean) o);
                        return Unit.INSTANCE;
                    }

                    public final void onSuccess(BaseBean<GroupInfoEntity> it) {
                        if (GroupInfoPresenter.this.isViewAttached()) {
                            // Pairs with the showLoading call at the start of loadGroupInfo; the
                            // staff list is shown once loading has been hidden.
                            GroupInfoPresenter.this.getView().hideLoading();
                            GroupInfoView view = GroupInfoPresenter.this.getView();
                            // staff_list is taken from the group entity and passed on unchanged,
                            // including when it is null.
                            List<ChatGroupStaffBean> staffList = it.data.staff_list;
                            view.showGroupStaff(staffList);
                        }

                    }
                }
                // Subscribes with this presenter and the callback through the shared helper.
                RequestExtensionsKt.subscribeWithDefaults(request, this, new GroupInfoCallback(), null, null, 12, null);
            }
        }
    }
}
