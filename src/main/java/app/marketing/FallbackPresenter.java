package app.marketing;

import core.BasePresenter;

/**
 * Presenter with no view contract; adds nothing to BasePresenter.
 */
public final class FallbackPresenter extends BasePresenter<Object> {
   public FallbackPresenter() {
   }
}
