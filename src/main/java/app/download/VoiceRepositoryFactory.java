/*
 * Provides DownloadModel objects. get() takes a CachedMediaDao and the LoginInfo from their
 * providers and constructs a new DownloadModel through newInstance each time. create wraps the two
 * providers, and nothing is cached between calls.
 */
package app.download;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;

import javax.inject.Provider;
import app.cache2.CachedMediaDao;

public final class VoiceRepositoryFactory implements Provider<DownloadModel> {
	/**
	 * Supplies the CachedMediaDao passed as DownloadModel's first constructor argument.
	 */
	private final Provider<CachedMediaDao> apiProvider;
	private final Provider<LoginInfo> loginInfoProvider;

	public VoiceRepositoryFactory(Provider<CachedMediaDao> apiProvider, Provider<LoginInfo> loginInfoProvider) {
		this.apiProvider = apiProvider;
		this.loginInfoProvider = loginInfoProvider;
	}

	@Override
	public DownloadModel get() {
		return newInstance(apiProvider.get(), loginInfoProvider.get());
	}

	public static VoiceRepositoryFactory create(Provider<CachedMediaDao> apiProvider, Provider<LoginInfo> loginInfoProvider) {
		return new VoiceRepositoryFactory(apiProvider, loginInfoProvider);
	}

	public static DownloadModel newInstance(CachedMediaDao api, LoginInfo loginInfo) {
		return new DownloadModel(api, loginInfo);
	}
}
