package app.download;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;

import ai.a_2;
import app.train.api.TrainApi;
import app.train.api.VoiceApi;

/**
 * Each get() reads all three inputs again and builds a new AudioRepository, with no caching.
 */
public final class AudioRepositoryFactory implements a_2<AudioRepository> {
	private final a_2<LoginInfo> loginInfoProvider;
	private final a_2<TrainApi> trainServiceProvider;
	private final a_2<VoiceApi> voiceServiceProvider;

	public AudioRepositoryFactory(a_2<LoginInfo> loginInfoProvider, a_2<TrainApi> trainServiceProvider, a_2<VoiceApi> voiceServiceProvider) {
		this.loginInfoProvider = loginInfoProvider;
		this.trainServiceProvider = trainServiceProvider;
		this.voiceServiceProvider = voiceServiceProvider;
	}

	@Override
	public AudioRepository get() {
		// Arguments must stay in the constructor's order: loginInfo, train, voice.
		return newInstance(loginInfoProvider.get(), trainServiceProvider.get(), voiceServiceProvider.get());
	}

	public static AudioRepositoryFactory create(a_2<LoginInfo> loginInfoProvider, a_2<TrainApi> trainServiceProvider, a_2<VoiceApi> voiceServiceProvider) {
		return new AudioRepositoryFactory(loginInfoProvider, trainServiceProvider, voiceServiceProvider);
	}

	/**
	 * Builds directly from given values, skipping the stored inputs.
	 */
	public static AudioRepository newInstance(LoginInfo loginInfo, TrainApi trainService, VoiceApi voiceService) {
		return new AudioRepository(loginInfo, trainService, voiceService);
	}
}
