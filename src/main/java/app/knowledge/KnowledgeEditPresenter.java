/*
 * Loads a knowledge entry for display and sends two id-based requests: one whose reply triggers
 * onDeleteSuccess and one whose reply is discarded. loadDetail mirrors
 * KnowledgeDetailPresenter.loadDetail and passes result.data to showDetail. Every method skips the
 * request when the API, or the call it returns, is null, and then the view gets no callback.
 */
package app.knowledge;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.KnowledgeBaseDetailBean;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import app.api.KnowledgeBaseApi;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import app.help.MvpView;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 展示详情、删除
 */
public final class KnowledgeEditPresenter extends BasePresenter<KnowledgeEditPresenter.KnowledgeEditView> {
    /**
     * When null, all three request methods here do nothing.
     */
    private final KnowledgeBaseApi knowledgeApi;
    private final LoginInfo loginInfo;

    public KnowledgeEditPresenter(KnowledgeBaseApi knowledgeApi, LoginInfo loginInfo) {
        super();
        this.knowledgeApi = knowledgeApi;
        this.loginInfo = loginInfo;
    }


    /** 加载详情 */
    public final void loadDetail(String id) {


        if (knowledgeApi != null) {
            // The user's id and token are read from loginInfo without a null check, so it must be
            // set along with the API.
            Observable<BaseBean<KnowledgeBaseDetailBean>> call = knowledgeApi.getKnowledgeDetail(loginInfo.id, loginInfo.token, id);
            if (call != null) {
                Function1<BaseBean<KnowledgeBaseDetailBean>, Unit> onResult = new Function1<BaseBean<KnowledgeBaseDetailBean>, Unit>() {
                    @Override
                    public Unit invoke(BaseBean<KnowledgeBaseDetailBean> baseBeanBaseBean) {
                        onResult(baseBeanBaseBean);
                        return Unit.INSTANCE;
                    }

                    public void onResult(BaseBean<KnowledgeBaseDetailBean> result) {
                        getView().showDetail(result.data);
                    }
                };
                RequestExtensionsKt.subscribeWithDefaults(call, this, onResult, null, null, 12, null);
            }
        }

    }

    /**
     * Sends remarkKnowledge with the user's id, token and the given id. It calls onDeleteSuccess
     * on any reply without reading it.
     */
    public final void deleteKnowledge(String id) {

        if (knowledgeApi != null) {
            Observable<BaseBean> call = knowledgeApi.remarkKnowledge(loginInfo.id, loginInfo.token, id);
            if (call != null) {
                Function1<BaseBean, Unit> onResult = new Function1<BaseBean, Unit>() {
                    @Override
                    public Unit invoke(BaseBean baseBean) {
                        onResult(baseBean);
                        return Unit.INSTANCE;
                    }

                    public void onResult(BaseBean result) {
                        getView().onDeleteSuccess();
                    }
                };
                RequestExtensionsKt.subscribeWithDefaults(call, this, onResult, null, null, 12, null);
            }
        }
    }

    /**
     * Sends shareKnowledge for the id. NoOpCallback2 drops the reply, so the view is not told
     * whether it went through.
     */
    public final void cancelCollect(String id) {

        if (knowledgeApi != null) {
            Observable<BaseBean> call = knowledgeApi.shareKnowledge(loginInfo.id, loginInfo.token, id);
            if (call != null) {
                RequestExtensionsKt.subscribeWithDefaults(call, this, NoOpCallback2.instance, null, null, 12, null);
            }
        }
    }


    public interface KnowledgeEditView extends MvpView {
        void showDetail(KnowledgeBaseDetailBean result);

        void onDeleteSuccess();
    }
}
