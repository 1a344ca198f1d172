/*
 * Builds a LoginPresenter from a UserApi and LoginInfo by calling its constructor, adding nothing
 * else.
 */
package app.login;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;

import app.api.UserApi;

public final class LoginPresenterFactory {

    public static LoginPresenter create(UserApi repository, LoginInfo loginInfo) {
        return new LoginPresenter(repository, loginInfo);
    }
}
