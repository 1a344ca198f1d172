/*
 * Loads training categories as id/name pairs and the full training repository for the logged-in
 * user, and pushes each result to View2. Each method returns without calling the view if the API
 * or the built call is missing. The repository result is written to TrainingDataStore before the
 * view sees it.
 */
package app.training;

import app.api.TrainingApi;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import app.help.MvpView;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.IdNameBean;
import com.evdevex.zhuike.marketing.data.model.entity.ListBean;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingRepository;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingWrapper;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import io.reactivex.Observable;
import kotlin.Unit;
import app.training.store.TrainingDataStore;

import java.util.List;

/**
 * 培训库presenter
 */
public final class TrainingRepositoryPresenter extends BasePresenter<TrainingRepositoryPresenter.View2> {

    private final LoginInfo loginInfo;
    private final TrainingApi trainingApi;


    public TrainingRepositoryPresenter(LoginInfo loginInfo, TrainingApi trainingApi) {
        super();
        this.loginInfo = loginInfo;
        this.trainingApi = trainingApi;
    }

    //加载id/name列表
    public void loadIdNames() {
        TrainingApi api = trainingApi;
        if (api == null) {
            return;
        }
        // The category request sends only the user's id and token, with no paging.
        Observable<BaseBean<ListBean<IdNameBean>>> call =
                api.getTrainingCategories(loginInfo.id, loginInfo.token);
        if (call == null) {
            return;
        }
        RequestExtensionsKt.subscribeWithDefaults(call, this, b -> {
            getView().showIdNames(b.data.list);
            return Unit.INSTANCE;
        }, null, null, 12, null);
    }

    /**
     * page is not sent to the API; the whole repository is fetched each time, and page is only
     * passed back to showList.
     */
    public void loadTrainingRepository(final int page) {
        TrainingApi api = trainingApi;
        if (api == null) {
            return;
        }
        Observable<BaseBean<TrainingWrapper<TrainingRepository>>> call =
                api.getTrainingRepository(loginInfo.id, loginInfo.token);
        if (call == null) {
            return;
        }
        RequestExtensionsKt.subscribeWithDefaults(call, this, b -> {
            // The store is updated before showList, so code that reads the store while the list is
            // shown sees the new data.
            TrainingDataStore.instance.update(b.data);
            TrainingWrapper<TrainingRepository> wrap = b.data;
            getView().showList(page, wrap.list);
            return Unit.INSTANCE;
        }, null, null, 12, null);
    }


    public interface View2 extends MvpView.ListMvpView<TrainingRepository> {
        /**
         * This is the extra callback that receives the category list from loadIdNames.
         */
        void showIdNames(List<IdNameBean> nameBeans);
    }
}
