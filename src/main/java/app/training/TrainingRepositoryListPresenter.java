/*
 * Runs paged searches of training repository items for the logged-in user. The search sends the
 * user's id and token, the page, a fixed page size of 15 and the given filters, then hands the
 * page number and result list to the view's showList.
 */
package app.training;

import app.api.TrainingApi;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import app.help.MvpView;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.ListBean;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingRepository;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import io.reactivex.Observable;
import kotlin.Unit;
/**
 * 搜索presenter
 */
public final class TrainingRepositoryListPresenter extends BasePresenter<TrainingRepositoryListPresenter.View2> {

    private final LoginInfo loginInfo;
    private final TrainingApi trainingApi;


    public TrainingRepositoryListPresenter(LoginInfo loginInfo, TrainingApi trainingApi) {
        super();
        this.loginInfo = loginInfo;
        this.trainingApi = trainingApi;
    }

    /**
     * page is captured by the callback and handed back to showList unchanged with that page's
     * results.
     */
    public void loadList(final int page, String keywords, String start_date, String end_date, String cid) {
        final TrainingApi api = trainingApi;
        // If the API or the call is missing, the method returns with no callback, so the view gets
        // neither a list nor an error from here.
        if (api == null) {
            return;
        }
        Observable<BaseBean<ListBean<TrainingRepository.TrainingRepositoryListItem>>> call;
        // The page size is fixed at 15 items per request.
        call = api.searchTrainingRepository(loginInfo.id, loginInfo.token, page, 15, keywords, start_date, end_date, cid);
        if (call == null) {
            return;
        }
        RequestExtensionsKt.subscribeWithDefaults(call, this, b -> {
            ListBean<TrainingRepository.TrainingRepositoryListItem> wrap = b.data;
            // b.data must be non-null here; the list itself is passed to the view as received.
            getView().showList(page, wrap.list);
            return Unit.INSTANCE;
        }, null, null, 12, null);
    }


    /**
     * Adds nothing to the inherited list contract; it only fixes the item type.
     */
    public interface View2 extends MvpView.ListMvpView<TrainingRepository.TrainingRepositoryListItem> {
    }
}
