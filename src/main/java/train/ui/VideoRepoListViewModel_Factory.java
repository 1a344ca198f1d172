/*
 * Builds VideoRepoListViewModel instances for dependency injection. get takes a ThemeRepository
 * from the provider on each call and passes it to newInstance, so every get returns a new view
 * model, while create only stores the provider.
 */
package train.ui;

import javax.inject.Provider;

import app.download.ThemeRepository;

public final class VideoRepoListViewModel_Factory implements Provider<VideoRepoListViewModel> {
  private final Provider<ThemeRepository> themeModelProvider;

  public VideoRepoListViewModel_Factory(Provider<ThemeRepository> themeModelProvider) {
    this.themeModelProvider = themeModelProvider;
  }

  @Override
  public VideoRepoListViewModel get() {
    return newInstance(themeModelProvider.get());
  }

  public static VideoRepoListViewModel_Factory create(
      Provider<ThemeRepository> themeModelProvider) {
    return new VideoRepoListViewModel_Factory(themeModelProvider);
  }

  public static VideoRepoListViewModel newInstance(ThemeRepository themeModel) {
    return new VideoRepoListViewModel(themeModel);
  }
}
