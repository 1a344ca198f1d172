/*
 * Loads the user's recent chat log items and shows them in a list view. loadMessages shows the
 * loading state, then requests getLastChatLogs with the stored login id and token. The callback
 * hands data.list to showList, but only when that list is non-null. The view contract comes from
 * MvpView.ListMvpView, typed here to MainMessageEntity.ListItem, so the view only has to handle
 * list display and loading.
 */
package app.chat;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.ListBean;
import com.evdevex.zhuike.marketing.data.model.entity.MainMessageEntity;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import java.util.List;

import app.api.ChatApi;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import app.help.MvpView;
import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MessageListPresenter extends BasePresenter<MessageListPresenter.MessageListView> {

    private final LoginInfo loginInfo;
    private final ChatApi messageApi;

    /**
     * Declares no methods of its own; showList and the loading calls come from the inherited list
     * contract.
     */
    public interface MessageListView extends MvpView.ListMvpView<MainMessageEntity.ListItem> {
    }

    public MessageListPresenter(LoginInfo loginInfo, ChatApi messageApi) {
        this.loginInfo = loginInfo;
        this.messageApi = messageApi;
    }

    public final void loadMessages() {
        // Loading is shown before the API null check, so it is shown even when no request is sent.
        this.getView().showLoading();
        ChatApi messageApi = this.messageApi;
        if (messageApi != null) {
            Observable<BaseBean<ListBean<MainMessageEntity.ListItem>>> request = messageApi.getLastChatLogs(
                    this.loginInfo.id,
                    this.loginInfo.token
            );
            if (request != null) {
                final class MessageListCallback extends Lambda implements Function1 {
                    MessageListCallback() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object o) {
                        this.onSuccess((BaseBean) o);
                        return Unit.INSTANCE;
                    }

                    public final void onSuccess(BaseBean<ListBean<MainMessageEntity.ListItem>> it) {
                        // The list comes out of the response's data wrapper, as in
                        // ApplyStaffListPresenter.
                        List<MainMessageEntity.ListItem> list = it.data.list;
                        if (list != null) {
                            // The fixed first argument 1 is passed on every load. A null list
                            // skips the call, so the view gets nothing from that load.
                            MessageListPresenter.this.getView().showList(1, list);
                        }

                    }
                }

                // Subscribes through the shared helper, as the sibling presenters do.
                RequestExtensionsKt.subscribeWithDefaults(request, this, new MessageListCallback(), null, null, 12, null);
            }
        }

    }
}
