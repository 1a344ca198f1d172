/*
 * Assigns a presenter straight into a fragment's presenter field, so code outside the fragment can
 * supply it.
 */
package app.help;

import com.evdevex.library.base.mvp.MVPFragment;

public final class FragmentPresenterBinder<P extends BasePresenter<V>, V extends MvpView> {

    public static <P extends BasePresenter<V>, V extends MvpView> void bindPresenter(MVPFragment<P, V> fragment, P presenter) {
        fragment.presenter = presenter;
    }
}
