// Stand-in for the Dothan label-printer SDK's AppContext (com.dothantech, vendor SDK, not served): the application
// context, found through the running ActivityThread, and whether Bluetooth is on. Only members called.
package com.dothantech.common;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

public class AppContext {
    private static Context context;

    /** The running Application. */
    public static synchronized Context getContext() {
        if (context == null) {
            try {
                context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
        return context;
    }

    public static Context getAppContext() {
        Context app = getContext();
        return app == null ? null : app.getApplicationContext();
    }

    @SuppressWarnings("MissingPermission")
    public static boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }
}
