/*
 * Fallback renderer whose showMessage leaves the row untouched. It only carries the MessageItem,
 * so its equality and hashing still follow the item's msgId.
 */
package com.evdevex.chatlibrary.model;

import android.content.Context;

import app.adapter.BindingRecyclerAdapter.BindingViewHolder;
import app.chat.binding.ItemChatMessageBinding;

public class OtherMessage extends BaseMessage {

    public OtherMessage(MessageItem messageItem) {
        this.messageItem = messageItem;
    }

    @Override
    public void showMessage(BindingViewHolder<ItemChatMessageBinding> holder, MessageItem messageItem, Context context) {
    }

}
