/*
 * Loads the first page of knowledge categories for the logged-in user and passes the result to the
 * attached view. loadKnowledgeBase builds the request from the login id and token stored at
 * construction. It then subscribes through the shared request helper with a callback that forwards
 * the response data to showKnowledgeBase.
 */
package app.knowledge;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.KnowledgeBaseBean;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import app.api.KnowledgeBaseApi;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import app.help.MvpView;
import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class KnowledgeBasePresenter extends BasePresenter<KnowledgeBasePresenter.KnowledgeBaseView> {
    /**
     * May be null; loadKnowledgeBase then returns without sending anything.
     */
    @Nullable
    private final KnowledgeBaseApi api;
    @NonNull
    private final LoginInfo loginInfo;

    public KnowledgeBasePresenter(@Nullable KnowledgeBaseApi api, @NonNull LoginInfo loginInfo) {
        this.api = api;
        this.loginInfo = loginInfo;
    }

    public final void loadKnowledgeBase() {
        Observable<BaseBean<KnowledgeBaseBean>> apiCall;
        KnowledgeBaseApi knowledgeBaseApi = this.api;
        // Page 1 with a page size of 10 is requested. A null api or a null Observable ends the
        // call silently, so the view is not told.
        if (knowledgeBaseApi == null || (apiCall = knowledgeBaseApi.getKnowledgeCategories(this.loginInfo.id, this.loginInfo.token, 1, 10)) == null) {
            return;
        }
        // Hands the loaded knowledge base to the view
        final class KnowledgeBaseCallback extends Lambda implements kotlin.jvm.functions.Function1 {
            KnowledgeBaseCallback() {
                super(1);
            }

            public final void onResponse(@NonNull BaseBean<KnowledgeBaseBean> bean) {
                KnowledgeBaseView view = KnowledgeBasePresenter.this.getView();
                KnowledgeBaseBean knowledgeBaseBean = bean.data;
                // Throws if the response carries no data, so a data-less reply never reaches the
                // view.
                Intrinsics.checkNotNullExpressionValue(knowledgeBaseBean, "it.data");
                view.showKnowledgeBase(knowledgeBaseBean);
            }

            @Override
            public Object invoke(Object obj) {
                onResponse((BaseBean) obj);
                return Unit.INSTANCE;
            }
        }
        RequestExtensionsKt.subscribeWithDefaults(apiCall, this, new KnowledgeBaseCallback(), null, null, 12, null);
    }

    /**
     * Implemented by the screen that receives the loaded knowledge base.
     */
    public interface KnowledgeBaseView extends MvpView {
        void showKnowledgeBase(@NonNull KnowledgeBaseBean knowledgeBase);
    }
}
