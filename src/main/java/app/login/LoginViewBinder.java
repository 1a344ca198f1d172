/*
 * Attaches a LoginView to a LoginPresenter through the presenter's inherited attachView.
 */
package app.login;


public final class LoginViewBinder {

    public static void setView(LoginPresenter presenter, LoginPresenter.LoginView activity) {
        presenter.attachView(activity);
    }
}
