package app.download;

import app.train.api.TrainApi;
import app.train.api.VoiceApi;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;

import ai.a_2;

/**
 * Holds three objects in the VoiceRequester constructor order: login, TrainApi, VoiceApi. The
 * types differ, so a wrong order would not compile.
 */
public final class VoiceRequesterProvider implements a_2 {

    private final a_2<LoginInfo> loginInfoProvider;

    private final a_2<TrainApi> trainServiceProvider;

    private final a_2<VoiceApi> voiceServiceProvider;

    public VoiceRequesterProvider(
            a_2<LoginInfo> loginInfoProvider,
            a_2<TrainApi> trainServiceProvider,
            a_2<VoiceApi> voiceServiceProvider) {

        this.loginInfoProvider = loginInfoProvider;
        this.trainServiceProvider = trainServiceProvider;
        this.voiceServiceProvider = voiceServiceProvider;
    }

    public static VoiceRequesterProvider create(a_2<LoginInfo> loginInfoProvider, a_2<TrainApi> trainServiceProvider, a_2<VoiceApi> voiceServiceProvider) {
        return new VoiceRequesterProvider(loginInfoProvider, trainServiceProvider, voiceServiceProvider);
    }

    public static VoiceRequester newInstance(LoginInfo loginInfo, TrainApi trainService, VoiceApi voiceService) {
        return new VoiceRequester(loginInfo, trainService, voiceService);
    }

    /**
     * Each call asks every held object again and returns a new VoiceRequester. Nothing from an
     * earlier call is reused.
     */
    @Override
    public VoiceRequester get() {
        return newInstance(
                loginInfoProvider.get(),
                trainServiceProvider.get(),
                voiceServiceProvider.get()
        );
    }

}
