/*
 * Builds TrainVoiceViewModel instances for dependency injection. get takes a ThemeRepository from
 * the provider on each call and passes it to newInstance, so each get yields a new view model,
 * while create only stores the provider.
 */
package train.ui;

import javax.inject.Provider;

import app.download.ThemeRepository;

public final class TrainVoiceViewModel_Factory implements Provider<TrainVoiceViewModel> {
  private final Provider<ThemeRepository> themeModelProvider;

  public TrainVoiceViewModel_Factory(Provider<ThemeRepository> themeModelProvider) {
    this.themeModelProvider = themeModelProvider;
  }

  @Override
  public TrainVoiceViewModel get() {
    return newInstance(themeModelProvider.get());
  }

  public static TrainVoiceViewModel_Factory create(Provider<ThemeRepository> themeModelProvider) {
    return new TrainVoiceViewModel_Factory(themeModelProvider);
  }

  public static TrainVoiceViewModel newInstance(ThemeRepository themeModel) {
    return new TrainVoiceViewModel(themeModel);
  }
}
