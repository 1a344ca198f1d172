/*
 * Wraps the TIM SDK for one optional conversation. The constructor resolves the conversation from
 * peer and type and, when a MessageListener is given, registers this object for incoming messages.
 * sendMessage reports a sent message through onNewMessage and a failure through onSendFailed.
 * onNewMessages forwards only messages whose conversation matches the peer and type. login only
 * logs its outcome.
 */
package app.im;

import android.util.Log;

import app.chat.listener.MessageListener;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.List;

/**
 * The app's handle on the IM service. Without a peer it only signs in and registers listeners; with
 * a peer it sends into that conversation and, given a MessageListener, passes on the messages sent
 * through it, the new messages of that conversation and the failed sends.
 */
public class ImManager implements TIMMessageListener {
    private static final String TAG = "ImManager";
    private final MessageListener listener;
    private final TIMConversation conversation;

    public ImManager() {
        this(null, null, null);
    }

    public ImManager(MessageListener listener, String peer, TIMConversationType type) {
        this.listener = listener;
        // With a null peer there is no conversation, so sendMessage must not be called on such an
        // instance; it would throw NullPointerException.
        this.conversation = peer == null ? null : TIMManager.getInstance().getConversation(type, peer);
        if (listener != null) {
            TIMManager.getInstance().addMessageListener(this);
        }
    }

    public void login(String identifier, String userSig) {
        TIMManager.getInstance().login(identifier, userSig, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                Log.e(TAG, "IM login failed: " + code + " " + desc);
            }

            @Override
            public void onSuccess() {
                Log.i(TAG, "IM login succeeded: " + identifier);
            }
        });
    }

    public void sendMessage(TIMMessage message) {
        conversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                if (listener != null) listener.onSendFailed(code, desc, message);
            }

            @Override
            public void onSuccess(TIMMessage sent) {
                // The sent message goes down the same path as incoming ones, so the listener
                // handles the user's own messages the same way.
                if (listener != null) listener.onNewMessage(sent);
            }
        });
    }

    public void addMessageListener(TIMMessageListener messageListener) {
        TIMManager.getInstance().addMessageListener(messageListener);
    }

    public void removeMessageListener(TIMMessageListener messageListener) {
        TIMManager.getInstance().removeMessageListener(messageListener);
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> messages) {
        for (TIMMessage message : messages) {
            // Peer and type are both compared, so a message with a matching peer id but a
            // different conversation type is not forwarded. Messages without a conversation are
            // skipped.
            if (conversation != null && message.getConversation() != null
                    && conversation.getPeer().equals(message.getConversation().getPeer())
                    && conversation.getType() == message.getConversation().getType()) {
                listener.onNewMessage(message);
            }
        }
        // Returning false leaves the messages for the other registered listeners.
        return false;
    }
}
