package app.chat.listener;

import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.ext.message.TIMMessageDraft;

/**
 * Callbacks for a chat session: connection changes, new or failed messages, draft changes, errors.
 */
public interface MessageListener {
    void onClear();

    void onConnected();

    void onDisconnected();

    void onDraftChanged(TIMMessageDraft tIMMessageDraft);

    void onError(int i, String str);

    void onNewMessage(TIMMessage tIMMessage);

    void onSendFailed(int i, String str, TIMMessage tIMMessage);
}
