/*
 * Builds a DocListViewModel on each get call. It asks both injected providers for their values at
 * that moment, not when the factory is created.
 */
package doc;

import app.download.DownloadModel;
import app.download.TrainRequester;

import javax.inject.Provider;

public final class DocListViewModelFactory implements Provider<DocListViewModel> {
  private final Provider<TrainRequester> trainModelProvider;

  private final Provider<DownloadModel> downloadModelProvider;

  public DocListViewModelFactory(Provider<TrainRequester> trainModelProvider,
      Provider<DownloadModel> downloadModelProvider) {
    this.trainModelProvider = trainModelProvider;
    this.downloadModelProvider = downloadModelProvider;
  }

  @Override
  public DocListViewModel get() {
    // Nothing is cached, so two get calls give two separate view models.
    return new DocListViewModel(trainModelProvider.get(), downloadModelProvider.get());
  }

  /**
   * Static entry that does the same as calling the constructor with these providers.
   */
  public static DocListViewModelFactory create(Provider<TrainRequester> trainModelProvider,
      Provider<DownloadModel> downloadModelProvider) {
    return new DocListViewModelFactory(trainModelProvider, downloadModelProvider);
  }
}
