// Stand-in for QuickTracking's QtConfigure (com.quick.qt analytics SDK, not served; commonsdk.statistics.SdkVersion is in
// the tree): keeps the configuration it is given and sends nothing. The device id is a random one kept in preferences.
package com.quick.qt.commonsdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public class QtConfigure {
    static String appKey;
    static String channel;
    static String domain;
    static String backupDomain;
    static boolean logEnabled;
    static boolean processEvent;
    static boolean initialized;

    public static void setCustomDomain(String primaryDomain, String standbyDomain) {
        domain = primaryDomain;
        backupDomain = standbyDomain;
    }

    public static void preInit(Context context, String key, String channelName) {
        appKey = key;
        channel = channelName;
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void setProcessEvent(boolean enabled) {
        processEvent = enabled;
    }

    public static void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
        appKey = key;
        channel = channelName;
        initialized = true;
        if (logEnabled) {
            Log.d("QuickTracking", "init " + key + " channel " + channelName);
        }
    }

    public static boolean isLogEnabled() {
        return logEnabled;
    }

    /** A random device id made on first use and kept in the app's preferences. */
    public static String getUMIDString(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("quick_tracking", Context.MODE_PRIVATE);
        String id = preferences.getString("umid", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString("umid", id).apply();
        }
        return id;
    }
}
