// Stand-in for QuickTracking's QtTrackAgent (com.quick.qt analytics SDK, not served): events and pages are logged
// (when QtConfigure.setLogEnabled(true)) and sent nowhere; global properties are kept and added to each event's log line.
package com.quick.qt.analytics;

import android.content.Context;
import android.util.Log;

import com.quick.qt.commonsdk.QtConfigure;

import java.util.HashMap;
import java.util.Map;

public class QtTrackAgent {
    private static final Map<String, Object> globalProperties = new HashMap<>();

    private static void log(String message) {
        if (QtConfigure.isLogEnabled()) {
            Log.d("QuickTracking", message);
        }
    }

    public static synchronized void registerGlobalProperties(Context context, Map<String, ?> properties) {
        globalProperties.putAll(properties);
    }

    /**
     * Both overloads only log, and only when logging is enabled; nothing is stored or sent,
     * whereas the library's agent records events and uploads them for analytics.
     */
    public static synchronized void onEventObject(Context context, String eventId, Map<String, ?> properties) {
        log("event " + eventId + " " + properties + " global " + globalProperties);
    }

    public static synchronized void onEventObject(Context context, String eventId, Map<String, ?> properties, String pageName) {
        log("event " + eventId + " on " + pageName + " " + properties + " global " + globalProperties);
    }

    public static void onPageStart(String pageName) {
        log("page start " + pageName);
    }

    public static void onPageEnd(String pageName) {
        log("page end " + pageName);
    }

    public static void setPageProperty(Context context, String pageName, Map<String, ?> properties) {
        log("page " + pageName + " " + properties);
    }

    public static void onKillProcess(Context context) {
        log("kill process");
    }
}
