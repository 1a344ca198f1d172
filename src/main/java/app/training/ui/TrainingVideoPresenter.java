/*
 * Supports a training video picker. loadTypes fetches the video categories, and loadVideos fetches
 * one page of videos filtered by category and keyword. Both read the login id and token from
 * loginInfo and subscribe through RequestExtensionsKt with this presenter. On success, they hand
 * data.list to TrainingVideoView, through showTypes or showList. FragmentPresenterInjector stores
 * an instance in a fragment's catePresenter field. With a null api, both methods send nothing,
 * though loadTypes still shows its loading state.
 */
package app.training.ui;

import app.core.BasePresenter;
import app.help.MvpView;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.IdNameBean;
import com.evdevex.zhuike.marketing.data.model.entity.ListBean;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingVideoInfo;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import app.api.TrainingTaskApi;

import io.reactivex.Observable;
import app.common.RequestExtensionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class TrainingVideoPresenter extends BasePresenter<TrainingVideoPresenter.TrainingVideoView> {
    /**
     * Source of the id and token sent with each request; the constructor throws on null.
     */
    private final LoginInfo loginInfo;

    /**
     * May be null; then neither loader sends a request.
     */
    private final TrainingTaskApi api;

    public TrainingVideoPresenter(LoginInfo loginInfo, TrainingTaskApi api) {
        Intrinsics.checkNotNullParameter(loginInfo, "loginInfo");
        this.loginInfo = loginInfo;
        this.api = api;
    }

    public final void loadTypes() {
        TrainingTaskApi api;
        // Loading is shown only with an attached view; the request goes out regardless.
        if (isViewAttached()) {
            getView().showLoading();
        }
        if ((api = this.api) != null) {
            final class LoadTypesCallback extends Lambda implements Function1 {
                LoadTypesCallback() {
                    super(1);
                }

                public final void accept(BaseBean<ListBean<IdNameBean>> it) {
                    TrainingVideoView view = getView();
                    List<IdNameBean> data = it.data.list;
                    // Throws if the response has no list, so showTypes never receives null.
                    Intrinsics.checkNotNullExpressionValue(data, "it.data.list");
                    view.showTypes(data);
                }

                @Override
                public Object invoke(Object o) {
                    accept((BaseBean) o);
                    return Unit.INSTANCE;
                }
            }
            // Uses getCategories, a different endpoint from CategoryPresenter's getTaskCategories,
            // and adds no leading entry.
            Observable<BaseBean<ListBean<IdNameBean>>> apiCall = api.getCategories(this.loginInfo.id, this.loginInfo.token);
            if (apiCall != null) {
                RequestExtensionsKt.subscribeWithDefaults(apiCall, this, new LoadTypesCallback(), null, null, 12, null);
            }
        }
    }

    /**
     * Shows no loading state, unlike loadTypes. The page size is fixed at 20, and categoryId and
     * keyword go to the server as given, even if null.
     */
    public final void loadVideos(final int page, String categoryId, String keyword) {
        TrainingTaskApi api = this.api;
        if (api != null) {
            final class LoadVideosCallback extends Lambda implements Function1 {
                LoadVideosCallback() {
                    super(1);
                }

                public final void accept(BaseBean<ListBean<TrainingVideoInfo>> it) {
                    // The page comes from the call, not the response. The list goes to the view
                    // without the null check that loadTypes makes.
                    getView().showList(page, it.data.list);
                }

                @Override
                public Object invoke(Object o) {
                    accept((BaseBean) o);
                    return Unit.INSTANCE;
                }
            }
            // The page is passed through as given, so callers choose where numbering starts.
            Observable<BaseBean<ListBean<TrainingVideoInfo>>> apiCall = api.searchTrainingVideos(this.loginInfo.id, this.loginInfo.token, page, 20, categoryId, keyword);
            if (apiCall != null) {
                RequestExtensionsKt.subscribeWithDefaults(apiCall, this, new LoadVideosCallback(), null, null, 12, null);
            }
        }
    }

    /**
     * A paged list of TrainingVideoInfo plus showTypes for the category list.
     */
    public interface TrainingVideoView extends MvpView.ListMvpView<TrainingVideoInfo> {
        void showTypes(List<? extends IdNameBean> types);
    }
}
