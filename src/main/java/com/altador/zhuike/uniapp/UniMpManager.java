/*
 * Drives the uni-app mini-program SDK: it starts the SDK, opens or re-shows mini-programs, and
 * tracks open instances in the static runningMps map. initialize must run first, because its
 * completion callback stores the host event callback and calls registerCallbacks to install the
 * event and close handlers. Opening reuses a running instance for the same appid and otherwise
 * opens a new one and records it. The close handler, closeProgram and closeAll remove entries.
 * Pushes aimed at a mini-program that is not running are held in pendingPushes and sent when that
 * program reports OnReady.
 */
package com.altador.zhuike.uniapp;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import com.evdevex.library.base.LibraryApplication;
import com.ixlebex.jcsdk.JCApiModule;
import com.quick.qt.analytics.QtTrackAgent;
import com.sand.plugin.wifi.SandPluginWifi;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.common.WXException;

import io.dcloud.feature.sdk.DCSDKInitConfig;
import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.sdk.Interface.IDCUniMPPreInitCallback;
import io.dcloud.feature.sdk.Interface.IOnUniMPEventCallBack;
import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.sdk.Interface.IUniMPOnCloseCallBack;
import io.dcloud.feature.unimp.DCUniMPJSCallback;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;
import io.dcloud.feature.weex.WeexInstanceMgr;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class UniMpManager {

    /**
     * The boolean returned by onEvent is not read by the dispatch code here.
     */
    public interface UniMpEventCallback {
        boolean onEvent(String appid, String event, Object data);
    }

    /**
     * Called once the SDK pre-init finishes, whether or not it succeeded, because isSuccess is not
     * checked.
     */
    public interface UniMpInitCallback {
        void onInitFinished();
    }

    /**
     * Holds at most one queued payload per appid, since a second put for the same id replaces the
     * first. Static code reaches it through getInstance().
     */
    private LinkedHashMap<String, String> pendingPushes = new LinkedHashMap<>();
    private static UniMpManager instance = null;

    /**
     * Stays null until initialize completes, so Launched events before that are not forwarded.
     */
    private static UniMpEventCallback eventCallback = null;

    /**
     * Maps appid to the IUniMP handle returned by openUniMP. It is public and shared by all static
     * methods, and it is kept in sync by the SDK close callback.
     */
    public static Map<String, IUniMP> runningMps = new LinkedHashMap<>();

    /**
     * Asks every tracked instance to close, then empties the map in one step instead of waiting
     * for each close callback.
     */
    public static void closeAll () {
        for (String appid: runningMps.keySet()) {
            if (!runningMps.containsKey(appid)) {
                continue;
            }
            IUniMP mp = runningMps.get(appid);
            if (mp != null) {
                mp.closeUniMP();
            }
        }
        runningMps.clear();
    }

    /**
     * Removes the entry even when no instance was tracked, so the call is harmless for unknown
     * ids.
     */
    public static void closeProgram (String appid) {
        IUniMP mp = runningMps.get(appid);
        if (mp != null) {
            mp.closeUniMP();
        }
        runningMps.remove(appid);
    }

    /**
     * Lazy double-checked creation; only the pendingPushes queue lives on the instance.
     */
    public static UniMpManager getInstance() {
        if (instance == null) {
            synchronized (UniMpManager.class) {
                if (instance == null) {
                    instance = new UniMpManager();
                }
            }
        }
        return instance;
    }

    /**
     * Builds the SDK config with a 16px menu font, the capsule hidden and background running
     * disabled. The init callback runs the host callback first, then stores eventCallback, then
     * installs the SDK handlers.
     */
    public static void initialize(Context context, UniMpInitCallback uniMpInitCallback, UniMpEventCallback uniMpEventCallback) {
        DCSDKInitConfig uniMPConfig = new DCSDKInitConfig.Builder()
                .setMenuDefFontSize("16px")
                .setCapsule(false)
                .setEnableBackground(false)
                .build();
        DCUniMPSDK.getInstance().initialize(context, uniMPConfig, new IDCUniMPPreInitCallback() {
            @Override
            public void onInitFinished(boolean isSuccess) {
                uniMpInitCallback.onInitFinished();
                eventCallback = uniMpEventCallback;
                registerCallbacks();
            }
        });
    }

    /**
     * Plain case-sensitive substring test: "demo_unimp" gives true and "wx123" gives false. A null
     * appid throws.
     */
    public static Boolean isUniMP(String appid) {
        return appid.contains("unimp");
    }

    public static void openMiniProgram (Context context, String appId, String redirectPath) {
        openMiniProgramWithData(context, appId, redirectPath, new LinkedHashMap<String, Object>());
    }

    /**
     * An instance is reused only when it is tracked under appId, reports that same appid and is
     * still running. Otherwise a new one is opened and overwrites the map entry. SDK exceptions
     * are printed and swallowed, leaving the map unchanged.
     */
    public static void openMiniProgramWithData(Context context, String appId, String redirectPath, Map<String, Object> data){
        try {
            IUniMP mp = runningMps.get(appId);
            if (mp != null && appId.equals(mp.getAppid()) && mp.isRuning()) {
                mp.showUniMP();
            } else {
                UniMPOpenConfiguration optConfig = new UniMPOpenConfiguration();
                optConfig.redirectPath = redirectPath;
                // Each entry of data is copied into the SDK's extraData, which the opened
                // mini-program receives with the redirect path.
                for (String key:data.keySet()) {
                    optConfig.extraData.put(key, data.get(key));
                }
                IUniMP newMp = DCUniMPSDK.getInstance().openUniMP(context, appId, optConfig);
                runningMps.put(appId, newMp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the mini-program only when the release callback reports code 1; for any other code
     * nothing is opened. It always returns null to the SDK.
     */
    private static Object onWgtReleased (Context context, String appId, String redirectPath, int i, Object o) {
        if (i == 1) {
            try {
                openMiniProgram(context, appId, redirectPath);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Returns false when the appid was never opened or has been removed.
     */
    public Boolean isAppRunning(String appid) {
        IUniMP mp = runningMps.get(appid);
        if (mp == null)
            return false;
        return mp.isRuning();
    }

    /**
     * Extracts the wgt package at wgtPath into the run path for appId. Opening happens inside the
     * SDK callback, so it can only follow the release.
     */
    public static void releaseAndOpen (Context context, String appId, String wgtPath, String redirectPath) {
        DCUniMPSDK.getInstance().releaseWgtToRunPathFromePath(appId, wgtPath, (i, o) -> {
            return onWgtReleased(context, appId, redirectPath, i, o);
        });
    }

    public static boolean isInitialized() {
        return DCUniMPSDK.getInstance().isInitialize();
    }
    /**
     * Registers native modules under the names JavaScript uses to require them. All calls share
     * one try, so a WXException from one registration skips every registration after it.
     */
    public static void registerWxModules() {
        try {
            WXSDKEngine.registerModule("ZKUserModule", ZKUserModule.class);
            WXSDKEngine.registerModule("ZKUniAppModule", ZKUniAppModule.class);

            // wifi
            WXSDKEngine.registerModule("sand-plugin-wifi", SandPluginWifi.class);
            // JCSDK模块
            WXSDKEngine.registerModule("JCSDK-JCApiModule", JCApiModule.class);

            WXSDKEngine.registerModule("GranwinAgentModule", GranwinAgentModule.class);

            WXSDKEngine.registerModule("AliYunUtilsModule", AliYunUtilsModule.class);

            WXSDKEngine.registerModule("BleManagerModule", BleManagerModule.class);

        } catch (WXException e) {
            e.printStackTrace();
        }
    }

    public static boolean isWeexReady() {
        WeexInstanceMgr weexInstanceMgr = WeexInstanceMgr.self();
        return weexInstanceMgr.isWeexInitEnd();
    }

    /**
     * Replaces any earlier SDK event and close handlers; initialize calls it after the SDK is
     * ready.
     */
    public static void registerCallbacks() {
        DCUniMPSDK.getInstance().setOnUniMPEventCallBack(new IOnUniMPEventCallBack() {
            @Override
            public void onUniMPEventReceive(String appId, String eventName, Object o, DCUniMPJSCallback dcUniMPJSCallback) {
                Log.i("console", "onUniMPEventReceive: = " + eventName + o);
                // Launched is passed to the host only when it has an appid and initialize has
                // stored eventCallback.
                if ("Launched".equals(eventName)) {
                    if (appId == null) {
                        return;
                    }
                    if (eventCallback != null) {
                        eventCallback.onEvent(appId, eventName, o);
                    }
                } else if ("OnReady".equals(eventName)) {
                    if (appId == null) {
                        return;
                    }
                    // send pending push if need
                    if (getInstance().pendingPushes.containsKey(appId)) {
                        getInstance().sendPush(appId, getInstance().pendingPushes.get(appId));
                        getInstance().pendingPushes.remove(appId);
                    }
                } else if ("onPageStart".equals(eventName)) {
                    // Reads pageName and pageTitle, reports the page start to QtTrackAgent and
                    // passes both to the host application.
                    JSONObject jsonObject = (JSONObject) o;
                    String pageName = jsonObject.getString("pageName");
                    String title = jsonObject.getString("pageTitle");
                    QtTrackAgent.onPageStart(pageName);
                    LibraryApplication.application.sendPageMessage(pageName, title);
                } else if ("setPageProperty".equals(eventName)) {
                    // Only JSONObject payloads are handled. Their "map" object is copied into a
                    // plain HashMap before being handed to QtTrackAgent.
                    if (o instanceof JSONObject) {
                        JSONObject jsonObject = (JSONObject) o;
                        Map<String, Object> map = new HashMap<>(jsonObject.getJSONObject("map"));
                        String pageName = jsonObject.getString("pageName");
                        QtTrackAgent.setPageProperty(LibraryApplication.application, pageName, map);
                    }
                } else if ("onPageEnd".equals(eventName)) {
                    JSONObject jsonObject = (JSONObject) o;
                    QtTrackAgent.onPageEnd(jsonObject.getString("pageName"));
                } else if ("onEventObject".equals(eventName)) {
                    if (o instanceof JSONObject) {
                        JSONObject jsonObject = (JSONObject) o;
                        String eventId = jsonObject.getString("eventId");
                        Map<String, Object> map = new HashMap<>(jsonObject.getJSONObject("map"));
                        String pageName = jsonObject.getString("pageName");
                        QtTrackAgent.onEventObject(LibraryApplication.application, eventId, map, pageName);
                    }
                }
            }
        });

        DCUniMPSDK.getInstance().setUniMPOnCloseCallBack(new IUniMPOnCloseCallBack() {
            @Override
            public void onClose(String appid) {
                // Removing closed programs keeps isAppRunning and pushOrQueue from finding stale
                // handles.
                runningMps.remove(appid);
            }
        });
    }

    /**
     * Sends at once when the program is tracked and running, and queues otherwise. Two pushes
     * while it is stopped leave only the second, which goes out on the next OnReady.
     */
    public void pushOrQueue(String appid, String data) {
        IUniMP mp = runningMps.get(appid);
        if (mp == null || !mp.isRuning()) {
            getInstance().pendingPushes.put(appid, data);
        } else {
            sendPush(appid, data);
        }
    }
    /**
     * Push payloads go out as the "zkAppPush" event.
     */
    public void sendPush (String id, String data) {
        sendEvent("zkAppPush", id, data);
    }

    /**
     * Does nothing for an untracked id. data must parse as a JSON object, and parse or send errors
     * are printed and swallowed.
     */
    public void sendEvent(String event, String id, String data) {
        IUniMP mp = runningMps.get(id);
        if (mp == null)
            return;
        try {
            mp.sendUniMPEvent(event, JSON.parseObject(data));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
