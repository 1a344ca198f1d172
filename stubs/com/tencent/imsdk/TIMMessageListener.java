// Stand-in for the Tencent IM SDK (imsdk v4, TIM* API), which is not served: a plain in-process IM service.
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {
    /** Returns true when the messages are consumed, so later listeners do not get them. */
    boolean onNewMessages(List<TIMMessage> msgs);
}
