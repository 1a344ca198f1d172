package app.train2;

import ai.a_2;

import app.download.TrainTaskRepository;

public final class TrainTaskListPresenterFactory implements a_2<TrainTaskListPresenter> {
  private final a_2<TrainTaskRepository> provider;

  public TrainTaskListPresenterFactory(a_2<TrainTaskRepository> provider) {
    this.provider = provider;
  }

  @Override
  public TrainTaskListPresenter get() {
    // Reads the provider on every call and builds a new presenter each time.
    return newInstance(provider.get());
  }

  public static TrainTaskListPresenterFactory create(a_2<TrainTaskRepository> provider) {
    return new TrainTaskListPresenterFactory(provider);
  }

  /**
   * Builds a presenter directly, without a provider.
   */
  public static TrainTaskListPresenter newInstance(TrainTaskRepository taskModel) {
    return new TrainTaskListPresenter(taskModel);
  }
}
