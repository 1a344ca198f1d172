// Stand-in for the Dothan label-printer SDK's AppCommon (com.dothantech, vendor SDK, not served): the application
// context, whether the device has Bluetooth LE, and whether the app is in the foreground (counted from the activity
// lifecycle; handlers registered for it get message 2 when that changes). Only members called.
package com.dothantech.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppCommon {
    public enum Visibility { Visible, Invisible }

    /** Handlers told (message 2) when the app's visibility changes. */
    public static final List<Handler> visibilityHandlers = new CopyOnWriteArrayList<>();

    private static Visibility visibility = Visibility.Visible;
    private static int startedActivities = 0;
    private static boolean tracking = false;

    public static Context getAppContext() {
        return AppContext.getAppContext();
    }

    public static boolean isBleSupported() {
        Context context = getAppContext();
        return context != null && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public static synchronized Visibility getVisibility() {
        startTracking();
        return visibility;
    }

    public static void addVisibilityHandler(Handler handler) {
        startTracking();
        if (handler != null && !visibilityHandlers.contains(handler)) visibilityHandlers.add(handler);
    }

    /** The SDK's hook for a printer link that went down; this host shows nothing for it. */
    public static void onPrinterDisconnected() {
    }

    private static synchronized void setVisibility(Visibility value) {
        if (visibility == value) return;
        visibility = value;
        for (Handler handler : visibilityHandlers) handler.sendEmptyMessage(2);
    }

    private static synchronized void startTracking() {
        Context context = getAppContext();
        if (tracking || !(context instanceof Application)) return;
        tracking = true;
        ((Application) context).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityStarted(Activity activity) {
                if (++startedActivities == 1) setVisibility(Visibility.Visible);
            }

            @Override public void onActivityStopped(Activity activity) {
                if (startedActivities > 0 && --startedActivities == 0) setVisibility(Visibility.Invisible);
            }

            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
            @Override public void onActivityResumed(Activity activity) {}
            @Override public void onActivityPaused(Activity activity) {}
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
            @Override public void onActivityDestroyed(Activity activity) {}
        });
    }
}
