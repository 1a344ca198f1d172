/*
 * Presenter that requests one page of question-and-answer entries for a goods id and passes them
 * to the view. loadQAs builds the request from the stored login id and token. It then hands the
 * request to DeferredKt.responses, which sends the list to ShowQAListCallback on success and to
 * the base presenter's onFail on failure.
 */
package app.qa;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2.goodssrelation.qa.QADto;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;
import com.evdevex.zhuike.net.data.model.bean.ListBean;

import app.api.MarketingPlatformApi;
import app.core.BasePresenter;
import app.help.MvpView;

import kotlinx.coroutines.Deferred;

import java.util.List;

import app.net.extension.DeferredKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QAListPresenter extends BasePresenter<QAListPresenter.QAListView> {

    /**
     * Not null-checked, unlike loginInfo; when it is null, loadQAs does nothing.
     */
    private final MarketingPlatformApi apiService;

    private final LoginInfo loginInfo;

    public interface QAListView extends MvpView {
        void showQAList(int i, List<QADto> list);
    }

    public QAListPresenter(MarketingPlatformApi apiService, LoginInfo loginInfo) {
        super();
        Intrinsics.checkNotNullParameter(loginInfo, "loginInfo");
        this.apiService = apiService;
        this.loginInfo = loginInfo;
    }

    /**
     * Without an API service the call stays null, and the method returns without sending a request
     * or touching the view.
     */
    public final void loadQAs(final int page, long goodsId) {
        MarketingPlatformApi marketingPlatformApi = this.apiService;
        Deferred call = null;
        if (marketingPlatformApi != null) {
            LoginInfo loginInfo = this.loginInfo;
            long id = loginInfo.id;
            String token = loginInfo.token;
            // Throws if the login token is null, before any request is made.
            Intrinsics.checkNotNullExpressionValue(token, "loginInfo.token");
            call = MarketingPlatformApi.DefaultArgs.getGoodsRelationQa$default(marketingPlatformApi, id, token, goodsId, page, null, 0, 48, null);
        }
        if (call == null) {
            return;
        }
        final class ShowQAListCallback extends Lambda implements Function1 {
            ShowQAListCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                handle((BaseBean) obj);
                return Unit.INSTANCE;
            }

            public final void handle(BaseBean<ListBean<QADto>> response) {
                Intrinsics.checkNotNullParameter(response, "$this$responses");
                // The page number goes back with the list so the view can tell which page the rows
                // belong to.
                QAListPresenter.this.getView().showQAList(page, response.data.getList());
                // Loading is hidden only after the list is shown, and only if a view is still
                // attached.
                if (QAListPresenter.this.isViewAttached()) {
                    QAListPresenter.this.getView().hideLoading();
                }
            }
        }
        Function1<Throwable, Unit> onFail = this.onFail;
        Intrinsics.checkNotNullExpressionValue(onFail, "onFail");
        DeferredKt.responses(call, new ShowQAListCallback(), onFail);
    }
}
