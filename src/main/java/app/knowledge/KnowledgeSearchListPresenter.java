/*
 * Deletes knowledge items and pages through managed items filtered by status, category and
 * keywords. Search replies arrive wrapped in a ListBean, and only its list is handed to the view's
 * showList, which comes from MvpView.ListMvpView. Deletion ends in onRefreshDone without
 * inspecting the reply. Both methods skip the request when the API or its call is null.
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

/**
 * 知识分页搜索与删除
 */
public final class KnowledgeSearchListPresenter
        extends BasePresenter<KnowledgeSearchListPresenter.KnowledgeSearchListView> {
    private final KnowledgeBaseApi knowledgeApi;
    private final LoginInfo loginInfo;

    public KnowledgeSearchListPresenter(KnowledgeBaseApi knowledgeApi, LoginInfo loginInfo) {
        super();
        this.knowledgeApi = knowledgeApi;
        this.loginInfo = loginInfo;
    }

    /**
     * Same flow as KnowledgeManagePresenter.deleteItem: it sends deleteKnowledge, then calls
     * onRefreshDone on any reply.
     */
    public final void deleteItem(String id) {

        if (knowledgeApi != null) {
            Observable<BaseBean> call = knowledgeApi.deleteKnowledge(loginInfo.id, loginInfo.token, id);
            if (call != null) {
                Function1<BaseBean, Unit> onResult = new Function1<BaseBean, Unit>() {
                    @Override
                    public Unit invoke(BaseBean baseBean) {
                        onResult(baseBean);
                        return Unit.INSTANCE;

                    }

                    public void onResult(BaseBean result) {
                        getView().onRefreshDone();
                    }
                };
                RequestExtensionsKt.subscribeWithDefaults(call, this, onResult, null, null, 12, null);
            }

        }
    }

    /**
     * Parameters are reordered for the API: getManagedKnowledgeList takes status before page,
     * followed by the fixed value 10, cid and keywords.
     */
    public final void searchPage(int page, int status, String cid, String keywords) {
        if (knowledgeApi != null) {
            Observable<BaseBean<ListBean<KnowledgeBaselistBean.ListBean>>> call = knowledgeApi.getManagedKnowledgeList(loginInfo.id, loginInfo.token, status, page, 10, cid, keywords);
            if (call != null) {
                Function1<BaseBean<ListBean<KnowledgeBaselistBean.ListBean>>, Unit> onResult = new Function1<BaseBean<ListBean<KnowledgeBaselistBean.ListBean>>, Unit>() {
                    @Override
                    public Unit invoke(BaseBean<ListBean<KnowledgeBaselistBean.ListBean>> listBeanBaseBean) {
                        onResult(listBeanBaseBean);
                        return Unit.INSTANCE;
                    }

                    public void onResult(BaseBean<ListBean<KnowledgeBaselistBean.ListBean>> result) {
                        // Unwraps data.list, so the view receives only that page's items.
                        // result.data must be non-null, because its list is read directly.
                        getView().showList(page, result.data.list);
                    }
                };
                RequestExtensionsKt.subscribeWithDefaults(call, this, onResult, null, null, 12, null);
            }

        }
    }


    /**
     * showList(page, items) is inherited from ListMvpView; onRefreshDone is called after a delete
     * reply.
     */
    public interface KnowledgeSearchListView extends MvpView.ListMvpView<KnowledgeBaselistBean.ListBean> {
        void onRefreshDone();
    }
}
