/*
 * Drives a chat screen's network work: paging messages for group or one-to-one chats, loading a
 * chat partner's details, revoking, sending, marking read, and uploading images and signed files.
 * Each method builds one request from the shared LoginInfo and one of four API services, then
 * subscribes through subscribeWithDefaults with either an inline callback or one of the singleton
 * callbacks in this package. markRead, loadStaffStatus and sendMessage do not call the view; their
 * singletons send a broadcast, stamp LongLiveData or ignore the response. uploadSignedFile starts
 * a chain that continues in SignatureCallback and SignatureResultListener before it reaches the
 * caller's function.
 */
package app.chat;

import com.google.gson.Gson;
import com.evdevex.chatlibrary.model.MessageItem;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.data.model.entity.ChatMessage;
import com.evdevex.zhuike.marketing.data.model.entity.ChatUserInfo;
import com.evdevex.zhuike.marketing.data.model.entity.ListBean;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;

import java.io.File;
import java.util.List;
import java.util.Map;

import app.api.ChatApi;
import app.api.ContactApi;
import app.api.MoreApi;
import app.api.UserApi;
import app.common.RequestExtensionsKt;
import app.core.BasePresenter;
import app.help.MvpView;
import io.reactivex.Observable;
import app.cyvario.PrivacyFile;
import app.voice.PublishResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Presenter for one chat screen. Each method sends one request with the logged-in user's id and
 * token, then passes the decoded payload to the attached MessageView. A null Observable means no
 * request is made and the view is never called.
 */
public final class MessagePresenter extends BasePresenter<MessagePresenter.MessageView> {
    private final LoginInfo loginInfo;
    private final ChatApi interactionService;
    private final MoreApi moreService;
    private final UserApi userService;
    private final ContactApi contactsService;

    public interface MessageView extends MvpView {
        void showMessages(List<? extends MessageItem> messages, boolean isRefresh);
        void showChatMessage(ChatMessage message, boolean isRefresh);
        void showUserInfo(ChatUserInfo userInfo);
        void onMessageRevoked(MessageItem message, BaseBean<?> result);
        void onImageUploaded(String url, File file);
    }

    public MessagePresenter(
            LoginInfo loginInfo,
            ChatApi interactionService,
            MoreApi moreService,
            UserApi userService,
            ContactApi contactsService) {
        this.loginInfo = loginInfo;
        this.interactionService = interactionService;
        this.moreService = moreService;
        this.userService = userService;
        this.contactsService = contactsService;
    }

    /**
     * isGroup picks both the endpoint and the payload shape: group chats return a ListBean of
     * MessageItem, one-to-one chats a single ChatMessage, and each goes to a different view
     * method. page and pageSize are passed through; isRefresh is only echoed back to the view.
     */
    public void loadMessages(String chatId, int page, int pageSize, boolean isRefresh, boolean isGroup) {
        if (isGroup) {
            Observable<BaseBean<ListBean<MessageItem>>> call = interactionService.getGroupChatMessages(
                loginInfo.id, loginInfo.token, chatId, page, pageSize);
            if (call != null) {
                RequestExtensionsKt.subscribeWithDefaults(call, this, new Function1<BaseBean<ListBean<MessageItem>>, Unit>() {
                    @Override
                    public Unit invoke(BaseBean<ListBean<MessageItem>> bean) {
                        // A response whose list is null produces no view call at all, so the view
                        // keeps what it already shows.
                        if (bean.data.list == null) return Unit.INSTANCE;
                        getView().showMessages(bean.data.list, isRefresh);
                        return Unit.INSTANCE;
                    }
                }, null, null, 12, null);
            }
        } else {
            Observable<BaseBean<ChatMessage>> call = interactionService.getSingleChatMessages(
                loginInfo.id, loginInfo.token, chatId, page, pageSize);
            if (call != null) {
                RequestExtensionsKt.subscribeWithDefaults(call, this, new Function1<BaseBean<ChatMessage>, Unit>() {
                    @Override
                    public Unit invoke(BaseBean<ChatMessage> bean) {
                        getView().showChatMessage(bean.data, isRefresh);
                        return Unit.INSTANCE;
                    }
                }, null, null, 12, null);
            }
        }
    }

    public void loadUserInfo(String id, String types) {
        Observable<BaseBean<ChatUserInfo>> call = userService.getChatUserInfo(loginInfo.id, loginInfo.token, id, types);
        if (call != null) {
            RequestExtensionsKt.subscribeWithDefaults(call, this, new Function1<BaseBean<ChatUserInfo>, Unit>() {
                @Override
                public Unit invoke(BaseBean<ChatUserInfo> bean) {
                    getView().showUserInfo(bean.data);
                    return Unit.INSTANCE;
                }
            }, null, null, 12, null);
        }
    }

    public void revokeMessage(MessageItem message) {
        // The server-side id comes from the first content item's message content, so the message
        // must carry at least one content item; "Revoke" is sent as the action string.
        Observable<BaseBean> call = interactionService.deleteChatLog(
            loginInfo.id, loginInfo.token, message.getContent().get(0).getMsgContent().id, "Revoke"
        );
        if (call != null) {
            RequestExtensionsKt.subscribeWithDefaults(call, this, new Function1<BaseBean, Unit>() {
                @Override
                public Unit invoke(BaseBean bean) {
                    // The original MessageItem is handed back with the response so the view knows
                    // which entry to change.
                    getView().onMessageRevoked(message, bean);
                    return Unit.INSTANCE;
                }
            }, null, null, 12, null);
        }
    }

    public void markRead(String id, String types) {
        Observable<BaseBean> call = interactionService.updateChatInfo(loginInfo.id, loginInfo.token, id, types);
        if (call != null) {
            // No view call here; MessageRefreshCallback sends a broadcast Intent on success.
            RequestExtensionsKt.subscribeWithDefaults(call, this, MessageRefreshCallback.INSTANCE, null, null, 12, null);
        }
    }

    public void loadStaffStatus(final String staffId) {
        // Only this call converts the user id with String.valueOf before sending.
        Observable<BaseBean<Map<String, Boolean>>> call = contactsService
            .setCommonUseContact(String.valueOf(loginInfo.id), loginInfo.token, staffId);
        if (call != null) {
            // Two handlers are given here: StaffStatusCallback, then EmptyStaffCallback in the
            // next slot, which the other calls leave null.
            RequestExtensionsKt.subscribeWithDefaults(call, this, StaffStatusCallback.INSTANCE, EmptyStaffCallback.INSTANCE, null, 8, null);
        }
    }

    public void sendMessage(MessageItem messageItem) {
        // The message content is serialized to JSON with a new Gson instance and sent as one
        // string; EmptySendCallback discards the reply.
        Observable<BaseBean> call = interactionService.updateVoice(
            loginInfo.id, loginInfo.token, new Gson().toJson(messageItem.getContent())
        );
        if (call != null) {
            RequestExtensionsKt.subscribeWithDefaults(call, this, EmptySendCallback.INSTANCE, null, null, 12, null);
        }
    }

    public void uploadImage(final String path) {
        // The file is sent as multipart form field "image[0]" with the fixed name "image.jpg",
        // whatever the real file name is.
        MultipartBody.Part image = MultipartBody.Part.createFormData(
            "image[0]", "image.jpg", RequestBody.create(MultipartBody.FORM, new PrivacyFile(path))
        );
        Observable<BaseBean<ListBean<Map<String, String>>>> call = interactionService.uploadVoiceRecording(
            loginInfo.id, loginInfo.token, image
        );
        if (call != null) {
            RequestExtensionsKt.subscribeWithDefaults(call, this, new Function1<BaseBean<ListBean<Map<String, String>>>, Unit>() {
                @Override
                public Unit invoke(BaseBean<ListBean<Map<String, String>>> bean) {
                    // The uploaded URL is the "src" value of the first list entry; checkNotNull
                    // throws a NullPointerException if that value is absent, before the view is
                    // called.
                    String url = bean.data.list.get(0).get("src");
                    Intrinsics.checkNotNull(url);
                    // A fresh PrivacyFile for the same path is passed so the view gets both the
                    // remote URL and the local file.
                    getView().onImageUploaded(url, new PrivacyFile(path));
                    return Unit.INSTANCE;
                }
            }, null, null, 12, null);
        }
    }

    /**
     * Only the signature request happens here; the upload and the call to callback come later,
     * after SignatureCallback receives the signature.
     */
    public void uploadSignedFile(final String path, final Function1<? super PublishResult, Unit> callback) {
        Observable<BaseBean<Map<String, String>>> call = moreService.getSign(loginInfo.id, loginInfo.token);
        if (call != null) {
            RequestExtensionsKt.subscribeWithDefaults(call, this, new SignatureCallback(path, callback), null, null, 12, null);
        }
    }
}
