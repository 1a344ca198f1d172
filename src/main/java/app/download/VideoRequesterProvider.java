package app.download;

import app.train.api.TrainApi;
import app.train.api.VoiceApi;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;

import ai.a_2;

/**
 * Holds three objects in the VideoRequester constructor order: login, VoiceApi, TrainApi.
 */
public final class VideoRequesterProvider implements a_2 {

    private final a_2<LoginInfo> loginInfoProvider;

    private final a_2<VoiceApi> voiceServiceProvider;

    private final a_2<TrainApi> trainServiceProvider;

    public VideoRequesterProvider(
            a_2<LoginInfo> loginInfoProvider,
            a_2<VoiceApi> voiceServiceProvider,
            a_2<TrainApi> trainServiceProvider
    ) {

        this.loginInfoProvider = loginInfoProvider;
        this.voiceServiceProvider = voiceServiceProvider;
        this.trainServiceProvider = trainServiceProvider;
    }

    public static VideoRequesterProvider create(
            a_2<LoginInfo> loginInfoProvider,
            a_2<VoiceApi> voiceServiceProvider,
            a_2<TrainApi> trainServiceProvider) {

        return new VideoRequesterProvider(loginInfoProvider, voiceServiceProvider, trainServiceProvider);
    }

    public static VideoRequester newInstance(LoginInfo loginInfo, VoiceApi voiceService, TrainApi trainService) {
        return new VideoRequester(loginInfo, voiceService, trainService);
    }

    /**
     * Every call gets each dependency again and builds a new VideoRequester. No instance is kept
     * or shared across calls.
     */
    @Override
    public VideoRequester get() {
        return newInstance(
                loginInfoProvider.get(),
                voiceServiceProvider.get(),
                trainServiceProvider.get()
        );
    }
}
