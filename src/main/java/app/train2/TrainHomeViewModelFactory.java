package app.train2;

import ai.a_2;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;

import app.download.TrainTaskRepository;

public final class TrainHomeViewModelFactory implements a_2<TrainHomeViewModel> {
  private final a_2<TrainTaskRepository> taskModelProvider;

  private final a_2<LoginInfo> loginInfoProvider;

  public TrainHomeViewModelFactory(a_2<TrainTaskRepository> taskModelProvider,
      a_2<LoginInfo> loginInfoProvider) {
    this.taskModelProvider = taskModelProvider;
    this.loginInfoProvider = loginInfoProvider;
  }

  @Override
  public TrainHomeViewModel get() {
    // Both providers are read on every call, not when the factory is created. Every call also
    // starts a task index request, because the constructor calls refresh.
    return newInstance(taskModelProvider.get(), loginInfoProvider.get());
  }

  public static TrainHomeViewModelFactory create(a_2<TrainTaskRepository> taskModelProvider,
      a_2<LoginInfo> loginInfoProvider) {
    return new TrainHomeViewModelFactory(taskModelProvider, loginInfoProvider);
  }

  public static TrainHomeViewModel newInstance(TrainTaskRepository taskModel,
      LoginInfo loginInfo) {
    return new TrainHomeViewModel(taskModel, loginInfo);
  }
}
