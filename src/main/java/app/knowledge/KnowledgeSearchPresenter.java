/*
 * Searches knowledge items page by page by category, a second id and keywords, showing a loading
 * state before each request. The reply is a ListBean, and only its list is passed to showList with
 * the requested page. When the API or the call it returns is null, no request is made.
 */
package app.knowledge;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.KnowledgeBaselistBean;
import com.evdevex.zhuike.marketing.data.model.entity.ListBean;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import app.api.KnowledgeBaseApi;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import app.help.MvpView;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KnowledgeSearchPresenter extends BasePresenter<KnowledgeSearchPresenter.KnowledgeSearchView> {
    private final KnowledgeBaseApi knowledgeApi;
    private final LoginInfo loginInfo;

    public KnowledgeSearchPresenter(KnowledgeBaseApi knowledgeApi, LoginInfo loginInfo) {
        super();
        this.knowledgeApi = knowledgeApi;
        this.loginInfo = loginInfo;
    }


    /**
     * Loading is shown only when a view is attached.
     */
    public final void search(int page, String cid, String did, String keywords) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        if (knowledgeApi != null) {
            // Passes the fixed value 10 right after page, then cid, did and keywords, to
            // searchKnowledgeItems.
            Observable<BaseBean<ListBean<KnowledgeBaselistBean.ListBean>>> listBeanApiCall = knowledgeApi.searchKnowledgeItems(loginInfo.id, loginInfo.token, page, 10, cid, did, keywords);
            if(listBeanApiCall != null){
                Function1<BaseBean<ListBean<KnowledgeBaselistBean.ListBean>>, Unit> onResult = new Function1<BaseBean<ListBean<KnowledgeBaselistBean.ListBean>>, Unit>() {
                    @Override
                    public Unit invoke(BaseBean<ListBean<KnowledgeBaselistBean.ListBean>> listBeanBaseBean) {
                        onResult(listBeanBaseBean);
                        return Unit.INSTANCE;
                    }

                    public void onResult(BaseBean<ListBean<KnowledgeBaselistBean.ListBean>> result) {
                        // result.data must be non-null, since its list is read directly; page
                        // comes from the closure.
                        getView().showList(page, result.data.list);
                    }
                };
                RequestExtensionsKt.subscribeWithDefaults(listBeanApiCall, this, onResult, null, null, 12, null);
            }

        }
    }

    /**
     * Adds nothing to ListMvpView; showList is the only callback this presenter uses.
     */
    public interface KnowledgeSearchView extends MvpView.ListMvpView<KnowledgeBaselistBean.ListBean> {
    }


}
