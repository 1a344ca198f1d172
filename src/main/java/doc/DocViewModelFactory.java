/*
 * Supplies a new DocViewModel on each get call, taking the TrainRequester from the injected
 * provider at that time.
 */
package doc;

import app.download.TrainRequester;

import javax.inject.Provider;

public final class DocViewModelFactory implements Provider<DocViewModel> {
  private final Provider<TrainRequester> trainModelProvider;

  public DocViewModelFactory(Provider<TrainRequester> trainModelProvider) {
    this.trainModelProvider = trainModelProvider;
  }

  @Override
  public DocViewModel get() {
    return new DocViewModel(trainModelProvider.get());
  }

  /**
   * Static entry that does the same as calling the constructor.
   */
  public static DocViewModelFactory create(Provider<TrainRequester> trainModelProvider) {
    return new DocViewModelFactory(trainModelProvider);
  }
}
