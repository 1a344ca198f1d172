/*
 * Builds TrainThemeDetailViewModel instances for dependency injection. get takes a ThemeRepository
 * from the provider on each call and passes it to newInstance, so every get returns a new view
 * model, while create only stores the provider.
 */
package train.ui;

import javax.inject.Provider;

import app.download.ThemeRepository;

public final class TrainThemeDetailViewModel_Factory implements Provider<TrainThemeDetailViewModel> {
  private final Provider<ThemeRepository> themeModelProvider;

  public TrainThemeDetailViewModel_Factory(Provider<ThemeRepository> themeModelProvider) {
    this.themeModelProvider = themeModelProvider;
  }

  @Override
  public TrainThemeDetailViewModel get() {
    return newInstance(themeModelProvider.get());
  }

  public static TrainThemeDetailViewModel_Factory create(Provider<ThemeRepository> themeModelProvider) {
    return new TrainThemeDetailViewModel_Factory(themeModelProvider);
  }

  public static TrainThemeDetailViewModel newInstance(ThemeRepository themeModel) {
    return new TrainThemeDetailViewModel(themeModel);
  }
}
