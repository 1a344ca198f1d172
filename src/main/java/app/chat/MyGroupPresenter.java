/*
 * Fetches the group list returned for the id and token in loginInfo and hands it to MyGroupView.
 * GroupApi builds the request, and its success lambda unwraps the list.
 */
package app.chat;

import app.api.GroupApi;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import app.help.MvpView;
import io.reactivex.Observable;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.ListBean;
import com.evdevex.zhuike.marketing.data.model.entity.MyGroupBean;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import java.util.List;

import kotlin.Unit;

public final class MyGroupPresenter extends BasePresenter<MyGroupPresenter.MyGroupView> {
    private final LoginInfo loginInfo;
    private final GroupApi groupApi;

    public MyGroupPresenter(LoginInfo loginInfo, GroupApi groupApi) {
        this.loginInfo = loginInfo;
        this.groupApi = groupApi;
    }

    /**
     * Does nothing if groupApi or the call is null. Otherwise the view receives the result once
     * the request succeeds.
     */
    public final void loadMyGroups() {
        GroupApi groupApi = this.groupApi;
        if (groupApi != null) {
            Observable<BaseBean<ListBean<MyGroupBean>>> call = groupApi.getGroupList(this.loginInfo.id, this.loginInfo.token);
            if (call != null) {
                RequestExtensionsKt.request(call, this, (BaseBean<ListBean<MyGroupBean>> bean) -> {
                    MyGroupView view = getView();
                    // Unwraps the list from the ListBean and passes it on without changes.
                    List<MyGroupBean> list = bean.data.list;
                    view.showMyGroups(list);
                    return Unit.INSTANCE;
                }, null, null, 12, null);
            }
        }
    }

    public interface MyGroupView extends MvpView {
        void showMyGroups(List<? extends MyGroupBean> list);
    }
}
