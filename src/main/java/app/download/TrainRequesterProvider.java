package app.download;

import app.train.api.TrainApi;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;

import ai.a_2;

public final class TrainRequesterProvider implements a_2 {

    private final a_2<TrainApi> trainServiceProvider;

    private final a_2<LoginInfo> loginInfoProvider;

    public TrainRequesterProvider(a_2<TrainApi> trainServiceProvider, a_2<LoginInfo> loginInfoProvider) {
        this.trainServiceProvider = trainServiceProvider;
        this.loginInfoProvider = loginInfoProvider;
    }

    public static TrainRequesterProvider create(a_2<TrainApi> trainServiceProvider, a_2<LoginInfo> loginInfoProvider) {
        return new TrainRequesterProvider(trainServiceProvider, loginInfoProvider);
    }

    public static TrainRequester newInstance(TrainApi trainService, LoginInfo loginInfo) {
        return new TrainRequester(trainService, loginInfo);
    }

    /**
     * Calls get() on both held objects each time and builds a new TrainRequester from them.
     * Nothing is cached between calls.
     */
    @Override
    public TrainRequester get() {
        return newInstance(
                trainServiceProvider.get(),
                loginInfoProvider.get()
        );
    }


}
