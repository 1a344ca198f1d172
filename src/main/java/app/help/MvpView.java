/*
 * Declares the loading and error callbacks shared by presenter views, which are lifecycle owners,
 * plus variants that show one item or a numbered page of a list.
 */
package app.help;

import androidx.lifecycle.LifecycleOwner;

import java.util.List;

public interface MvpView extends LifecycleOwner {
    void hideLoading();
    
    void onError(final String message);
    
    void showLoading();
    
    public interface ItemMvpView<T> extends MvpView {
        void showItem(final T item);
    }
    
    public interface ListMvpView<T> extends MvpView {
        void showList(final int page, final List<? extends T> list);
    }
}
