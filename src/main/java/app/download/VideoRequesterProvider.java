/*
 * Injection factory for VideoRequester: it keeps providers for LoginInfo, VoiceApi and TrainApi.
 * Each get() asks every provider for a value and builds a new VideoRequester from them through
 * newInstance.
 */
package app.download;

import app.train.api.TrainApi;
import app.train.api.VoiceApi;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;

import javax.inject.Provider;
public final class VideoRequesterProvider implements Provider {

    private final Provider<LoginInfo> loginInfoProvider;

    private final Provider<VoiceApi> voiceServiceProvider;

    private final Provider<TrainApi> trainServiceProvider;

    public VideoRequesterProvider(
            Provider<LoginInfo> loginInfoProvider,
            Provider<VoiceApi> voiceServiceProvider,
            Provider<TrainApi> trainServiceProvider
    ) {

        this.loginInfoProvider = loginInfoProvider;
        this.voiceServiceProvider = voiceServiceProvider;
        this.trainServiceProvider = trainServiceProvider;
    }

    /**
     * Static factory with the same argument order as the constructor, which it simply calls.
     */
    public static VideoRequesterProvider create(
            Provider<LoginInfo> loginInfoProvider,
            Provider<VoiceApi> voiceServiceProvider,
            Provider<TrainApi> trainServiceProvider) {

        return new VideoRequesterProvider(loginInfoProvider, voiceServiceProvider, trainServiceProvider);
    }

    public static VideoRequester newInstance(LoginInfo loginInfo, VoiceApi voiceService, TrainApi trainService) {
        return new VideoRequester(loginInfo, voiceService, trainService);
    }

    @Override
    public VideoRequester get() {
        // Values are fetched in the order login info, voice API, train API, which is the order
        // VideoRequester's constructor expects. Swapping the two API providers would not compile,
        // since their types differ.
        return newInstance(
                loginInfoProvider.get(),
                voiceServiceProvider.get(),
                trainServiceProvider.get()
        );
    }
}
