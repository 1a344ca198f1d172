/*
 * Provider that builds a new TrainCategoryPresenter on every get(), taking the TrainRequester from
 * the supplied provider each time. The static create and newInstance methods cover the two
 * construction steps.
 */
package app.train2;

import javax.inject.Provider;
import app.download.TrainRequester;

public final class TrainCategoryPresenterFactory implements Provider<TrainCategoryPresenter> {
  private final Provider<TrainRequester> provider;

  public TrainCategoryPresenterFactory(Provider<TrainRequester> provider) {
    this.provider = provider;
  }

  @Override
  public TrainCategoryPresenter get() {
    return newInstance(provider.get());
  }

  public static TrainCategoryPresenterFactory create(Provider<TrainRequester> provider) {
    return new TrainCategoryPresenterFactory(provider);
  }

  public static TrainCategoryPresenter newInstance(TrainRequester trainModel) {
    return new TrainCategoryPresenter(trainModel);
  }
}
