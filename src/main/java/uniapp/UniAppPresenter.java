package uniapp;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;

import app.core.BasePresenter;
import app.help.MvpView;

/**
 * Presenter of the uni-app springboard; holds the login info the commands run under.
 */
public final class UniAppPresenter extends BasePresenter<MvpView> {
    private final LoginInfo loginInfo;

    public UniAppPresenter(LoginInfo loginInfo) {
        this.loginInfo = loginInfo;
    }

    public final LoginInfo getLoginInfo() {
        return loginInfo;
    }
}
