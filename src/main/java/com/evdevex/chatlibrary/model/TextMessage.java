/*
 * Renders a text message as a 15sp text view with 3dp side padding in the bubble, turning emoji
 * codes into image spans. Text that StringUtils.isUrl accepts is drawn in blue (75, 132, 237).
 * Other text is white on the user's own messages and color333 otherwise. A click on the bubble is
 * forwarded to the click listener as a text message with the row's adapter position, and the send
 * status is shown last.
 */
package com.evdevex.chatlibrary.model;

import density.DensityUtils;
import utils.StringUtils;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.util.TypedValue;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.adapter.BindingRecyclerAdapter.BindingViewHolder;
import app.chat.binding.ItemChatMessageBinding;

import com.evdevex.chatlibrary.R;

import androidx.core.content.ContextCompat;
import emoji.EmojiSpanUtils;

/**
 * 文本消息
 */
public class TextMessage extends BaseMessage {

    public TextMessage(MessageItem messageItem) {
        this.messageItem = messageItem;
    }

    @Override
    public void showMessage(BindingViewHolder<ItemChatMessageBinding> holder, MessageItem messageItem, Context context) {
        initBaseMessage(holder, messageItem, context);
        clearView(holder, messageItem);
        TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setPadding(
                DensityUtils.dpToPx(3.0F, context), 0,
                DensityUtils.dpToPx(3.0F, context), 0);
        // Only the first content entry is shown; empty content shows an empty text.
        MessageItem.ContentBean contentBean = null;
        if (messageItem.getContent().size() > 0) {
            contentBean = messageItem.getContent().get(0);
        }
        // Uses the Text field first and falls back to the content field when Text is null, so text
        // carried in either field is displayed.
        String text = contentBean == null ? "" : contentBean.getMsgContent().getText();
        if (text == null) {
            text = contentBean.getMsgContent().content;
        }
        SpannableString spannableString = EmojiSpanUtils.toEmojiSpannable(context, text);
        if (StringUtils.isUrl(text)) {
            textView.setTextColor(Color.rgb(75, 132, 237));
        } else {
            textView.setTextColor(messageItem.isSelf() ? Color.WHITE : ContextCompat.getColor(context, R.color.color333));
        }
        textView.setText(spannableString);
        RelativeLayout panel = getBubbleView(holder, messageItem);
        panel.addView(textView);
        // Replaces the listener that clearView removed; getAdapterPosition is read when the click
        // happens.
        panel.setOnClickListener(view -> {
            if (getMessgeClickListener() != null) {
                getMessgeClickListener().onMessageClick(MessageItem.CONTENT_TYPE_TEXT, messageItem, holder.getAdapterPosition());
            }
        });
        showStatus(holder, messageItem);
    }
}
