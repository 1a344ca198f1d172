package app.marketing;

import core.BasePresenter;

/**
 * Presenter with no view contract; adds nothing to BasePresenter.
 */
public final class DefaultPresenter extends BasePresenter<Object> {
    public DefaultPresenter() {

    }
}
