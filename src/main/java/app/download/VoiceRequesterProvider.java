/*
 * Injection factory for VoiceRequester: get() reads one value from each of its three providers and
 * passes them to newInstance. Every call therefore returns a new VoiceRequester built from the
 * providers' current values.
 */
package app.download;

import app.train.api.TrainApi;
import app.train.api.VoiceApi;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;

import javax.inject.Provider;
public final class VoiceRequesterProvider implements Provider {

    private final Provider<LoginInfo> loginInfoProvider;

    private final Provider<TrainApi> trainServiceProvider;

    private final Provider<VoiceApi> voiceServiceProvider;

    public VoiceRequesterProvider(
            Provider<LoginInfo> loginInfoProvider,
            Provider<TrainApi> trainServiceProvider,
            Provider<VoiceApi> voiceServiceProvider) {

        this.loginInfoProvider = loginInfoProvider;
        this.trainServiceProvider = trainServiceProvider;
        this.voiceServiceProvider = voiceServiceProvider;
    }

    /**
     * Takes its providers in the same order as the constructor: login info, train API, then voice
     * API.
     */
    public static VoiceRequesterProvider create(Provider<LoginInfo> loginInfoProvider, Provider<TrainApi> trainServiceProvider, Provider<VoiceApi> voiceServiceProvider) {
        return new VoiceRequesterProvider(loginInfoProvider, trainServiceProvider, voiceServiceProvider);
    }

    public static VoiceRequester newInstance(LoginInfo loginInfo, TrainApi trainService, VoiceApi voiceService) {
        return new VoiceRequester(loginInfo, trainService, voiceService);
    }

    @Override
    public VoiceRequester get() {
        // The order here must follow VoiceRequester's constructor, which puts TrainApi before
        // VoiceApi, the reverse of VideoRequester.
        return newInstance(
                loginInfoProvider.get(),
                trainServiceProvider.get(),
                voiceServiceProvider.get()
        );
    }

}
