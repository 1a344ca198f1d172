/*
 * Keeps the attached view only through a weak reference, so getView yields null after detachView
 * or once the view has been collected; callers check isViewAttached before using it.
 */
package app.help;

import java.lang.ref.WeakReference;

public abstract class BasePresenter<T extends MvpView> {

    protected WeakReference<T> viewRef;

    public void detachView() {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }

    public void attachView(T mvpView) {
        this.viewRef = new WeakReference<T>(mvpView);
    }

    public T getView() {
        return viewRef == null ? null : viewRef.get();
    }

    public boolean isViewAttached() {
        return viewRef != null && viewRef.get() != null;
    }
}
