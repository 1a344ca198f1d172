/*
 * Deletes single knowledge items and loads filtered pages of managed items. deleteItem reports
 * completion through onRefreshDone without reading the reply. filterList passes each page's data
 * to showFiltered along with the requested page. Both skip the request when the API or its call is
 * null.
 */
package app.knowledge;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.KnowledgeBaselistBean;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import app.api.KnowledgeBaseApi;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import app.help.MvpView;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 知识列表加载与删除
 */
public final class KnowledgeManagePresenter extends BasePresenter<KnowledgeManagePresenter.KnowledgeManageView> {
    /**
     * When null, both methods do nothing.
     */
    private final KnowledgeBaseApi knowledgeApi;
    /**
     * Supplies the id and token; it must be non-null whenever knowledgeApi is.
     */
    private final LoginInfo loginInfo;

    public KnowledgeManagePresenter(KnowledgeBaseApi knowledgeApi, LoginInfo loginInfo) {
        super();
        this.knowledgeApi = knowledgeApi;
        this.loginInfo = loginInfo;
    }

    /**
     * Sends deleteKnowledge for the id and calls onRefreshDone on any reply.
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
     * status is the last parameter here and goes last to getManagedKnowledgePage, after the fixed
     * value 10, cid, did and keywords.
     */
    public final void filterList(int page, String cid, String did, String keywords, int status) {
        if (knowledgeApi != null) {
            Observable<BaseBean<KnowledgeBaselistBean>> call = knowledgeApi.getManagedKnowledgePage(loginInfo.id, loginInfo.token, page, 10, cid, did, keywords, status);
            if (call != null) {
                Function1<BaseBean<KnowledgeBaselistBean>, Unit> onResult = new Function1<BaseBean<KnowledgeBaselistBean>, Unit>() {
                    @Override
                    public Unit invoke(BaseBean<KnowledgeBaselistBean> response) {
                        onResult(response);
                        return Unit.INSTANCE;

                    }

                    public void onResult(BaseBean<KnowledgeBaselistBean> result) {
                        // page travels in the closure, so a reply for page 3 arrives as
                        // showFiltered(3, data).
                        getView().showFiltered(page, result.data);
                    }
                };
                RequestExtensionsKt.subscribeWithDefaults(call, this, onResult, null, null, 12, null);
            }
        }
    }

    public interface KnowledgeManageView extends MvpView {
        void showFiltered(int page, KnowledgeBaselistBean result);

        void onRefreshDone();
    }
}
