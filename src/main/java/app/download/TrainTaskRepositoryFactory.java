/*
 * Injection factory for TrainTaskRepository that mirrors its constructor order, with TrainApi
 * first and LoginInfo second. get() draws one value from each provider and builds a new repository
 * through newInstance; create only wraps the providers.
 */
package app.download;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;

import javax.inject.Provider;
import app.train.api.TrainApi;

public final class TrainTaskRepositoryFactory implements Provider<TrainTaskRepository> {
	private final Provider<LoginInfo> loginInfoProvider;
	private final Provider<TrainApi> trainServiceProvider;

	public TrainTaskRepositoryFactory(Provider<TrainApi> trainServiceProvider, Provider<LoginInfo> loginInfoProvider) {
		this.trainServiceProvider = trainServiceProvider;
		this.loginInfoProvider = loginInfoProvider;
	}

	@Override
	public TrainTaskRepository get() {
		// Swapping these two arguments would not compile, because the repository constructor
		// expects TrainApi first and LoginInfo second.
		return newInstance(trainServiceProvider.get(), loginInfoProvider.get());
	}

	public static TrainTaskRepositoryFactory create(Provider<TrainApi> trainServiceProvider, Provider<LoginInfo> loginInfoProvider) {
		return new TrainTaskRepositoryFactory(trainServiceProvider, loginInfoProvider);
	}

	public static TrainTaskRepository newInstance(TrainApi trainService, LoginInfo loginInfo) {
		return new TrainTaskRepository(trainService, loginInfo);
	}
}
