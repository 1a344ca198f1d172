/*
 * Loads pages of knowledge items, filtered by category, did and keywords, and hands each page to
 * the list view. A second method sends an item id through the api and discards the reply. Both
 * requests use the login id and token stored at construction and subscribe through the shared
 * request helper. A null api makes both methods return without doing anything.
 */
package app.knowledge;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class KnowledgeListPresenter2 extends BasePresenter<KnowledgeListPresenter2.KnowledgeListView> {
    @Nullable
    private final KnowledgeBaseApi api;
    @NonNull
    private final LoginInfo loginInfo;

    public KnowledgeListPresenter2(@Nullable KnowledgeBaseApi api, @NonNull LoginInfo loginInfo) {
        this.api = api;
        this.loginInfo = loginInfo;
    }

    /**
     * page is final so the callback can report which page the items belong to. The page size is
     * fixed at 10.
     */
    public final void loadList(final int page, String category, @NonNull String did, @NonNull String keywords) {
        Intrinsics.checkNotNullParameter(did, "did");
        Intrinsics.checkNotNullParameter(keywords, "keywords");
        Observable<BaseBean<ListBean<KnowledgeBaselistBean.ListBean>>> apiCall;
        KnowledgeBaseApi knowledgeBaseApi = this.api;
        if (knowledgeBaseApi == null) {
            return;
        }
        LoginInfo loginInfo = this.loginInfo;
        // Category "0" is turned into null before the request, so "0" and null are sent alike. Any
        // other value, null included, is passed as given.
        if (Intrinsics.areEqual(category, "0")) {
            category = null;
        }
        apiCall = knowledgeBaseApi.listKnowledgeItems(loginInfo.id, this.loginInfo.token, page, 10, category, did, keywords);
        if (apiCall == null) {
            return;
        }
        // Hands the loaded page to the view
        final class ListLoadedCallback extends Lambda implements kotlin.jvm.functions.Function1 {
            ListLoadedCallback() {
                super(1);
            }

            /**
             * Passes the requested page together with data.list. A response without data throws
             * here.
             */
            public final void onResponse(@NonNull BaseBean<ListBean<KnowledgeBaselistBean.ListBean>> bean) {
                KnowledgeListPresenter2.this.getView().showList(page, bean.data.list);
            }

            @Override
            public Object invoke(Object obj) {
                onResponse((BaseBean) obj);
                return Unit.INSTANCE;
            }
        }
        RequestExtensionsKt.subscribeWithDefaults(apiCall, this, new ListLoadedCallback(), null, null, 12, null);
    }

    public final void deleteItem(@NonNull String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        Observable<BaseBean> apiCall;
        KnowledgeBaseApi knowledgeBaseApi = this.api;
        // The id goes to shareKnowledge and the reply is given to EmptyResponseHandler, so the
        // view hears nothing on success.
        if (knowledgeBaseApi == null || (apiCall = knowledgeBaseApi.shareKnowledge(this.loginInfo.id, this.loginInfo.token, id)) == null) {
            return;
        }
        RequestExtensionsKt.subscribeWithDefaults(apiCall, this, EmptyResponseHandler.INSTANCE, null, null, 12, null);
    }

    public interface KnowledgeListView extends MvpView.ListMvpView<KnowledgeBaselistBean.ListBean> {
    }
}
