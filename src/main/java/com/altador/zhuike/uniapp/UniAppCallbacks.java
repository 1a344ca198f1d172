/*
 * Carries one-shot results from native picker and share screens back to the uni-app JavaScript
 * that asked for them, using broadcasts on the application context. There are three request kinds:
 * default share, staff selection and department selection. Each kind keeps one static JSCallback
 * and one static receiver, and registering a kind replaces whatever was pending for it. The first
 * broadcast with the matching action reads its "json" extra and parses it with fastjson. It then
 * passes the object to the callback and clears both fields. A result is delivered at most once,
 * and only while a request is pending.
 */
package com.altador.zhuike.uniapp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evdevex.library.base.LibraryApplication;
import com.taobao.weex.bridge.JSCallback;

public class UniAppCallbacks {
    /**
     * Each action must equal the one the sending screen broadcasts. The fields are not final, so a
     * reassignment changes the filter used by later registrations.
     */
    public static String defaultShareAction = "com.evdevex.marketing.Intent.UNI_APP_CALLBACK_DEFAULT_SHARE";
    public static String staffAction = "com.evdevex.marketing.Intent.UNI_APP_CALLBACK_SELECT_STAFF";
    public static String departmentAction = "com.evdevex.marketing.Intent.UNI_APP_CALLBACK_SELECT_DEPARTMENT";

    /**
     * A callback is non-null only between registration and the first result. The receiver drops
     * broadcasts while its callback is null.
     */
    static JSCallback defaultShareCallback = null;
    static JSCallback staffCallback = null;
    static JSCallback departmentCallback = null;

    /**
     * A non-null receiver is currently registered on LibraryApplication.application. The register
     * and receive paths null it as soon as it is unregistered, so the next registration does not
     * unregister it twice.
     */
    static BroadcastReceiver defaultShareReceiver = null;
    static BroadcastReceiver staffReceiver = null;
    static BroadcastReceiver departmentReceiver = null;

    public UniAppCallbacks() { }

    // From Android 13 the receivers are registered as not exported, so only broadcasts from this
    // app reach them.
    private static void register(BroadcastReceiver receiver, IntentFilter fil) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            LibraryApplication.application.registerReceiver(receiver, fil, Context.RECEIVER_NOT_EXPORTED);
        else
            LibraryApplication.application.registerReceiver(receiver, fil);
    }

    /**
     * Starts a pending default-share request whose result goes to jscb. An earlier pending request
     * of this kind is discarded, and its callback is never invoked.
     */
    public static void registerDefaultShare(JSCallback jscb) {
        IntentFilter fil = new IntentFilter();
        fil.addAction(UniAppCallbacks.defaultShareAction);
        // Unregistering the old receiver first keeps at most one receiver for this action, so a
        // single broadcast cannot be handled twice.
        if (UniAppCallbacks.defaultShareReceiver != null)
            LibraryApplication.application.unregisterReceiver(UniAppCallbacks.defaultShareReceiver);
        UniAppCallbacks.defaultShareReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent i) {
                if (UniAppCallbacks.defaultShareCallback == null)
                    return;
                String json = i.getStringExtra("json");
                JSONObject val = JSON.parseObject(json);
                UniAppCallbacks.defaultShareCallback.invoke(val);
                // The callback and receiver are cleared only after the invoke, making the request
                // one-shot, so later broadcasts with this action reach no one until
                // registerDefaultShare runs again.
                UniAppCallbacks.defaultShareCallback = null;
                LibraryApplication.application.unregisterReceiver(UniAppCallbacks.defaultShareReceiver);
                UniAppCallbacks.defaultShareReceiver = null;
            }
        };
        // The callback is stored just after registering. Both steps run on the calling thread, and
        // the module calls this on the UI thread where onReceive also runs, so no broadcast can
        // arrive between them.
        register(UniAppCallbacks.defaultShareReceiver, fil);
        UniAppCallbacks.defaultShareCallback = jscb;
    }
    /**
     * Same one-shot pattern as registerDefaultShare, for the staff-selection result and
     * staffCallback.
     */
    public static void registerStaff(JSCallback jscb) {
        IntentFilter fil = new IntentFilter();
        fil.addAction(UniAppCallbacks.staffAction);
        if (UniAppCallbacks.staffReceiver != null)
            LibraryApplication.application.unregisterReceiver(UniAppCallbacks.staffReceiver);
        UniAppCallbacks.staffReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent i) {
                if (UniAppCallbacks.staffCallback == null)
                    return;
                String json = i.getStringExtra("json");
                JSONObject val = JSON.parseObject(json);
                UniAppCallbacks.staffCallback.invoke(val);
                UniAppCallbacks.staffCallback = null;
                LibraryApplication.application.unregisterReceiver(UniAppCallbacks.staffReceiver);
                UniAppCallbacks.staffReceiver = null;
            }
        };
        register(UniAppCallbacks.staffReceiver, fil);
        UniAppCallbacks.staffCallback = jscb;
    }
    /**
     * Same one-shot pattern as registerDefaultShare, for the department-selection result and
     * departmentCallback.
     */
    public static void registerDepartment(JSCallback jscb) {
        IntentFilter fil = new IntentFilter();
        fil.addAction(UniAppCallbacks.departmentAction);
        if (UniAppCallbacks.departmentReceiver != null)
            LibraryApplication.application.unregisterReceiver(UniAppCallbacks.departmentReceiver);
        UniAppCallbacks.departmentReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent i) {
                if (UniAppCallbacks.departmentCallback == null)
                    return;
                String json = i.getStringExtra("json");
                JSONObject val = JSON.parseObject(json);
                UniAppCallbacks.departmentCallback.invoke(val);
                UniAppCallbacks.departmentCallback = null;
                LibraryApplication.application.unregisterReceiver(UniAppCallbacks.departmentReceiver);
                UniAppCallbacks.departmentReceiver = null;
            }
        };
        register(UniAppCallbacks.departmentReceiver, fil);
        UniAppCallbacks.departmentCallback = jscb;
    }

}
