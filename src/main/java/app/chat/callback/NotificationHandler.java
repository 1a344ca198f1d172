/*
 * Callback that receives an offline push notification along with a Context to present it.
 */
package app.chat.callback;

import android.content.Context;

import com.tencent.imsdk.TIMOfflinePushNotification;

public interface NotificationHandler {
  void doNotify(Context context, TIMOfflinePushNotification message);
}
