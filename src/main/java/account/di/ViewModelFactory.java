/*
 * Serves view models from a map of class to provider. create first tries the exact class, then
 * falls back to the first key that is a subclass of the requested type, and throws
 * IllegalArgumentException if neither matches.
 */
package account.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

public class ViewModelFactory implements ViewModelProvider.Factory {
  private final Map<Class<? extends ViewModel>, Provider<ViewModel>> providers;

  ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> providers) {
    this.providers = providers;
  }

  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    Provider<? extends ViewModel> creator = providers.get(modelClass);
    if (creator == null) {
      for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : providers.entrySet()) {
        // Example: asking for ViewModel.class matches every key, so whichever entry the iteration
        // reaches first is returned.
        if (modelClass.isAssignableFrom(entry.getKey())) {
          creator = entry.getValue();
          break;
        }
      }
    }
    if (creator == null) {
      throw new IllegalArgumentException("ViewModel类没有被注入:" + modelClass+"\n" +
          "先到ViewModelModule.class注册");
    }
    try {
      // Any exception from the provider is rethrown wrapped in a RuntimeException.
      return (T) creator.get();
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}
