/*
 * Loads one page of the logged-in user's articles, filtered by keywords and a date range, and
 * hands the list to the view.
 */
package article;

import app.api.MoreApi;
import app.core.BasePresenter;
import app.help.MvpView;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.ListBean;
import com.evdevex.zhuike.marketing.data.model.entity.SelfMarketingBean;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;
import io.reactivex.Observable;
import app.common.RequestExtensionsKt;
import kotlin.Unit;

/**
 * Pages through the WeChat articles (wxarticle/index) of the logged-in user, by keywords and dates.
 */
public final class ArticleListPresenter extends BasePresenter<ArticleListPresenter.ArticleListView> {

    public interface ArticleListView extends MvpView.ListMvpView<SelfMarketingBean> {
    }

    private final MoreApi api;
    private final LoginInfo loginInfo;

    public ArticleListPresenter(MoreApi api, LoginInfo loginInfo) {
        this.api = api;
        this.loginInfo = loginInfo;
    }

    /**
     * The user's id, as a string, and token from the login info go with every request; the page
     * number is passed back to showList with the list.
     */
    public void loadArticles(int page, String keywords, String startDate, String endDate) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        // With no api, or when getArticles gives no request, nothing is sent.
        if (api != null) {
            Observable<BaseBean<ListBean<SelfMarketingBean>>> request = api.getArticles(String.valueOf(loginInfo.id), loginInfo.token, page, keywords, startDate, endDate);
            if (request != null)
            RequestExtensionsKt.subscribe(request,
                    this,
                    baseBean -> {
                        // Only a success reply is handled here; the list shown is data.list of the
                        // reply.
                        getView().showList(page, baseBean.data.list);
                        return Unit.INSTANCE;
                    }, null, null, 12, null);
        }
    }
}
