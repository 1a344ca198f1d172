package app.train2;

import ai.a_2;

import app.download.TrainRequester;

public final class TrainCategoryPresenterFactory implements a_2<TrainCategoryPresenter> {
  private final a_2<TrainRequester> provider;

  public TrainCategoryPresenterFactory(a_2<TrainRequester> provider) {
    this.provider = provider;
  }

  @Override
  public TrainCategoryPresenter get() {
    return newInstance(provider.get());
  }

  public static TrainCategoryPresenterFactory create(a_2<TrainRequester> provider) {
    return new TrainCategoryPresenterFactory(provider);
  }

  /**
   * Lets callers build a presenter directly, without a provider.
   */
  public static TrainCategoryPresenter newInstance(TrainRequester trainModel) {
    return new TrainCategoryPresenter(trainModel);
  }
}
