package app.injection2;

import app.core.BasePresenter;

/**
 * Presenter with an Object view type and no members of its own.
 */
public final class EmptyBaseFragmentPresenter extends BasePresenter<Object> {
}
