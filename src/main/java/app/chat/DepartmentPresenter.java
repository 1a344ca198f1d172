/*
 * Fetches the department list for the id and token in loginInfo and shows it through
 * DepartmentView. Unlike most sibling presenters, it delivers only while a view is attached.
 */
package app.chat;

import app.api.ColleagueApi;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import app.help.MvpView;
import io.reactivex.Observable;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.DepartmentEntity;
import com.evdevex.zhuike.marketing.data.model.entity.ListBean;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import java.util.List;

import kotlin.Unit;

public final class DepartmentPresenter extends BasePresenter<DepartmentPresenter.DepartmentView> {
    private LoginInfo loginInfo;
    private ColleagueApi contactApi;

    public DepartmentPresenter(LoginInfo loginInfo, ColleagueApi contactApi) {
        this.loginInfo = loginInfo;
        this.contactApi = contactApi;
    }

    /**
     * Does nothing when contactApi is null or getSections returns null. Otherwise the list inside
     * the response's ListBean is forwarded in its server order.
     */
    public final void loadDepartments() {
        ColleagueApi colleagueApi = this.contactApi;
        if (colleagueApi != null) {
            Observable<BaseBean<ListBean<DepartmentEntity>>> call = colleagueApi.getSections(this.loginInfo.id, this.loginInfo.token);
            if (call != null) {
                RequestExtensionsKt.request(call, this, (BaseBean<ListBean<DepartmentEntity>> bean) -> {
                    // A response that arrives after the view has detached is dropped rather than
                    // delivered.
                    if (isViewAttached()) {
                        DepartmentView view = getView();
                        List<DepartmentEntity> list = bean.data.list;
                        view.showDepartments(list);
                    }
                    return Unit.INSTANCE;
                }, null, null, 12, null);
            }
        }
    }

    public interface DepartmentView extends MvpView {
        void showDepartments(List<? extends DepartmentEntity> list);
    }
}
