/*
 * Provider that creates a new TrainIdNameListPresenter on each get(), taking the TrainRequester
 * from the supplied provider at that moment. The static create and newInstance methods offer the
 * same two steps.
 */
package app.train2;

import javax.inject.Provider;
import app.download.TrainRequester;

public final class TrainIdNameListPresenterFactory implements Provider<TrainIdNameListPresenter> {
  private final Provider<TrainRequester> provider;

  public TrainIdNameListPresenterFactory(Provider<TrainRequester> provider) {
    this.provider = provider;
  }

  @Override
  public TrainIdNameListPresenter get() {
    return newInstance(provider.get());
  }

  public static TrainIdNameListPresenterFactory create(Provider<TrainRequester> provider) {
    return new TrainIdNameListPresenterFactory(provider);
  }

  public static TrainIdNameListPresenter newInstance(TrainRequester trainModel) {
    return new TrainIdNameListPresenter(trainModel);
  }
}
