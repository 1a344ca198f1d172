package app.download;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;

import ai.a_2;
import app.train.api.TrainApi;

/**
 * Each get() reads both inputs and creates a new ThemeRepository, with no caching.
 */
public final class ThemeRepositoryFactory implements a_2<ThemeRepository> {
	private final a_2<LoginInfo> loginInfoProvider;
	private final a_2<TrainApi> trainServiceProvider;

	public ThemeRepositoryFactory(a_2<LoginInfo> loginInfoProvider, a_2<TrainApi> trainServiceProvider) {
		this.loginInfoProvider = loginInfoProvider;
		this.trainServiceProvider = trainServiceProvider;
	}

	@Override
	public ThemeRepository get() {
		// Order matches ThemeRepository's constructor: login info first, then train service.
		return newInstance(loginInfoProvider.get(), trainServiceProvider.get());
	}

	public static ThemeRepositoryFactory create(a_2<LoginInfo> loginInfoProvider, a_2<TrainApi> trainServiceProvider) {
		return new ThemeRepositoryFactory(loginInfoProvider, trainServiceProvider);
	}

	public static ThemeRepository newInstance(LoginInfo loginInfo, TrainApi trainService) {
		return new ThemeRepository(loginInfo, trainService);
	}
}
