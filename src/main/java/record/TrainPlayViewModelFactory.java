/*
 * Each get call builds a new TrainPlayViewModel from whatever TrainRequester and DownloadModel the
 * two injected providers return at that moment. The factory caches nothing, so whether view models
 * share these dependencies is up to the providers. create is only a static shorthand for the
 * constructor.
 */
package record;

import app.download.DownloadModel;
import app.download.TrainRequester;

import javax.inject.Provider;

public final class TrainPlayViewModelFactory implements Provider<TrainPlayViewModel> {
  private final Provider<TrainRequester> trainModelProvider;

  private final Provider<DownloadModel> downloadModelProvider;

  public TrainPlayViewModelFactory(Provider<TrainRequester> trainModelProvider,
      Provider<DownloadModel> downloadModelProvider) {
    this.trainModelProvider = trainModelProvider;
    this.downloadModelProvider = downloadModelProvider;
  }

  @Override
  public TrainPlayViewModel get() {
    return new TrainPlayViewModel(trainModelProvider.get(), downloadModelProvider.get());
  }

  public static TrainPlayViewModelFactory create(Provider<TrainRequester> trainModelProvider,
      Provider<DownloadModel> downloadModelProvider) {
    return new TrainPlayViewModelFactory(trainModelProvider, downloadModelProvider);
  }
}
