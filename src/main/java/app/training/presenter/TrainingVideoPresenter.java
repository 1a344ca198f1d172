package app.training.presenter;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingVideoInfo;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingWrapper;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import app.api.TrainingApi;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import app.help.MvpView;
import io.reactivex.Observable;
import app.training.store.TrainingDataStore;

import kotlin.Unit;

public final class TrainingVideoPresenter extends BasePresenter<TrainingVideoPresenter.TrainingVideoView> {
    private final LoginInfo loginInfo;
    private final TrainingApi trainingApi;

    public TrainingVideoPresenter(LoginInfo loginInfo, TrainingApi trainingApi) {
        this.loginInfo = loginInfo;
        this.trainingApi = trainingApi;
    }

    /**
     * Each set bit in mask replaces one argument with null: 2 for keyword, 4 for classification,
     * 8 for theme, 16 for sorting and 32 for order. type is always kept and unused is ignored. For
     * example, mask = 6 clears keyword and classification.
     */
    public static void fetchTrainingVideosDefaults(
        final TrainingVideoPresenter receiver,
        int type,
        String keyword,
        String electedClassificationId,
        String electedThemeId,
        String sorting,
        String order,
        int mask,
        Object unused) {

        if ((mask & 2) != 0) {
            keyword = null;
        }
        if ((mask & 4) != 0) {
            electedClassificationId = null;
        }
        if ((mask & 8) != 0) {
            electedThemeId = null;
        }
        if ((mask & 16) != 0) {
            sorting = null;
        }
        if ((mask & 32) != 0) {
            order = null;
        }

        receiver.fetchTrainingVideos(type, keyword, electedClassificationId, electedThemeId, sorting, order);
    }

    public final void fetchTrainingVideos(
        final int type,
        final String keyword,
        final String electedClassificationId,
        final String electedThemeId,
        final String sorting,
        final String order
    ) {
        // Without an API, or when no call is built, nothing is requested and the view hears
        // nothing.
        if (trainingApi == null) {
            return;
        }
        Observable<BaseBean<TrainingWrapper<TrainingVideoInfo>>> call = trainingApi.getTrainingLibrary(
            loginInfo.id, loginInfo.token, type, keyword,
            electedClassificationId, electedThemeId, sorting, order
        );
        if (call == null) {
            return;
        }
        // The shared TrainingDataStore is updated before the view is given the list. showList
        // receives the type the request was made with, not one read from the response.
        RequestExtensionsKt.subscribeWithDefaults(call, this, bean -> {
            TrainingDataStore.instance.update(bean.data);
            getView().showList(type, bean.data.list);
            return Unit.INSTANCE;
        }, null, null, 12, null);
    }

    public interface TrainingVideoView extends MvpView.ListMvpView<TrainingVideoInfo> {
    }
}
