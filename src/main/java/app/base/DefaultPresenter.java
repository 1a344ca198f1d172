package app.base;

import core.BasePresenter;

/**
 * Adds nothing to BasePresenter; with Object as view type, any view can attach.
 */
public final class DefaultPresenter extends BasePresenter<Object> {

}
