// Stand-in for the Tencent IM SDK (imsdk v4, TIM* API), which is not served: a plain in-process IM service.
package com.tencent.imsdk.ext.message;

/** Points at one message of a conversation (used for revokes). */
public class TIMMessageLocator {
    private final String conversationId;
    private final String msgId;

    public TIMMessageLocator(String conversationId, String msgId) {
        this.conversationId = conversationId;
        this.msgId = msgId;
    }

    public String getConversationId() {
        return conversationId;
    }

    public String getMsgId() {
        return msgId;
    }
}
