/*
 * Loads and edits one chat group's details for GroupInfoView. loadGroupInfo requests the group by
 * id and shows its data field. updateGroupInfo sends one edit, described by the act field of
 * UpdataGroupInfo, and reports the server's info message together with that act. Both use the
 * logged-in user's id and token and send nothing when GroupApi is null.
 */
package app.chat;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.GroupInfoEntity;
import com.evdevex.zhuike.marketing.data.model.entity.UpdataGroupInfo;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import app.api.GroupApi;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import app.help.MvpView;
import io.reactivex.Observable;
import app.util.StringUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GroupInfoPresenter2 extends BasePresenter<GroupInfoPresenter2.GroupInfoView> {

    private final LoginInfo loginInfo;
    private final GroupApi groupService;

    public interface GroupInfoView extends MvpView {
        void showGroupInfo(GroupInfoEntity groupInfo);
        void onGroupUpdated(String info, String act);
    }

    public GroupInfoPresenter2(LoginInfo loginInfo, GroupApi groupService) {
        this.loginInfo = loginInfo;
        this.groupService = groupService;
    }

    public void loadGroupInfo(String groupId) {
        // Nothing is requested unless a view is attached and the service exists.
        if (isViewAttached() && groupService != null) {
            Observable<BaseBean<GroupInfoEntity>> call = groupService.getGroupDetail(
                loginInfo.id, loginInfo.token, groupId);
            if (call != null) {
                RequestExtensionsKt.subscribeWithDefaults(call, this,
                    new Function1<BaseBean<GroupInfoEntity>, Unit>() {
                        @Override
                        public Unit invoke(BaseBean<GroupInfoEntity> bean) {
                            getView().showGroupInfo(bean.data);
                            return Unit.INSTANCE;
                        }
                    }, null, null, 12, null);
            }
        }
    }

    /**
     * A null groupInfo is allowed: every field, act included, is then sent as null, and a
     * successful reply reports a null act.
     */
    public void updateGroupInfo(UpdataGroupInfo groupInfo) {
        // Skip loading for certain actions
        if (!StringUtil.isSame(groupInfo != null ? groupInfo.act : null, "top") &&
            !StringUtil.isSame(groupInfo != null ? groupInfo.act : null, "push")) {
            // Loading is shown for every act other than "top" and "push", as judged by
            // StringUtil.isSame; for those two the request runs without an indicator.
            getView().showLoading();
        }

        if (groupService != null) {
            // Six group fields follow the login id and token in a fixed order: id, act, staff_id,
            // name, descr, new_owner; fields the act does not use are passed as they are.
            Observable<BaseBean> call = groupService.updateGroup(
                loginInfo.id, loginInfo.token,
                groupInfo != null ? groupInfo.id : null,
                groupInfo != null ? groupInfo.act : null,
                groupInfo != null ? groupInfo.staff_id : null,
                groupInfo != null ? groupInfo.name : null,
                groupInfo != null ? groupInfo.descr : null,
                groupInfo != null ? groupInfo.new_owner : null);
            if (call != null) {
                RequestExtensionsKt.subscribeWithDefaults(call, this,
                    new Function1<BaseBean, Unit>() {
                        @Override
                        public Unit invoke(BaseBean bean) {
                            // Passing act back lets the view tell which kind of edit finished,
                            // since the response supplies only info.
                            getView().onGroupUpdated(bean.info, groupInfo != null ? groupInfo.act : null);
                            return Unit.INSTANCE;
                        }
                    }, null, null, 12, null);
            }
        }
    }
}
