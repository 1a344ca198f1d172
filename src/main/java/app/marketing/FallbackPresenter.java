/*
 * Presenter bound to a plain MvpView, with no behaviour beyond BasePresenter.
 */
package app.marketing;

import app.core.BasePresenter;
import app.help.MvpView;

public final class FallbackPresenter extends BasePresenter<MvpView> {
   public FallbackPresenter() {
   }
}
