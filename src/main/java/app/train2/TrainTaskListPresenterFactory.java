/*
 * Provider that builds a new TrainTaskListPresenter on each get(), taking the TrainTaskRepository
 * from the supplied provider at that time. The static create and newInstance methods expose the
 * same steps.
 */
package app.train2;

import javax.inject.Provider;
import app.download.TrainTaskRepository;

public final class TrainTaskListPresenterFactory implements Provider<TrainTaskListPresenter> {
  private final Provider<TrainTaskRepository> provider;

  public TrainTaskListPresenterFactory(Provider<TrainTaskRepository> provider) {
    this.provider = provider;
  }

  @Override
  public TrainTaskListPresenter get() {
    return newInstance(provider.get());
  }

  public static TrainTaskListPresenterFactory create(Provider<TrainTaskRepository> provider) {
    return new TrainTaskListPresenterFactory(provider);
  }

  public static TrainTaskListPresenter newInstance(TrainTaskRepository taskModel) {
    return new TrainTaskListPresenter(taskModel);
  }
}
