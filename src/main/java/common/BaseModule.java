package common;

import com.evdevex.library.base.LibraryApplication;

import app.injection2.EmptyBaseFragmentPresenter;
import app.core.BasePresenter;
import app.help.MvpView;

/**
 * Provides the application and the presenter of screens that have no presenter of their own.
 */
public final class BaseModule {

    private final LibraryApplication application;

    public BaseModule(LibraryApplication application) {
        this.application = application;
    }

    public LibraryApplication provideApplication() {
        return application;
    }

    public BasePresenter<MvpView> provideBasePresenter() {
        return new EmptyBaseFragmentPresenter();
    }
}
