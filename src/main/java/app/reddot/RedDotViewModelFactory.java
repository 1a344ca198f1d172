/*
 * Hands out the shared RedDotSharedViewModel for that class or any subtype request; any other
 * class falls back to NewInstanceFactory's creation.
 */
package app.reddot;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class RedDotViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (RedDotSharedViewModel.class.isAssignableFrom(modelClass)) {
            return (T) RedDotSharedViewModel.getInstance();
        } else {
            return super.create(modelClass);
        }
    }
}
