/*
 * Provider for TrainHomeViewModel that resolves the task repository and login info on every get()
 * and constructs a new view model from them.
 */
package app.train2;

import javax.inject.Provider;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;

import app.download.TrainTaskRepository;

public final class TrainHomeViewModelFactory implements Provider<TrainHomeViewModel> {
  private final Provider<TrainTaskRepository> taskModelProvider;

  private final Provider<LoginInfo> loginInfoProvider;

  public TrainHomeViewModelFactory(Provider<TrainTaskRepository> taskModelProvider,
      Provider<LoginInfo> loginInfoProvider) {
    this.taskModelProvider = taskModelProvider;
    this.loginInfoProvider = loginInfoProvider;
  }

  @Override
  public TrainHomeViewModel get() {
    // Each call builds a fresh view model. Because its constructor calls refresh, each call also
    // starts a home-index request for page 1.
    return newInstance(taskModelProvider.get(), loginInfoProvider.get());
  }

  public static TrainHomeViewModelFactory create(Provider<TrainTaskRepository> taskModelProvider,
      Provider<LoginInfo> loginInfoProvider) {
    return new TrainHomeViewModelFactory(taskModelProvider, loginInfoProvider);
  }

  public static TrainHomeViewModel newInstance(TrainTaskRepository taskModel,
      LoginInfo loginInfo) {
    return new TrainHomeViewModel(taskModel, loginInfo);
  }
}
