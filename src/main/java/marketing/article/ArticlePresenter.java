/*
 * Sends article requests through the API service for the logged-in user and reports the results to
 * an attached article view. Each public method builds an observable from the service, passing the
 * login id and token first. It then hands the observable, this presenter and a callback to a
 * shared subscribe helper. Each callback looks up the view through getView only when a result
 * arrives, not when the request is made.
 */
package marketing.article;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.ui.module.more.weChatArticle.ArticleDetailBean;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import app.api.MoreApi;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import app.help.MvpView;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ArticlePresenter extends BasePresenter<ArticlePresenter.ArticleView> {

    private final MoreApi service;

    private final LoginInfo loginInfo;

    /**
     * Both arguments are checked as non-null up front, because every request reads the user's id
     * and token from loginInfo.
     */
    public ArticlePresenter(MoreApi service, LoginInfo loginInfo) {
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(loginInfo, "loginInfo");
        this.service = service;
        this.loginInfo = loginInfo;
    }

    /**
     * Requests one article's details by id and passes the response's data field to showItem, which
     * the view inherits from the item-view interface.
     */
    public final void loadArticleDetail(long id) {
        final Observable<BaseBean<ArticleDetailBean>> call = this.service.getArticleDetail(this.loginInfo.id, this.loginInfo.token, id);
        Intrinsics.checkNotNullExpressionValue(call, "service.getArticleDetail…\n            id\n        )");
        RequestExtensionsKt.subscribeWithDefaults$default(call, this, new Function1<BaseBean<ArticleDetailBean>, Unit>() {
            @Override
            public Unit invoke(BaseBean<ArticleDetailBean> bean) {
                this.onResult(bean);
                return Unit.INSTANCE;
            }

            public final void onResult(BaseBean<ArticleDetailBean> bean) {
                ((ArticlePresenter.ArticleView) ArticlePresenter.this.getView()).showItem(bean.data);
            }
        }, null, null, 12, null);
    }

    /**
     * Sends new display settings for article id, with showtypes and staff_id passed through
     * unchanged. The response body is ignored, and success only triggers onArticleModified.
     */
    public final void modifyArticle(long id, String showtypes, String staff_id) {
        Intrinsics.checkNotNullParameter(showtypes, "showtypes");
        Intrinsics.checkNotNullParameter(staff_id, "staff_id");
        final Observable<BaseBean<Object>> call = this.service.modifyArticle(this.loginInfo.id, this.loginInfo.token, id, showtypes, staff_id);
        Intrinsics.checkNotNullExpressionValue(call, "service.modifyArticle(lo…n,id,showtypes, staff_id)");
        RequestExtensionsKt.subscribeWithDefaults$default(call, this, new Function1<BaseBean<Object>, Unit>() {
            @Override
            public Unit invoke(BaseBean<Object> bean) {
                this.onResult(bean);
                return Unit.INSTANCE;
            }

            public final void onResult(BaseBean<Object> bean) {
                ArticlePresenter.this.getView().onArticleModified();
            }
        }, null, null, 12, null);
    }

    /**
     * The view contract: showItem receives article details, and onArticleModified signals that a
     * modification request succeeded.
     */
    public interface ArticleView extends MvpView.ItemMvpView<ArticleDetailBean> {

        void onArticleModified();
    }
}
