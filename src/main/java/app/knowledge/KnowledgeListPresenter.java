/*
 * Loads pages of all knowledge items filtered by category and keyword, showing a loading state
 * first. The static loadListDefaults lets a caller drop the keyword by setting a bit in a mask.
 * Replies go to showList with the page that was requested, and nothing is sent when the API or its
 * call is null.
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
 * 所有知识加载
 */
public final class KnowledgeListPresenter extends BasePresenter<KnowledgeListPresenter.KnowledgeListView> {
    private final KnowledgeBaseApi knowledgeApi;
    private final LoginInfo loginInfo;

    public KnowledgeListPresenter(KnowledgeBaseApi knowledgeApi, LoginInfo loginInfo) {
        super();
        this.knowledgeApi = knowledgeApi;
        this.loginInfo = loginInfo;
    }


    /**
     * Loading is shown only when a view is attached. The request carries the fixed value 10 right
     * after page, followed by cid and keyword.
     */
    public final void loadList(int page, String cid, String keyword) {
        if (isViewAttached()) {
            getView().showLoading();
        }
        if (knowledgeApi != null) {
            Observable<BaseBean<KnowledgeBaselistBean>> listBeanApiCall = knowledgeApi.getKnowledgePage(
                    loginInfo.id, loginInfo.token, page, 10, cid, keyword);
            if(listBeanApiCall != null){
                Function1<BaseBean<KnowledgeBaselistBean>, Unit> onResult = new Function1<BaseBean<KnowledgeBaselistBean>, Unit>() {
                    @Override
                    public Unit invoke(BaseBean<KnowledgeBaselistBean> response) {
                        onResult(response);
                        return Unit.INSTANCE;
                    }

                    public void onResult(BaseBean<KnowledgeBaselistBean> result) {
                        // page comes from the closure, so a reply for page 1 arrives as
                        // showList(1, data).
                        getView().showList(page, result.data);
                    }
                };
                RequestExtensionsKt.subscribeWithDefaults(listBeanApiCall, this, onResult, null, null, 12, null);
            }

        }
    }


    /** keyword 缺省时传 null */
    public static void loadListDefaults(KnowledgeListPresenter presenter, int page, String cid, String keyword, int mask, Object marker) {
        // Setting bit 4 means no keyword was given: a mask of 4 replaces any keyword with null,
        // while a mask of 0 passes it through unchanged. Other bits and marker are ignored.
        if ((mask & 4) != 0 ) {
            keyword = null;
        }

        presenter.loadList(page, cid, keyword);
    }

    public interface KnowledgeListView extends MvpView {
        void showList(int page, KnowledgeBaselistBean result);
    }
}
