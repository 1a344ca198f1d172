// Stand-in for the DCloud uni-MP SDK entry point (host engine, not served). initialize() makes it ready at once;
// openUniMP() opens the plain mini-program screen (io.dcloud.feature.unimp.DCUniMPActivity) and returns the running
// mini-program; releaseWgtToRunPathFromePath() unpacks a downloaded .wgt (a zip) into the app's run folder
// (files/apps/<appid>/www). Events the mini-program sends reach the IOnUniMPEventCallBack; closing reaches the
// IUniMPOnCloseCallBack.
package io.dcloud.feature.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.taobao.weex.WXEnvironment;

import io.dcloud.common.DHInterface.ICallBack;
import io.dcloud.feature.sdk.Interface.IDCUniMPPreInitCallback;
import io.dcloud.feature.sdk.Interface.IOnUniMPEventCallBack;
import io.dcloud.feature.sdk.Interface.IUniMPOnCloseCallBack;
import io.dcloud.feature.unimp.DCUniMP;
import io.dcloud.feature.unimp.DCUniMPActivity;
import io.dcloud.feature.unimp.DCUniMPJSCallback;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;
import io.dcloud.feature.weex.WeexInstanceMgr;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class DCUniMPSDK {
    private static final DCUniMPSDK instance = new DCUniMPSDK();

    private Context appContext;
    private DCSDKInitConfig config;
    private boolean initialized;
    private IOnUniMPEventCallBack eventCallBack;
    private IUniMPOnCloseCallBack closeCallBack;
    private final Map<String, DCUniMP> running = new LinkedHashMap<>();

    public static DCUniMPSDK getInstance() {
        return instance;
    }

    public void initialize(Context context, DCSDKInitConfig config, IDCUniMPPreInitCallback callback) {
        this.appContext = context.getApplicationContext();
        this.config = config;
        if (appContext instanceof Application) {
            WXEnvironment.sApplication = (Application) appContext;
        }
        initialized = true;
        WeexInstanceMgr.self().setWeexInitEnd(true);
        // This stub answers at once, inside initialize, whereas the SDK sets up its engine
        // asynchronously and reports through this callback later.
        if (callback != null) {
            callback.onInitFinished(true);
        }
    }

    public boolean isInitialize() {
        return initialized;
    }

    public DCSDKInitConfig getConfig() {
        return config;
    }

    public DCUniMP openUniMP(Context context, String appid, UniMPOpenConfiguration configuration) throws Exception {
        if (!initialized) {
            throw new IllegalStateException("uni-MP SDK not initialized");
        }
        DCUniMP uniMP = new DCUniMP(appContext, appid, configuration == null ? new UniMPOpenConfiguration() : configuration);
        DCUniMP old = running.put(appid, uniMP);
        if (old != null) {
            old.closeUniMP();
        }
        Intent intent = DCUniMPActivity.intentFor(context, appid);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return uniMP;
    }

    public DCUniMP openUniMP(Context context, String appid) throws Exception {
        return openUniMP(context, appid, null);
    }

    public DCUniMP getUniMP(String appid) {
        return running.get(appid);
    }

    public File getAppRunPath(String appid) {
        return new File(appContext.getFilesDir(), "apps/" + appid + "/www");
    }

    public boolean isExistsApp(String appid) {
        return appContext != null && new File(getAppRunPath(appid), "manifest.json").exists();
    }

    public void releaseWgtToRunPathFromePath(String appid, String wgtPath, ICallBack callBack) {
        try {
            File target = getAppRunPath(appid);
            String base = target.getCanonicalPath() + File.separator;
            try (ZipInputStream zip = new ZipInputStream(new FileInputStream(wgtPath))) {
                ZipEntry entry;
                while ((entry = zip.getNextEntry()) != null) {
                    File out = new File(target, entry.getName());
                    if (!out.getCanonicalPath().startsWith(base)) {
                        throw new IOException("entry outside the run path: " + entry.getName());
                    }
                    if (entry.isDirectory()) {
                        out.mkdirs();
                        continue;
                    }
                    out.getParentFile().mkdirs();
                    copy(zip, out);
                }
            }
            callBack.onCallBack(1, null);
        } catch (IOException | RuntimeException e) {
            callBack.onCallBack(-1, e.getMessage());
        }
    }

    private static void copy(InputStream in, File file) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }

    public void setOnUniMPEventCallBack(IOnUniMPEventCallBack callBack) {
        this.eventCallBack = callBack;
    }

    public void setUniMPOnCloseCallBack(IUniMPOnCloseCallBack callBack) {
        this.closeCallBack = callBack;
    }

    public void dispatchUniMPEvent(String appid, String event, Object data, DCUniMPJSCallback callback) {
        if (eventCallBack != null) {
            eventCallBack.onUniMPEventReceive(appid, event, data, callback);
        }
    }

    public void onUniMPClosed(DCUniMP uniMP) {
        if (running.get(uniMP.getAppid()) != uniMP) {
            return;
        }
        running.remove(uniMP.getAppid());
        if (closeCallBack != null) {
            closeCallBack.onClose(uniMP.getAppid());
        }
    }
}
