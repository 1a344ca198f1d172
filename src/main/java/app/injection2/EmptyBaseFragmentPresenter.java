package app.injection2;

import app.core.BasePresenter;
import app.help.MvpView;

/**
 * Presenter with the plain MvpView type and no members of its own.
 */
public final class EmptyBaseFragmentPresenter extends BasePresenter<MvpView> {
}
