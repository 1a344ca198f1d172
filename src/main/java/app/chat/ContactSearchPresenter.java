/*
 * Loads the staff list under a chosen sort order and passes it to ContactSearchView. The request
 * carries the id and token from loginInfo, and its success lambda delivers the result.
 */
package app.chat;

import app.api.ColleagueApi;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import app.help.MvpView;
import io.reactivex.Observable;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.ContactEntity;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import kotlin.Unit;

public final class ContactSearchPresenter extends BasePresenter<ContactSearchPresenter.ContactSearchView> {
    private final LoginInfo loginInfo;
    private final ColleagueApi contactApi;

    public ContactSearchPresenter(LoginInfo loginInfo, ColleagueApi colleagueApi) {
        this.loginInfo = loginInfo;
        this.contactApi = colleagueApi;
    }

    /**
     * Passing withLoading as false skips the loading indicator. The indicator is also skipped when
     * no view is attached. sortModel and sortRule are passed to manageStaff exactly as given.
     * Nothing is requested when contactApi or the call is null.
     */
    public final void searchContacts(boolean withLoading, String sortModel, String sortRule) {
        if (isViewAttached() && withLoading) {
            getView().showLoading();
        }
        ColleagueApi colleagueApi = this.contactApi;
        if (colleagueApi != null) {
            Observable<BaseBean<ContactEntity>> call = colleagueApi.manageStaff(this.loginInfo.id, this.loginInfo.token, sortModel, sortRule);
            if (call != null) {
                RequestExtensionsKt.request(call, this, (BaseBean<ContactEntity> bean) -> {
                    ContactSearchView view = getView();
                    // bean.data reaches the view without any transformation.
                    view.showContact(bean.data);
                    return Unit.INSTANCE;
                }, null, null, 12, null);
            }
        }
    }

    public interface ContactSearchView extends MvpView {
        void showContact(ContactEntity contact);
    }
}
