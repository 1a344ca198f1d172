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
     * Each set bit in mask replaces one argument with null: 2 for type, 4 for keywords, 8 for
     * categoryId, 16 for startDate and 32 for endDate. page is always kept and unused is ignored.
     * For example, mask = 6 clears type and keywords.
     */
    public static void fetchTrainingVideosDefaults(
        final TrainingVideoPresenter receiver,
        int page,
        String type,
        String keywords,
        String categoryId,
        String startDate,
        String endDate,
        int mask,
        Object unused) {

        if ((mask & 2) != 0) {
            type = null;
        }
        if ((mask & 4) != 0) {
            keywords = null;
        }
        if ((mask & 8) != 0) {
            categoryId = null;
        }
        if ((mask & 16) != 0) {
            startDate = null;
        }
        if ((mask & 32) != 0) {
            endDate = null;
        }

        receiver.fetchTrainingVideos(page, type, keywords, categoryId, startDate, endDate);
    }

    public final void fetchTrainingVideos(
        final int page,
        final String type,
        final String keywords,
        final String categoryId,
        final String startDate,
        final String endDate
    ) {
        // Without an API, or when no call is built, nothing is requested and the view hears
        // nothing.
        if (trainingApi == null) {
            return;
        }
        Observable<BaseBean<TrainingWrapper<TrainingVideoInfo>>> call = trainingApi.getTrainingLibrary(
            loginInfo.id, loginInfo.token, page, type,
            keywords, categoryId, startDate, endDate
        );
        if (call == null) {
            return;
        }
        // The shared TrainingDataStore is updated before the view is given the list. showList
        // receives the page the request was made with, not one read from the response.
        RequestExtensionsKt.subscribeWithDefaults(call, this, bean -> {
            TrainingDataStore.instance.update(bean.data);
            getView().showList(page, bean.data.list);
            return Unit.INSTANCE;
        }, null, null, 12, null);
    }

    public interface TrainingVideoView extends MvpView.ListMvpView<TrainingVideoInfo> {
    }
}
