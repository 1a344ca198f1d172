package app.login;

import app.api.CommonApi;

public final class LoginViewBinder {

    /**
     * Assigns the public view field directly, replacing any earlier value.
     */
    public static void setView(LoginPresenter presenter, CommonApi activity) {
        presenter.view = activity;
    }
}
