// Stand-in for Xiaomi MiPush (com.xiaomi.mipush.sdk). No Xiaomi push service runs here, so no
// device is registered and the regId is null, as on a phone without Xiaomi services.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
    public static String getRegId(Context context) {
        return null;
    }
}
