/*
 * A presenter for a plain MvpView that adds nothing to BasePresenter.
 */
package app.marketing;

import app.core.BasePresenter;
import app.help.MvpView;

public final class DefaultPresenter extends BasePresenter<MvpView> {
    public DefaultPresenter() {

    }
}
