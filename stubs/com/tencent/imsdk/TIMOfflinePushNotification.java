// Stand-in for the Tencent IM SDK (imsdk v4, TIM* API), which is not served: a plain in-process IM service.
package com.tencent.imsdk;

import android.net.Uri;

/** The notification an offline push turns into, built from the message and its push settings. */
public class TIMOfflinePushNotification {
    private final String title;
    private final String content;
    private final String conversationId;
    private final TIMConversationType conversationType;
    private final String senderIdentifier;

    public TIMOfflinePushNotification(String title, String content, String conversationId,
            TIMConversationType conversationType, String senderIdentifier) {
        this.title = title;
        this.content = content;
        this.conversationId = conversationId;
        this.conversationType = conversationType;
        this.senderIdentifier = senderIdentifier;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getConversationId() {
        return conversationId;
    }

    public TIMConversationType getConversationType() {
        return conversationType;
    }

    public String getSenderIdentifier() {
        return senderIdentifier;
    }

    /** No custom sound is set by this service. */
    public Uri getSound() {
        return null;
    }
}
