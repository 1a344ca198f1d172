package com.evdevex.zhuike.marketing.widget;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.evdevex.chatlibrary.model.BaseMessage;
import com.evdevex.chatlibrary.model.MessageItem;
import com.evdevex.zhuike.marketing.R;

/**
 * Long-press menu of a chat message (window_message_operat): copy puts the message text on the clipboard here;
 * transmit, revert and delete go to the listener with the tapped option view. Any tap closes the menu.
 */
public class MessageActionPopup extends PopupWindow {

    public interface OnActionListener {
        void onAction(BaseMessage item, View option);
    }

    public MessageActionPopup(Context context, BaseMessage message, OnActionListener listener) {
        super(LayoutInflater.from(context).inflate(R.layout.window_message_operat, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setOutsideTouchable(true);
        View content = getContentView();
        content.findViewById(R.id.copy).setOnClickListener(v -> {
            MessageItem.MsgContentBean msgContent = message.getMessageItem().getContent().get(0).getMsgContent();
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("message", msgContent.Text));
            dismiss();
        });
        for (int id : new int[]{R.id.transmit, R.id.revert, R.id.delete}) {
            content.findViewById(id).setOnClickListener(v -> {
                dismiss();
                listener.onAction(message, v);
            });
        }
    }
}
