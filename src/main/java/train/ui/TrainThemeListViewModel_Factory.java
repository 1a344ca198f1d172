/*
 * Builds TrainThemeListViewModel instances for dependency injection. get takes a ThemeRepository
 * from the provider on each call and hands it to newInstance, so every get returns a new view
 * model, while create only stores the provider.
 */
package train.ui;

import javax.inject.Provider;

import app.download.ThemeRepository;

public final class TrainThemeListViewModel_Factory implements Provider<TrainThemeListViewModel> {
  private final Provider<ThemeRepository> themeModelProvider;

  public TrainThemeListViewModel_Factory(Provider<ThemeRepository> themeModelProvider) {
    this.themeModelProvider = themeModelProvider;
  }

  @Override
  public TrainThemeListViewModel get() {
    return newInstance(themeModelProvider.get());
  }

  public static TrainThemeListViewModel_Factory create(
      Provider<ThemeRepository> themeModelProvider) {
    return new TrainThemeListViewModel_Factory(themeModelProvider);
  }

  public static TrainThemeListViewModel newInstance(ThemeRepository themeModel) {
    return new TrainThemeListViewModel(themeModel);
  }
}
