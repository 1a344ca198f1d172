// Stand-in for the Tencent IM SDK (imsdk v4, TIM* API), which is not served: a plain in-process IM service.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Holds a message's elements, sender, status and conversation for the in-process service. Its id
 * comes from a counter in this process, and its timestamp, in seconds, is taken when the object is
 * built rather than from a server.
 */
public class TIMMessage {
    private static final AtomicLong SEQ = new AtomicLong();
    private final List<TIMElem> elements = new ArrayList<>();
    private String msgId = "msg_" + SEQ.incrementAndGet();
    private TIMMessageStatus status = TIMMessageStatus.Sending;
    private TIMConversation conversation;
    private String sender;
    private long timestamp = System.currentTimeMillis() / 1000;
    private TIMMessageOfflinePushSettings offlinePushSettings;

    public int addElement(TIMElem elem) {
        elements.add(elem);
        return 0;
    }

    public TIMElem getElement(int i) {
        return elements.get(i);
    }

    public long getElementCount() {
        return elements.size();
    }

    public TIMConversation getConversation() {
        return conversation;
    }

    void setConversation(TIMConversation conversation) {
        this.conversation = conversation;
    }

    public TIMMessageStatus status() {
        return status;
    }

    void setStatus(TIMMessageStatus status) {
        this.status = status;
    }

    public String getMsgId() {
        return msgId;
    }

    /** The sender's identifier; a message sent from this device carries the logged-in user. */
    public String getSender() {
        return sender;
    }

    public boolean setSender(String sender) {
        this.sender = sender;
        return true;
    }

    public boolean isSelf() {
        return sender != null && sender.equals(TIMManager.getInstance().getLoginUser());
    }

    public long timestamp() {
        return timestamp;
    }

    public void setOfflinePushSettings(TIMMessageOfflinePushSettings settings) {
        this.offlinePushSettings = settings;
    }

    public TIMMessageOfflinePushSettings getOfflinePushSettings() {
        return offlinePushSettings;
    }
}
