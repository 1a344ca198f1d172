/*
 * Renders a contact card message as a single 15sp text view in the bubble. The text comes from the
 * first content entry's name, mobile and weixin, filled into the chat_card_text format string in
 * that order. It is white on the user's own messages and color333 otherwise, and emoji codes in
 * the result become image spans.
 */
package com.evdevex.chatlibrary.model;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.util.TypedValue;
import android.widget.TextView;

import app.adapter.BindingRecyclerAdapter.BindingViewHolder;
import app.chat.binding.ItemChatMessageBinding;

import com.evdevex.chatlibrary.R;

import androidx.core.content.ContextCompat;
import emoji.EmojiSpanUtils;

public class CardMessage extends BaseMessage {

    public CardMessage(MessageItem messageItem) {
        this.messageItem = messageItem;
    }

    @Override
    public void showMessage(BindingViewHolder<ItemChatMessageBinding> holder, MessageItem messageItem, Context context) {
        initBaseMessage(holder, messageItem, context);
        // The avatar is loaded first; clearView then removes the previous row's children before
        // the new text view is added, and the send status is updated last.
        clearView(holder, messageItem);
        TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setTextColor(messageItem.isSelf() ? Color.WHITE : ContextCompat.getColor(context, R.color.color333));
        MessageItem.ContentBean contentBean = null;
        if (messageItem.getContent().size() > 0) {
            contentBean = messageItem.getContent().get(0);
        }
        SpannableString spannableString = EmojiSpanUtils.toEmojiSpannable(context, String.format(context.getString(R.string.chat_card_text), contentBean.getMsgContent().name, contentBean.getMsgContent().mobile, contentBean.getMsgContent().weixin));
        textView.setText(spannableString);
        getBubbleView(holder, messageItem).addView(textView);
        showStatus(holder, messageItem);
    }
}
