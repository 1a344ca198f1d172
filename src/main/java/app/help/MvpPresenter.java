package app.help;

/**
 * Presenter of an MVP screen: attaches to and detaches from its view as BasePresenter does.
 */
public abstract class MvpPresenter<V extends MvpView> extends BasePresenter<V> {
}
