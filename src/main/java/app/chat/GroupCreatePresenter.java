/*
 * Creates a chat group from a list of selected staff and reports the server's reply to
 * GroupCreateView. createGroup shows a loading indicator, turns the staff ids into one bracketed,
 * comma-joined string, and sends it through GroupApi with the user's id and token. On success it
 * hides the indicator and hands over the whole response, not just its data. hideLoading is called
 * only from that success callback.
 */
package app.chat;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.CreateGroupBean;
import com.evdevex.zhuike.marketing.data.model.entity.IStaffBean;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.api.GroupApi;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import app.help.MvpView;
import io.reactivex.Observable;
import app.util.StringUtil;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class GroupCreatePresenter extends BasePresenter<GroupCreatePresenter.GroupCreateView> {

    private final LoginInfo loginInfo;
    private final GroupApi groupService;

    public interface GroupCreateView extends MvpView {
        void onGroupCreated(BaseBean<CreateGroupBean> result);
    }

    public GroupCreatePresenter(LoginInfo loginInfo, GroupApi groupService) {
        this.loginInfo = loginInfo;
        this.groupService = groupService;
    }

    public void createGroup(List<? extends IStaffBean> list) {
        if (isViewAttached()) {
            getView().showLoading();
        }

        if (groupService != null) {
            StringBuilder builder = new StringBuilder();
            builder.append('[');
            // Presized to the list's size; collectionSizeOrDefault falls back to 10 only for
            // iterables that are not collections.
            Collection staffIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (IStaffBean staff : list) {
                staffIds.add(staff.id());
            }
            // The joined ids sit between '[' and ']', so the server receives one string shaped
            // like an array rather than a list parameter.
            builder.append(StringUtil.join(",", staffIds));
            builder.append(']');
            String staffIdsJson = builder.toString();

            Observable<BaseBean<CreateGroupBean>> call =
                groupService.createGroup(loginInfo.id, loginInfo.token, staffIdsJson);

            if (call != null) {
                RequestExtensionsKt.subscribeWithDefaults(call, this,
                    new Function1<BaseBean<CreateGroupBean>, Unit>() {
                        @Override
                        public Unit invoke(BaseBean<CreateGroupBean> bean) {
                            // Checked again because the response can arrive after the view has
                            // detached.
                            if (isViewAttached()) {
                                getView().hideLoading();
                                getView().onGroupCreated(bean);
                            }
                            return Unit.INSTANCE;
                        }
                    }, null, null, 12, null);
            }
        }
    }
}
