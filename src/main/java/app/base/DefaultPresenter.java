package app.base;

import app.core.BasePresenter;
import app.help.MvpView;

/**
 * Adds nothing to BasePresenter; with MvpView as view type, any view can attach.
 */
public final class DefaultPresenter extends BasePresenter<MvpView> {

}
