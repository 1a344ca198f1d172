/*
 * Loads and updates the logged-in user's profile, sending the user's id and token with each call.
 * Response handling, including failures and hiding loading, is left to subscribeWithCallbacks. A
 * successful load passes the data to the view, while an update only signals success.
 */
package app.profile;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.PersonalDataBean;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import app.api.MoreApi;
import app.core.BasePresenter;
import app.help.MvpView;

import io.reactivex.Observable;

import kotlin.Unit;

import java.util.HashMap;

import static app.common.RequestExtensionsKt.subscribeWithCallbacks;

/**
 * Presenter for loading and updating personal profile information.
 */
public final class PersonalDataPresenter extends BasePresenter<PersonalDataPresenter.PersonalDataView> {

    private final MoreApi apiService;
    private final LoginInfo loginInfo;

    public PersonalDataPresenter(MoreApi apiService, LoginInfo loginInfo) {
        this.apiService = apiService;
        this.loginInfo = loginInfo;
    }

    /**
     * Unlike updateProfile, it shows no loading indicator first, though completion still calls
     * hideLoading while the view is attached.
     */
    public final void loadProfile() {
        if (apiService != null) {
            Observable<BaseBean<PersonalDataBean>> call = apiService.getPersonalInfo(loginInfo.id, loginInfo.token);
            if (call != null) {
                subscribeWithCallbacks(call, this, response -> {
                    getView().showPersonalData(response.data);
                    return Unit.INSTANCE;
                }, null, null);
            }
        }
    }

    /**
     * params goes to the API as given, after loading is shown.
     */
    public final void updateProfile(HashMap<String, String> params) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        if (apiService != null) {
            Observable<BaseBean> call = apiService.modifyPersonInfo(loginInfo.id, loginInfo.token, params);
            if (call != null) {
                // The response content is not read; only the fact of success reaches the view.
                subscribeWithCallbacks(call, this, response -> {
                    getView().onUpdateSuccess();
                    return Unit.INSTANCE;
                }, null, null);
            }
        }
    }

    public interface PersonalDataView extends MvpView {
        void showPersonalData(PersonalDataBean data);

        void onUpdateSuccess();
    }
}
