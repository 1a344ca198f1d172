/*
 * Callback contract for chat events: connection changes, new messages, draft changes, errors and
 * failed sends with their code and description, and clears.
 */
package app.chat.listener;

import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.ext.message.TIMMessageDraft;

public interface MessageListener {
    void onClear();

    void onConnected();

    void onDisconnected();

    void onDraftChanged(TIMMessageDraft draft);

    void onError(int code, String desc);

    void onNewMessage(TIMMessage message);

    void onSendFailed(int code, String desc, TIMMessage message);
}
