// Stand-in for ALog of the Aliyun IoT LinkKit SDK (com.aliyun.alink.linksdk, not served): its log calls go to
// android.util.Log. Only members called (ALog.d, LEVEL_DEBUG, and llog, which app.log.ALogBridge calls by reflection).
package com.aliyun.alink.linksdk.tools;

import android.util.Log;

public class ALog {
    public static final byte LEVEL_DEBUG = 3;

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    /** Logs msg at an android.util.Log level (2 VERBOSE .. 7 ASSERT). */
    public static void llog(byte level, String tag, String msg) {
        Log.println(level, tag, msg);
    }
}
