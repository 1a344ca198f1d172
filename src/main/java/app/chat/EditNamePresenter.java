/*
 * Renames an item for the logged-in user and passes the server's reply text to the view. editName
 * sends the login id and token together with the target id and the new name through
 * ColleagueApi.createSection. On success the callback calls onNameUpdated with BaseBean.info, but
 * only while a view is still attached.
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

public final class EditNamePresenter extends BasePresenter<EditNamePresenter.EditNameView> {
    private final LoginInfo loginInfo;

    private final ColleagueApi api;

    public interface EditNameView extends MvpView {
        void onNameUpdated(String msg);
    }

    public EditNamePresenter(LoginInfo loginInfo, ColleagueApi api) {
        this.loginInfo = loginInfo;
        this.api = api;
    }

    /**
     * The id and name are forwarded in that order after the credentials, with no validation here;
     * empty strings reach the server exactly as given.
     */
    public final void editName(String id, String name) {
        ColleagueApi api = this.api;
        if (api != null) {
            Observable<BaseBean> request = api.createSection(
                this.loginInfo.id,
                this.loginInfo.token,
                id,
                name);
            if (request != null) {
                final class NameUpdateCallback extends Lambda implements Function1 {
                    NameUpdateCallback() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object o) {
                        this.onSuccess((BaseBean) o);
                        return Unit.INSTANCE;
                    }

                    public final void onSuccess(BaseBean it) {
                        // Skips the view when it is no longer attached, so a late reply after the
                        // screen closes is not delivered.
                        if (EditNamePresenter.this.isViewAttached()) {
                            EditNamePresenter.this.getView().onNameUpdated(it.info);
                        }

                    }
                }

                // Subscribes with this presenter and the local callback, as the other presenters
                // in this package do.
                RequestExtensionsKt.subscribeWithDefaults(request, this, new NameUpdateCallback(), null, null, 12, null);
            }
        }

    }
}
