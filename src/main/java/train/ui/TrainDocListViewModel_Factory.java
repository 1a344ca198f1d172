/*
 * Builds TrainDocListViewModel instances for dependency injection. get pulls a ThemeRepository and
 * a DownloadModel from the two providers on every call and passes them to newInstance, so each get
 * yields a new view model. create only wraps the providers, and nothing is built until get runs.
 */
package train.ui;

import javax.inject.Provider;

import app.download.DownloadModel;
import app.download.ThemeRepository;

public final class TrainDocListViewModel_Factory implements Provider<TrainDocListViewModel> {
  private final Provider<ThemeRepository> trainModelProvider;

  private final Provider<DownloadModel> downloadModelProvider;

  public TrainDocListViewModel_Factory(Provider<ThemeRepository> trainModelProvider,
      Provider<DownloadModel> downloadModelProvider) {
    this.trainModelProvider = trainModelProvider;
    this.downloadModelProvider = downloadModelProvider;
  }

  @Override
  public TrainDocListViewModel get() {
    return newInstance(trainModelProvider.get(), downloadModelProvider.get());
  }

  public static TrainDocListViewModel_Factory create(
      Provider<ThemeRepository> trainModelProvider,
      Provider<DownloadModel> downloadModelProvider) {
    return new TrainDocListViewModel_Factory(trainModelProvider, downloadModelProvider);
  }

  /**
   * Null arguments are rejected by the view model's constructor, not here.
   */
  public static TrainDocListViewModel newInstance(ThemeRepository trainModel,
      DownloadModel downloadModel) {
    return new TrainDocListViewModel(trainModel, downloadModel);
  }
}
