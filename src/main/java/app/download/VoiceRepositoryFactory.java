package app.download;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;

import ai.a_2;
import app.cache2.CachedMediaDao;

/**
 * Builds a DownloadModel, not a repository of the class's name. apiProvider holds the
 * CachedMediaDao input.
 */
public final class VoiceRepositoryFactory implements a_2<DownloadModel> {
	private final a_2<CachedMediaDao> apiProvider;
	private final a_2<LoginInfo> loginInfoProvider;

	public VoiceRepositoryFactory(a_2<CachedMediaDao> apiProvider, a_2<LoginInfo> loginInfoProvider) {
		this.apiProvider = apiProvider;
		this.loginInfoProvider = loginInfoProvider;
	}

	@Override
	public DownloadModel get() {
		// A new DownloadModel is created on each get().
		return newInstance(apiProvider.get(), loginInfoProvider.get());
	}

	public static VoiceRepositoryFactory create(a_2<CachedMediaDao> apiProvider, a_2<LoginInfo> loginInfoProvider) {
		return new VoiceRepositoryFactory(apiProvider, loginInfoProvider);
	}

	public static DownloadModel newInstance(CachedMediaDao api, LoginInfo loginInfo) {
		return new DownloadModel(api, loginInfo);
	}
}
