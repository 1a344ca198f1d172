/*
 * Injection factory for ThemeRepository. get() takes the current LoginInfo and TrainApi from the
 * two providers and builds a fresh repository through newInstance. create just stores the
 * providers, and no instance is cached, so every get() returns a new object.
 */
package app.download;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;

import javax.inject.Provider;
import app.train.api.TrainApi;

public final class ThemeRepositoryFactory implements Provider<ThemeRepository> {
	private final Provider<LoginInfo> loginInfoProvider;
	private final Provider<TrainApi> trainServiceProvider;

	public ThemeRepositoryFactory(Provider<LoginInfo> loginInfoProvider, Provider<TrainApi> trainServiceProvider) {
		this.loginInfoProvider = loginInfoProvider;
		this.trainServiceProvider = trainServiceProvider;
	}

	@Override
	public ThemeRepository get() {
		return newInstance(loginInfoProvider.get(), trainServiceProvider.get());
	}

	public static ThemeRepositoryFactory create(Provider<LoginInfo> loginInfoProvider, Provider<TrainApi> trainServiceProvider) {
		return new ThemeRepositoryFactory(loginInfoProvider, trainServiceProvider);
	}

	public static ThemeRepository newInstance(LoginInfo loginInfo, TrainApi trainService) {
		return new ThemeRepository(loginInfo, trainService);
	}
}
