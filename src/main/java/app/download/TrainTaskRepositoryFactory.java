package app.download;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;

import ai.a_2;
import app.train.api.TrainApi;

/**
 * Each get() reads both inputs and creates a new TrainTaskRepository.
 */
public final class TrainTaskRepositoryFactory implements a_2<TrainTaskRepository> {
	private final a_2<LoginInfo> loginInfoProvider;
	private final a_2<TrainApi> trainServiceProvider;

	public TrainTaskRepositoryFactory(a_2<TrainApi> trainServiceProvider, a_2<LoginInfo> loginInfoProvider) {
		this.trainServiceProvider = trainServiceProvider;
		this.loginInfoProvider = loginInfoProvider;
	}

	@Override
	public TrainTaskRepository get() {
		// Order matches TrainTaskRepository: train service first, then login info.
		return newInstance(trainServiceProvider.get(), loginInfoProvider.get());
	}

	public static TrainTaskRepositoryFactory create(a_2<TrainApi> trainServiceProvider, a_2<LoginInfo> loginInfoProvider) {
		return new TrainTaskRepositoryFactory(trainServiceProvider, loginInfoProvider);
	}

	public static TrainTaskRepository newInstance(TrainApi trainService, LoginInfo loginInfo) {
		return new TrainTaskRepository(trainService, loginInfo);
	}
}
