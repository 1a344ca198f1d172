package common;

import com.evdevex.library.base.LibraryApplication;

import app.core.BasePresenter;
import app.help.MvpView;

/**
 * The root of the component graph: what the net and app components take from the application.
 */
public interface BaseComponent {

    LibraryApplication application();

    BasePresenter<MvpView> basePresenter();
}
