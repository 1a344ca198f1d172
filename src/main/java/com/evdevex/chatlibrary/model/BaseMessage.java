/*
 * Base for chat message renderers: each subclass's showMessage fills one recycled chat row. The
 * shared helpers run in this order: initBaseMessage loads the avatar, then clearView empties the
 * bubble, then getBubbleView picks the left or right bubble and sets the date and name labels, and
 * last showStatus reflects the send state of the underlying TIM message. Equality and hashing
 * delegate to the wrapped MessageItem, which compares message ids.
 */
package com.evdevex.chatlibrary.model;

import utils.DateUtils;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import app.adapter.BindingRecyclerAdapter.BindingViewHolder;
import app.chat.binding.ItemChatMessageBinding;
import app.chat.callback.MessageClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evdevex.chatlibrary.R;

import java.util.Objects;

import chat.ChatConfig;

public abstract class BaseMessage {
    /**
     * Set by subclass constructors or setMessageItem; it is the only field used by equals and
     * hashCode, so two renderers wrapping items with the same message id are equal.
     */
    protected MessageItem messageItem;
    /**
     * Optional; subclasses check it for null before forwarding bubble clicks.
     */
    protected MessageClickListener messgeClickListener;
    private String note;

    public BaseMessage() {

    }

    /**
     * Empties the bubble and drops its click listener, because a recycled holder still carries the
     * child views and listener of the row it showed before. Each getBubbleView call here also
     * re-applies the date and name labels as a side effect.
     */
    protected void clearView(BindingViewHolder<ItemChatMessageBinding> holder, MessageItem item) {
        getBubbleView(holder, item).removeAllViews();
        getBubbleView(holder, item).setOnClickListener(null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BaseMessage)) {
            return false;
        }
        BaseMessage other = (BaseMessage) o;
        return Objects.equals(this.messageItem, other.messageItem);
    }

    /**
     * Returns the container a subclass adds its content to: rightMessage when the item is the
     * user's own (types == 1), leftMessage otherwise, showing the matching panel and hiding the
     * other. On every call it also sets the date label text from ctime, shown only when isShowDate
     * is set, and fills the sender name label when isShowUserName is set.
     */
    public RelativeLayout getBubbleView(BindingViewHolder<ItemChatMessageBinding> holder, MessageItem messageItem) {
        holder.binding.systemMessage.setVisibility(messageItem.isShowDate ? View.VISIBLE : View.GONE);
        holder.binding.systemMessage.setText(DateUtils.formatTime(messageItem.getCtime()));
        if (messageItem.isSelf()) {
            holder.binding.leftPanel.setVisibility(View.GONE);
            holder.binding.rightPanel.setVisibility(View.VISIBLE);
            if (messageItem.isShowUserName) {
                holder.binding.tvSelfName.setVisibility(View.VISIBLE);
                holder.binding.tvSelfName.setText(messageItem.getName());
                holder.binding.sender.setVisibility(View.GONE);
            }
            return holder.binding.rightMessage;
        } else {
            holder.binding.leftPanel.setVisibility(View.VISIBLE);
            holder.binding.rightPanel.setVisibility(View.GONE);
            if (messageItem.isShowUserName) {
                holder.binding.tvSelfName.setVisibility(View.GONE);
                holder.binding.sender.setVisibility(View.VISIBLE);
                holder.binding.sender.setText(messageItem.getName());
            }
            return holder.binding.leftMessage;
        }
    }

    @Override
    public int hashCode() {
        return Objects.hash(messageItem);
    }

    /**
     * Icon values starting with "http" are used as is; any other value is appended to ChatConfig's
     * base URL, so "/a.png" becomes the base URL followed by "/a.png". The image goes into the
     * right or left avatar according to isSelf, with the default head image shown while loading
     * and on error.
     */
    public void initBaseMessage(BindingViewHolder<ItemChatMessageBinding> holder, MessageItem messageItem, Context context) {
        String icon = messageItem.getIcon().startsWith("http") ? messageItem.getIcon() : ChatConfig.getBaseUrl() + messageItem.getIcon();
        if (messageItem.isSelf()) {
            Glide.with(context).load(icon)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.chat_user_head)
                            .error(R.drawable.chat_user_head)
                    ).into(holder.binding.rightAvatar);
        } else {
            Glide.with(context).load(icon)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.chat_user_head)
                            .error(R.drawable.chat_user_head)
                    ).into(holder.binding.leftAvatar);
        }
    }

    /**
     * Without a TIM message both indicators are hidden, so items not tied to an SDK message show
     * no send status.
     */
    public void showStatus(BindingViewHolder<ItemChatMessageBinding> holder, MessageItem messageItem) {
        if (messageItem.getTimMessage() == null) {
            holder.binding.sendError.setVisibility(View.GONE);
            holder.binding.sending.setVisibility(View.GONE);
            return;
        }
        // Any status not listed below leaves the indicators as they were.
        switch (messageItem.getTimMessage().status()) {
            case Sending:
                holder.binding.sendError.setVisibility(View.GONE);
                holder.binding.sending.setVisibility(View.VISIBLE);
                break;
            case SendSucc:
                holder.binding.sendError.setVisibility(View.GONE);
                holder.binding.sending.setVisibility(View.GONE);
                break;
            case SendFail:
                holder.binding.sendError.setVisibility(View.VISIBLE);
                holder.binding.sending.setVisibility(View.GONE);
                holder.binding.leftPanel.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Implementations render messageItem into a recycled row, so each must reset the bubble first;
     * the subclasses that draw content do this through clearView.
     */
    public abstract void showMessage(BindingViewHolder<ItemChatMessageBinding> holder, MessageItem messageItem, Context context);

    public MessageItem getMessageItem() {
        return messageItem;
    }

    public MessageClickListener getMessgeClickListener() {
        return messgeClickListener;
    }

    public String getNote() {
        return note;
    }

    public void setMessageItem(MessageItem messageItem) {
        this.messageItem = messageItem;
    }

    public void setMessgeClickListener(MessageClickListener messgeClickListener) {
        this.messgeClickListener = messgeClickListener;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
