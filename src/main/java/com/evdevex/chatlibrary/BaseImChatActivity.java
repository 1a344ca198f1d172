/*
 * Subclasses provide the user, peer, icons and chat kind, and build the screen and IM link in
 * onCreate. onNewMessage splits each incoming message into custom elements. showCustomMessage
 * either applies a peer's revoke or delete to an existing row, or builds a MessageItem with date
 * and sender details and appends it as a card, text, voice or image row. Send and IM errors go to
 * the one-argument onError, and onDestroy unhooks the conversation and stops voice playback.
 */
package com.evdevex.chatlibrary;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.binding.ActivityChatBinding;
import app.chat.listener.MessageListener;
import app.help.BasePresenter;
import app.help.MvpView;
import app.im.ImManager;

import com.evdevex.chatlibrary.adapter.ChatMessageAdapter;
import com.evdevex.chatlibrary.model.BaseMessage;
import com.evdevex.chatlibrary.model.CardMessage;
import com.evdevex.chatlibrary.model.ImageMessage;
import com.evdevex.chatlibrary.model.MessageItem;
import com.evdevex.chatlibrary.model.TextMessage;
import com.evdevex.chatlibrary.model.VoiceMessage;
import com.evdevex.chatlibrary.ui.ChatInputNewLayout;
import com.evdevex.library.base.mvp.MVPActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageOfflinePushSettings;
import com.tencent.imsdk.ext.message.TIMMessageDraft;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import json.JsonUtils;

/**
 * Base of the chat screen: lays out activity_chat, holds the message list adapter and the IM
 * conversation (company id + "_" + chat id), and shows each message sent or received in that conversation
 * at the bottom of the list. Custom elements carry the message as JSON (TIMCustomElemData*); a peer's
 * "Revoke" and "Del" payloads revoke or remove the message with that id.
 */
public abstract class BaseImChatActivity<P extends BasePresenter<V>, V extends MvpView> extends MVPActivity<P, V>
        implements ChatView, MessageListener {

    protected ChatComponent component;
    protected ChatMessageAdapter adapter;
    protected ImManager conversation;
    /**
     * The time of the last row that showed a date header; zero until the first such row.
     */
    protected long lastShowDate;
    /**
     * The time of the first row that got a date header in this screen, set once when lastShowDate
     * is still zero.
     */
    protected long firstShowDate;

    /**
     * The signed-in user's id. (Named apart from Context.getUserId(), which the platform also
     * declares.)
     */
    public abstract String getChatUserId();

    public abstract String getConversationId();

    public abstract String getUserIcon();

    public abstract String getChatIcon();

    public abstract boolean isGroupChat();

    public abstract void addImageUrl(String url);

    /**
     * The layout must be bound and the list set up before the conversation is made, so rows can be
     * added as soon as messages arrive.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityChatBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_chat);
        component = new ChatComponent(binding);
        adapter = new ChatMessageAdapter(this);
        component.messageList.setLayoutManager(new LinearLayoutManager(this));
        component.messageList.setAdapter(adapter);
        component.chatInput.setChatView(this);
        component.chatInput.setOnRecordPlayListener(visible -> binding.contentCoverView.setVisibility(visible ? View.VISIBLE : View.GONE));
        // The chat kind chooses a group or one-to-one Tencent IM conversation for the id the
        // subclass gives.
        conversation = new ImManager(this, getConversationId(), isGroupChat() ? TIMConversationType.Group : TIMConversationType.C2C);
    }

    /**
     * Attaches the given offline push settings to the message; it changes the message only, not
     * the conversation.
     */
    protected void setOfflinePushSettings(TIMMessage message, TIMMessageOfflinePushSettings settings) {
        message.setOfflinePushSettings(settings);
    }

    /**
     * Each custom element is decoded as UTF-8 and shown on its own, so a message with two custom
     * elements may add two rows; other element kinds are ignored.
     */
    @Override
    public void onNewMessage(TIMMessage message) {
        for (int i = 0; i < message.getElementCount(); i++) {
            if (message.getElement(i) instanceof TIMCustomElem) {
                showCustomMessage(message, new String(((TIMCustomElem) message.getElement(i)).getData(), StandardCharsets.UTF_8));
            }
        }
    }

    /**
     * Parses the payload as a JSON object, so text that is not a JSON object throws here. type and
     * id are null when missing or JSON null.
     */
    private void showCustomMessage(TIMMessage message, String data) {
        JsonObject json = JsonParser.parseString(data).getAsJsonObject();
        String type = json.has("type") && !json.get("type").isJsonNull() ? json.get("type").getAsString() : null;
        String id = json.has("id") && !json.get("id").isJsonNull() ? json.get("id").getAsString() : null;
        // Revoke and Del never add a row; they only change one already in the list, then return.
        if ("Revoke".equals(type) || "Del".equals(type)) {
            List<BaseMessage> items = adapter.getItems();
            // the user's own Revoke or Del: the chat has marked or removed the row itself
            for (int index = 0; index < items.size() && !message.isSelf(); index++) {
                List<MessageItem.ContentBean> content = items.get(index).getMessageItem().getContent();
                // Rows are matched on the id in their first content entry; rows with no content
                // never match, and a null id matches nothing.
                if (content != null && content.size() > 0 && id != null && id.equals(content.get(0).getMsgContent().id)) {
                    // Del takes the row out of the list, while Revoke keeps it but flags it and
                    // empties its content so it shows as revoked. Only the first matching row is
                    // changed.
                    if ("Del".equals(type)) {
                        items.remove(index);
                        adapter.notifyItemRemoved(index);
                    } else {
                        items.get(index).getMessageItem().revoke = true;
                        items.get(index).getMessageItem().setContent(new java.util.ArrayList<>());
                        adapter.notifyItemChanged(index);
                    }
                    break;
                }
            }
            return;
        }
        // isread is a number in the sent payload and a flag in the list model.
        boolean read = json.has("isread") && json.get("isread").isJsonPrimitive() && json.get("isread").getAsJsonPrimitive().isNumber()
                ? json.get("isread").getAsInt() != 0 : false;
        // Removed before Gson maps the object, so the number is not mapped onto the flag field;
        // the flag is set from read just after.
        json.remove("isread");
        MessageItem.MsgContentBean msgContent = JsonUtils.gson.fromJson(json, MessageItem.MsgContentBean.class);
        msgContent.isread = read;
        MessageItem.ContentBean contentBean = new MessageItem.ContentBean();
        contentBean.setMsgType("TIMCustomElem");
        contentBean.setMsgContent(msgContent);
        MessageItem item = new MessageItem();
        item.setContent(Collections.singletonList(contentBean));
        // The payload's id is preferred, so a later Revoke or Del with the same id can find this
        // row; the IM message id is the fallback.
        item.setMsgId(id != null ? id : message.getMsgId());
        item.setCtime(message.timestamp());
        item.setTypes(message.isSelf() ? 1 : 0);
        String sender = message.getSender() == null ? "" : message.getSender();
        // Keeps the text after the last underscore: "a_b_42" gives "42", a sender with no
        // underscore is kept whole, and a missing sender gives "".
        item.setId(sender.substring(sender.lastIndexOf('_') + 1));
        item.setName(sender);
        String icon = message.isSelf() ? getUserIcon() : getChatIcon();
        item.setIcon(icon == null ? "" : icon);
        item.setTimMessage(message);
        item.setShowUserName(isGroupChat());
        // A date header is shown when the time moves 3600 or more from the last header. With
        // lastShowDate 5000, a row at 7000 gets none, but one at 9000 does and becomes the new
        // reference.
        if (Math.abs(item.getCtime() - lastShowDate) >= 3600L) {
            item.isShowDate = true;
            if (lastShowDate == 0) {
                firstShowDate = item.getCtime();
            }
            lastShowDate = item.getCtime();
        }
        BaseMessage baseMessage;
        // The type decides the row class; a type outside these four adds no row.
        if (MessageItem.CONTENT_TYPE_CARD.equals(type)) {
            baseMessage = new CardMessage(item);
        } else if (MessageItem.CONTENT_TYPE_TEXT.equals(type)) {
            baseMessage = new TextMessage(item);
        } else if (MessageItem.CONTENT_TYPE_VOICE.equals(type)) {
            baseMessage = new VoiceMessage(item);
        } else if (MessageItem.CONTENT_TYPE_IMAGE.equals(type)) {
            baseMessage = new ImageMessage(item);
            // Image URLs are handed to the subclass, which can collect them for viewing.
            addImageUrl(msgContent.content);
        } else {
            return;
        }
        adapter.getItems().add(baseMessage);
        // New rows always go at the end, and the list scrolls so the newest row is visible.
        adapter.notifyItemInserted(adapter.getItems().size() - 1);
        component.messageList.scrollToPosition(adapter.getItemCount() - 1);
    }

    /**
     * Send failures and IM errors both show only their description, through the one-argument
     * onError.
     */
    @Override
    public void onSendFailed(int code, String desc, TIMMessage message) {
        onError(desc);
    }

    @Override
    public void onError(int code, String desc) {
        onError(desc);
    }

    @Override
    public void onClear() {
    }

    @Override
    public void onConnected() {
    }

    @Override
    public void onDisconnected() {
    }

    @Override
    public void onDraftChanged(TIMMessageDraft draft) {
    }

    /**
     * Unhooks the conversation and stops voice playback before the base class tears the activity
     * down.
     */
    @Override
    protected void onDestroy() {
        // Removes the conversation from TIMManager's message listeners, so no message reaches this
        // screen after it is gone.
        TIMManager.getInstance().removeMessageListener(conversation);
        adapter.getVoiceAdapter().onActivityDestroy();
        super.onDestroy();
    }

    /**
     * The chat screen's views that subclasses use.
     */
    public static class ChatComponent {
        public final ChatInputNewLayout chatInput;
        public final TextView titleView;
        public final SmartRefreshLayout refreshLayout;
        public final RecyclerView messageList;

        ChatComponent(ActivityChatBinding binding) {
            chatInput = binding.inputPanelLayout;
            titleView = binding.toolbarTitleLeft;
            refreshLayout = binding.srlLayout;
            messageList = binding.rvMessage;
        }
    }
}
