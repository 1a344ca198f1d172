/*
 * Loads one knowledge entry for display and sends edited or new entries to the server. Each method
 * requires a non-null API and a non-null call from it, then subscribes a callback through
 * RequestExtensionsKt.subscribeWithDefaults with this presenter; otherwise nothing is sent. Detail
 * replies are unwrapped to their data before reaching showDetail. Both save paths end in
 * onSaveSuccess, so the view cannot tell an update from a create by the callback alone.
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
 * 展示详情、编辑保存
 */
public final class KnowledgeDetailPresenter extends BasePresenter<KnowledgeDetailPresenter.KnowledgeDetailView> {
    /**
     * When null, loadDetail, updateKnowledge and createKnowledge all return without a request or a
     * view callback.
     */
    private final KnowledgeBaseApi knowledgeApi;
    /**
     * Supplies the id and token for each request. It is read without a null check once
     * knowledgeApi is present.
     */
    private final LoginInfo loginInfo;

    public KnowledgeDetailPresenter(KnowledgeBaseApi knowledgeApi, LoginInfo loginInfo) {
        super();
        this.knowledgeApi = knowledgeApi;
        this.loginInfo = loginInfo;
    }


    /** 加载详情 */
    public final void loadDetail(String id) {

        if (knowledgeApi != null) {
          Observable<BaseBean<KnowledgeBaseDetailBean>> call = knowledgeApi.getKnowledgeDetail(loginInfo.id, loginInfo.token, id);
          if(call != null){
              Function1<BaseBean<KnowledgeBaseDetailBean>, Unit> onResult = new Function1<BaseBean<KnowledgeBaseDetailBean>, Unit>() {
                  @Override
                  public Unit invoke(BaseBean<KnowledgeBaseDetailBean> baseBeanBaseBean) {
                      onResult(baseBeanBaseBean);
                      return Unit.INSTANCE;
                  }

                  public void onResult(BaseBean<KnowledgeBaseDetailBean> result) {
                      // Only result.data is passed on, so the view never sees the wrapper returned
                      // by getKnowledgeDetail.
                      getView().showDetail(result.data);
                  }
              };
              RequestExtensionsKt.subscribeWithDefaults(call, this, onResult, null, null, 12, null);
          }
        }

    }

    /**
     * Forwards id, cid, title, content and department_id in that order to updateKnowledge, after
     * the user's id and token.
     */
    public final void updateKnowledge(String id, String cid, String title, String content, String department_id) {

        if (knowledgeApi != null) {
            Observable<BaseBean> call = knowledgeApi.updateKnowledge(loginInfo.id, loginInfo.token,
                    id, cid, title, content, department_id);
            if(call != null){
                Function1<BaseBean, Unit> onResult = new Function1<BaseBean, Unit>() {
                    @Override
                    public Unit invoke(BaseBean baseBean) {
                        onResult(baseBean);
                        return Unit.INSTANCE;
                    }

                    public void onResult(BaseBean result){
                       // The reply body is not read; any reply that reaches this callback counts
                       // as a save.
                       getView().onSaveSuccess();
                    }
                };
                RequestExtensionsKt.subscribeWithDefaults(call, this, onResult, null, null, 12, null);
            }

        }
    }

    /**
     * Takes the same arguments and uses the same success callback as updateKnowledge, but sends
     * them through updateKnowledgeItem.
     */
    public final void createKnowledge(String id, String cid, String title, String content, String department_id) {

        if (knowledgeApi != null) {
          Observable<BaseBean> call = knowledgeApi.updateKnowledgeItem(loginInfo.id, loginInfo.token,
                    id, cid, title, content, department_id);
            if(call != null){
                Function1<BaseBean, Unit> onResult = new Function1<BaseBean, Unit>() {
                    @Override
                    public Unit invoke(BaseBean baseBean) {
                        onResult(baseBean);
                        return Unit.INSTANCE;
                    }

                    public void onResult(BaseBean result){
                        getView().onSaveSuccess();
                    }
                };
                RequestExtensionsKt.subscribeWithDefaults(call, this, onResult, null, null, 12, null);
            }

        }
    }


    public interface KnowledgeDetailView extends MvpView {
        void showDetail(KnowledgeBaseDetailBean result);

        void onSaveSuccess();
    }


}
