/*
 * Fetches two pieces of contact-screen data for the logged-in user and hands each to the attached
 * ContactsView. loadLinks and loadContactNums work the same way: each sends the user's id and
 * token through ColleagueApi, subscribes with a success callback, and passes the response's data
 * field unchanged to the view. The two calls share no state besides the login and service given to
 * the constructor, so they may be made in either order.
 */
package app.chat;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.LinksBean;
import com.evdevex.zhuike.marketing.data.model.entity.MainContactNums;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import app.api.ColleagueApi;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import app.help.MvpView;
import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContactsPresenter extends BasePresenter<ContactsPresenter.ContactsView> {

    private final LoginInfo loginInfo;
    /**
     * May be null; both load methods then return without making a request.
     */
    private final ColleagueApi contactService;

    public interface ContactsView extends MvpView {
        void showLinks(LinksBean links);
        void showContactNums(MainContactNums contactNums);
    }

    public ContactsPresenter(LoginInfo loginInfo, ColleagueApi contactService) {
        this.loginInfo = loginInfo;
        this.contactService = contactService;
    }

    public void loadLinks() {
        if (contactService != null) {
            Observable<BaseBean<LinksBean>> call = contactService.getLinks(loginInfo.id, loginInfo.token);
            // If the service returns no Observable, nothing is subscribed and the view is never
            // called.
            if (call != null) {
                RequestExtensionsKt.subscribeWithDefaults(call, this,
                    new Function1<BaseBean<LinksBean>, Unit>() {
                        @Override
                        public Unit invoke(BaseBean<LinksBean> bean) {
                            // bean.data is forwarded as it is, with no null check here.
                            getView().showLinks(bean.data);
                            return Unit.INSTANCE;
                        }
                    }, null, null, 12, null);
            }
        }
    }

    public void loadContactNums() {
        if (contactService != null) {
            Observable<BaseBean<MainContactNums>> call = contactService.getUnreadApplyCount(
                loginInfo.id, loginInfo.token);
            if (call != null) {
                RequestExtensionsKt.subscribeWithDefaults(call, this,
                    new Function1<BaseBean<MainContactNums>, Unit>() {
                        @Override
                        public Unit invoke(BaseBean<MainContactNums> bean) {
                            getView().showContactNums(bean.data);
                            return Unit.INSTANCE;
                        }
                    }, null, null, 12, null);
            }
        }
    }
}
