/*
 * Presenter that requests one page of documents related to a goods ID, using the logged-in user's
 * id and token. It hands the list to the attached DocView, and failures go to the onFail handler
 * inherited from BasePresenter.
 */
package docs;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.ui.module.more.marketingshareplatform2.goodssrelation.doc.DocDto;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;
import com.evdevex.zhuike.net.data.model.bean.ListBean;

import app.api.MarketingPlatformApi;
import app.core.BasePresenter;
import app.help.MvpView;
import app.net.extension.DeferredKt;

import kotlinx.coroutines.Deferred;
import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class DocListPresenter extends BasePresenter<DocListPresenter.DocView> {

    private final MarketingPlatformApi model;

    private final LoginInfo loginInfo;

    public DocListPresenter(MarketingPlatformApi model, LoginInfo loginInfo) {
        this.model = model;
        this.loginInfo = loginInfo;
    }

    /**
     * The page number is passed both to the request and back to showDocs, so the view receives the
     * page that each list belongs to.
     */
    public final void loadDocs(final int page, long goodsId) {
        Deferred<BaseBean<ListBean<DocDto>>> call;
        // With no API model, no request is built and nothing happens, including no call to
        // hideLoading.
        if (model != null) {
            final long id = loginInfo.id;
            final String token = loginInfo.token;
            // mask 48: the last two parameters take their default values
            call = MarketingPlatformApi.DefaultArgs.getGoodsRelationDoc$default(model, id, token, goodsId, page, null, 0, 48, null);
        } else {
            call = null;
        }
        if (call != null) {
            // responses runs the deferred call, passes the decoded body to this function on
            // success, and passes errors to onFail.
            DeferredKt.responses(call, new Function1<BaseBean<ListBean<DocDto>>, Unit>() {
                @Override
                public Unit invoke(BaseBean<ListBean<DocDto>> responses) {
                    getView().showDocs(page, responses.data.getList());
                    // Loading is hidden only while a view is still attached.
                    if (isViewAttached()) {
                        getView().hideLoading();
                    }
                    return Unit.INSTANCE;
                }
            }, onFail);
        }

    }

    public interface DocView extends MvpView {
        void showDocs(int page, List<DocDto> goods);
    }
}
