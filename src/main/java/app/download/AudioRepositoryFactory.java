/*
 * Builds AudioRepository instances for dependency injection. get() pulls one LoginInfo, one
 * TrainApi and one VoiceApi from their providers and passes them to newInstance. Each get() call
 * therefore yields a new repository, bound to whatever those providers return at that moment.
 * create only wraps three providers in a factory, and newInstance builds a repository straight
 * from ready values.
 */
package app.download;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;

import javax.inject.Provider;
import app.train.api.TrainApi;
import app.train.api.VoiceApi;

public final class AudioRepositoryFactory implements Provider<AudioRepository> {
	private final Provider<LoginInfo> loginInfoProvider;
	private final Provider<TrainApi> trainServiceProvider;
	private final Provider<VoiceApi> voiceServiceProvider;

	public AudioRepositoryFactory(Provider<LoginInfo> loginInfoProvider, Provider<TrainApi> trainServiceProvider, Provider<VoiceApi> voiceServiceProvider) {
		this.loginInfoProvider = loginInfoProvider;
		this.trainServiceProvider = trainServiceProvider;
		this.voiceServiceProvider = voiceServiceProvider;
	}

	@Override
	public AudioRepository get() {
		return newInstance(loginInfoProvider.get(), trainServiceProvider.get(), voiceServiceProvider.get());
	}

	public static AudioRepositoryFactory create(Provider<LoginInfo> loginInfoProvider, Provider<TrainApi> trainServiceProvider, Provider<VoiceApi> voiceServiceProvider) {
		return new AudioRepositoryFactory(loginInfoProvider, trainServiceProvider, voiceServiceProvider);
	}

	public static AudioRepository newInstance(LoginInfo loginInfo, TrainApi trainService, VoiceApi voiceService) {
		return new AudioRepository(loginInfo, trainService, voiceService);
	}
}
