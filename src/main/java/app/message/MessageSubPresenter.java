/*
 * Empty BasePresenter subclass whose view is a plain MvpView.
 */
package app.message;

import app.core.BasePresenter;
import app.help.MvpView;

public final class MessageSubPresenter extends BasePresenter<MvpView> {
}
