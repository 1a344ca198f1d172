// Stand-in for the Dothan label-printer SDK's AppInfo (com.dothantech, vendor SDK, not served): facts about the running
// app read from its ApplicationInfo. Only members called.
package com.dothantech.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class AppInfo {
    public static Context getContext() {
        return AppContext.getContext();
    }

    public static boolean isDebug() {
        Context context = getContext();
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static int getTargetSdkVersion() {
        Context context = getContext();
        return context == null ? android.os.Build.VERSION.SDK_INT : context.getApplicationInfo().targetSdkVersion;
    }
}
