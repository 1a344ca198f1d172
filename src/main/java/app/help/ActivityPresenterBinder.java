/*
 * Assigns a presenter straight into an activity's presenter field, so code outside the activity
 * can supply it.
 */
package app.help;

import com.evdevex.library.base.mvp.MVPActivity;

public final class ActivityPresenterBinder<P extends BasePresenter<V>, V extends MvpView>{
    
    public static <P extends BasePresenter<V>, V extends MvpView> void bindPresenter(MVPActivity<P, V> activity, P presenter) {
        activity.presenter = presenter;
    }
}
