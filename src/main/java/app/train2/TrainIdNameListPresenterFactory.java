package app.train2;

import ai.a_2;

import app.download.TrainRequester;

public final class TrainIdNameListPresenterFactory implements a_2<TrainIdNameListPresenter> {
  private final a_2<TrainRequester> provider;

  public TrainIdNameListPresenterFactory(a_2<TrainRequester> provider) {
    this.provider = provider;
  }

  @Override
  public TrainIdNameListPresenter get() {
    // Reads the provider on every call and returns a new presenter each time, with no caching.
    return newInstance(provider.get());
  }

  public static TrainIdNameListPresenterFactory create(a_2<TrainRequester> provider) {
    return new TrainIdNameListPresenterFactory(provider);
  }

  /**
   * Builds a presenter directly, without a provider.
   */
  public static TrainIdNameListPresenter newInstance(TrainRequester trainModel) {
    return new TrainIdNameListPresenter(trainModel);
  }
}
