/*
 * Loads one page of knowledge items for a category and a second id, from either the favorite list
 * or the general list, and sends a shareKnowledge request for an id whose reply is ignored. Each
 * method checks that the API is present and that the call it returns is non-null. It then hands
 * the call, this presenter and a callback to RequestExtensionsKt.subscribeWithDefaults. When
 * either is null, nothing is sent and the view hears nothing. Page replies reach the view through
 * showCategory together with the page that was requested.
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
 * 按分类加载知识或收藏
 */
public final class KnowledgeCategoryPresenter extends BasePresenter<KnowledgeCategoryPresenter.KnowledgeCategoryView> {
    /**
     * When null, both methods return without a request or a view callback.
     */
    private final KnowledgeBaseApi knowledgeApi;
    /**
     * Its id and token go with every request and are read without a null check, so it must be set
     * whenever knowledgeApi is.
     */
    private final LoginInfo loginInfo;

    public KnowledgeCategoryPresenter(KnowledgeBaseApi knowledgeApi, LoginInfo loginInfo) {
        super();
        this.knowledgeApi = knowledgeApi;
        this.loginInfo = loginInfo;
    }

    /**
     * When favorite is true it calls getFavoriteKnowledge, otherwise getKnowledgeList. Both get
     * the same arguments, including the fixed value 20 right after page.
     */
    public final void loadCategory(int page, String cid, String did, boolean favorite) {
        if (favorite) {
            if (knowledgeApi != null) {
                Observable<BaseBean<KnowledgeBaselistBean>> call = knowledgeApi.getFavoriteKnowledge(loginInfo.id, loginInfo.token, page, 20, cid, did);
                if (call != null) {
                    Function1<BaseBean<KnowledgeBaselistBean>, Unit> onResult = new Function1<BaseBean<KnowledgeBaselistBean>, Unit>() {
                        @Override
                        public Unit invoke(BaseBean<KnowledgeBaselistBean> response) {
                            onResult(response);
                            return Unit.INSTANCE;
                        }

                        public void onResult(BaseBean<KnowledgeBaselistBean> result) {
                            // page is captured from the enclosing call and passed back unchanged,
                            // so a reply for page 2 reaches showCategory as (2, data).
                            getView().showCategory(page, result.data);
                        }
                    };
                    RequestExtensionsKt.subscribeWithDefaults(call, this, onResult, null, null, 12, null);
                }

            }
        } else {
            if (knowledgeApi != null) {
                Observable<BaseBean<KnowledgeBaselistBean>> call = knowledgeApi.getKnowledgeList(loginInfo.id, loginInfo.token, page, 20, cid, did);
                if (call != null) {
                    Function1<BaseBean<KnowledgeBaselistBean>, Unit> onResult = new Function1<BaseBean<KnowledgeBaselistBean>, Unit>() {
                        @Override
                        public Unit invoke(BaseBean<KnowledgeBaselistBean> response) {
                            onResult(response);
                            return Unit.INSTANCE;
                        }

                        public void onResult(BaseBean<KnowledgeBaselistBean> result) {
                            getView().showCategory(page, result.data);
                        }
                    };
                    RequestExtensionsKt.subscribeWithDefaults(call, this, onResult, null, null, 12, null);
                }
            }
        }

    }

    /**
     * Sends shareKnowledge with the user's id, token and the given id. NoOpCallback3 discards the
     * reply, so the view is never told the outcome.
     */
    public final void removeCategory(String id) {
        if (knowledgeApi != null) {
            Observable<BaseBean> call = knowledgeApi.shareKnowledge(loginInfo.id, loginInfo.token, id);
            if (call != null) {
                RequestExtensionsKt.subscribeWithDefaults(call,
                        this, NoOpCallback3.instance, null, null, 12, null);
            }
        }
    }


    public interface KnowledgeCategoryView extends MvpView {
        void showCategory(int page, KnowledgeBaselistBean result);
    }
}
