/*
 * Presenter with no members of its own, typed to the plain MvpView.
 */
package app.main;

import app.core.BasePresenter;
import app.help.MvpView;

public final class EmptyRequest extends BasePresenter<MvpView> {
}
