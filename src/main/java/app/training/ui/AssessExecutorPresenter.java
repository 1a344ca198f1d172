/*
 * Loads one page of a training task's executors and hands it to the attached list view.
 * loadExecutors builds the request from the stored login id and token and subscribes through
 * RequestExtensionsKt with this presenter. On success, showList receives the requested page number
 * and the response's executors. TrainingTaskPresenter owns an instance of this class, forwards its
 * loadExecutors calls here and attaches the same view to it.
 */
package app.training.ui;

import app.core.BasePresenter;
import app.help.MvpView;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingTaskDetail;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import app.api.TrainingTaskApi;

import io.reactivex.Observable;
import app.common.RequestExtensionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class AssessExecutorPresenter extends BasePresenter<AssessExecutorPresenter.AssessExecutorView> implements ExecutorSource {
    /**
     * Supplies id and token for each request; the constructor throws on null.
     */
    private final LoginInfo loginInfo;

    /**
     * May be null, and then loadExecutors sends nothing.
     */
    private final TrainingTaskApi api;

    public AssessExecutorPresenter(LoginInfo loginInfo, TrainingTaskApi api) {
        Intrinsics.checkNotNullParameter(loginInfo, "loginInfo");
        this.loginInfo = loginInfo;
        this.api = api;
    }

    @Override
    public void loadExecutors(final long itemId, final int page, Integer pageSize, Boolean manage) {
        TrainingTaskApi api = this.api;
        if (api != null) {
            final class LoadExecutorsCallback extends Lambda implements Function1 {
                LoadExecutorsCallback() {
                    super(1);
                }

                /**
                 * The page number is the one captured from the call, not one read from the
                 * response.
                 */
                public final void accept(BaseBean<TrainingTaskDetail> it) {
                    getView().showList(page, it.data.executors);
                }

                @Override
                public Object invoke(Object o) {
                    accept((BaseBean) o);
                    return Unit.INSTANCE;
                }
            }
            // Only Boolean.TRUE sends "manage"; FALSE and null both send null, e.g. manage null
            // fails areEqual and yields null.
            Observable<BaseBean<TrainingTaskDetail>> apiCall = api.getTrainingTaskDetail(
                    this.loginInfo.id, this.loginInfo.token, itemId, page, pageSize,
                    Intrinsics.areEqual(manage, Boolean.TRUE) ? "manage" : null);
            if (apiCall != null) {
                RequestExtensionsKt.subscribeWithDefaults(apiCall, this, new LoadExecutorsCallback(), null, null, 12, null);
            }
        }
    }

    public interface AssessExecutorView extends MvpView.ListMvpView<TrainingTaskDetail.Executor> {
    }
}
