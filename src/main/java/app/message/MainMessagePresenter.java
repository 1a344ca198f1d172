/*
 * Presenter for the main message screen that sends two requests with the stored login id and token
 * and forwards the results to its MessageView. Each public method first shows loading if a view is
 * attached and builds an Observable from MemoNoticeApi. It then wraps a success handler in a
 * Function1 and hands it, with this presenter, to subscribeWithDefaults. loginInfo must be
 * non-null, since both methods read its id and token whenever api is set.
 */
package app.message;

import app.api.GroupApi;
import app.api.MemoNoticeApi;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import app.help.MvpView;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.ListBean;
import com.evdevex.zhuike.marketing.data.model.entity.MainMessageEntity;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import io.reactivex.Observable;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MainMessagePresenter
        extends BasePresenter<MainMessagePresenter.MessageView> {
    private final GroupApi result;
    private final MemoNoticeApi api;
    private final LoginInfo loginInfo;

    public MainMessagePresenter(
            MemoNoticeApi api, GroupApi result, LoginInfo loginInfo) {
        this.api = api;
        this.result = result;
        this.loginInfo = loginInfo;
    }

    /**
     * Sends fuid and type through the deleteChat endpoint; when it succeeds it tells the view
     * through onFollowSuccess and ignores the response body.
     */
    public void followUser(final String fuid, String type) {
        Intrinsics.checkNotNullParameter(fuid, "fuid");
        Intrinsics.checkNotNullParameter(type, "type");
        if (isViewAttached()) {
            getView().showLoading();
        }
        if (this.api != null) {
            Observable<BaseBean> call = this.api.deleteChat(this.loginInfo.id,
                    this.loginInfo.token, fuid, type);
            if (call != null) {
                // Kotlin Function1 so the Kotlin extension can call it; invoke casts the untyped
                // value and returns Unit.
                final class FollowCallback extends Lambda implements kotlin.jvm.functions.Function1 {
                    FollowCallback() {
                        super(1);
                    }

                    public final void onSuccess(BaseBean it) {
                        getView().onFollowSuccess();
                    }

                    @Override
                    public Object invoke(Object o) {
                        onSuccess((BaseBean) o);
                        return Unit.INSTANCE;
                    }
                }
                RequestExtensionsKt.subscribeWithDefaults(call, this,

                        new FollowCallback(), null, null, 12, null);
            }
        }
    }

    /**
     * Fetches the messages that match keywords and passes the list inside the response data to
     * showList.
     */
    public void searchMessages(String keywords) {
        Intrinsics.checkNotNullParameter(keywords, "keywords");
        if (isViewAttached()) {
            getView().showLoading();
        }
        if (this.api != null) {
            Observable<BaseBean<ListBean<MainMessageEntity.ListItem>>> call =
                    this.api.getMessages(this.loginInfo.id,
                            this.loginInfo.token, keywords);
            if (call != null) {
                final class SearchCallback extends Lambda implements kotlin.jvm.functions.Function1 {
                    SearchCallback() {
                        super(1);
                    }

                    public final void onSuccess(
                            BaseBean<ListBean<MainMessageEntity.ListItem>> result) {
                        // Reads result.data.list directly, so the response must carry non-null
                        // data.
                        getView().showList(1, result.data.list);
                    }

                    @Override
                    public Object invoke(Object o) {
                        onSuccess((BaseBean<ListBean<MainMessageEntity.ListItem>>) o);
                        return Unit.INSTANCE;
                    }
                }
                RequestExtensionsKt.subscribeWithDefaults(call, this,

                        new SearchCallback(), null, null, 12, null);
            }
        }
    }

    /**
     * List view contract, extended with a callback for a successful follow request.
     */
    public interface MessageView
            extends MvpView.ListMvpView<MainMessageEntity.ListItem> {
        void onFollowSuccess();
    }
}
