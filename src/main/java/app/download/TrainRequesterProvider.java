/*
 * Builds TrainRequester instances for dependency injection. get() pulls a TrainApi and a LoginInfo
 * from the two stored providers and passes them to newInstance, so each get() makes a new
 * TrainRequester from whatever those providers return at that moment.
 */
package app.download;

import app.train.api.TrainApi;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;

import javax.inject.Provider;
public final class TrainRequesterProvider implements Provider {

    private final Provider<TrainApi> trainServiceProvider;

    private final Provider<LoginInfo> loginInfoProvider;

    public TrainRequesterProvider(Provider<TrainApi> trainServiceProvider, Provider<LoginInfo> loginInfoProvider) {
        this.trainServiceProvider = trainServiceProvider;
        this.loginInfoProvider = loginInfoProvider;
    }

    public static TrainRequesterProvider create(Provider<TrainApi> trainServiceProvider, Provider<LoginInfo> loginInfoProvider) {
        return new TrainRequesterProvider(trainServiceProvider, loginInfoProvider);
    }

    public static TrainRequester newInstance(TrainApi trainService, LoginInfo loginInfo) {
        return new TrainRequester(trainService, loginInfo);
    }

    @Override
    public TrainRequester get() {
        // Fetches the API before the login info, matching the constructor's parameter order.
        return newInstance(
                trainServiceProvider.get(),
                loginInfoProvider.get()
        );
    }


}
