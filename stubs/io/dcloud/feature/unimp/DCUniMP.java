// Stand-in for a running mini-program of the DCloud uni-MP SDK (not served; the host engine is absent). It keeps the
// page instance whose registered modules the mini-program calls (callModule), the events the host sends it
// (sendUniMPEvent -> getReceivedEvents, shown on DCUniMPActivity) and lets it send events to the host
// (sendNativeEvent, as uni.sendNativeEvent in the mini-program's JS).
package io.dcloud.feature.unimp;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.bridge.WXModuleManager;

import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;

import java.util.ArrayList;
import java.util.List;

public class DCUniMP implements IUniMP {
    private final String appid;
    private final UniMPOpenConfiguration configuration;
    private final WXSDKInstance instance;
    private final Context appContext;
    private final List<Object[]> receivedEvents = new ArrayList<>();
    private DCUniMPActivity activity;
    private boolean running = true;
    private boolean showing = false;

    public DCUniMP(Context appContext, String appid, UniMPOpenConfiguration configuration) {
        this.appContext = appContext;
        this.appid = appid;
        this.configuration = configuration;
        this.instance = new WXSDKInstance(appContext);
    }

    @Override
    public String getAppid() {
        return appid;
    }

    @Override
    public boolean isRuning() {
        return running;
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public boolean showUniMP() {
        if (!running) {
            return false;
        }
        appContext.startActivity(DCUniMPActivity.intentFor(appContext, appid)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        return true;
    }

    @Override
    public boolean hideUniMP() {
        if (activity != null) {
            activity.moveTaskToBack(true);
        }
        showing = false;
        return running;
    }

    @Override
    public boolean closeUniMP() {
        if (!running) {
            return false;
        }
        running = false;
        showing = false;
        if (activity != null) {
            activity.finish();
            activity = null;
        }
        // As in the SDK, the host hears of the close after the screen is gone (not inside this call).
        new Handler(Looper.getMainLooper()).post(() -> DCUniMPSDK.getInstance().onUniMPClosed(this));
        return true;
    }

    @Override
    public boolean sendUniMPEvent(String event, Object data) {
        if (!running) {
            return false;
        }
        receivedEvents.add(new Object[]{event, data});
        if (activity != null) {
            activity.showEvent(event, data);
        }
        return true;
    }

    @Override
    public String getCurrentPageUrl() {
        return configuration.redirectPath;
    }

    public UniMPOpenConfiguration getConfiguration() {
        return configuration;
    }

    /** Events the host sent, each {event, data}, oldest first. */
    public List<Object[]> getReceivedEvents() {
        return receivedEvents;
    }

    public WXSDKInstance getInstance() {
        return instance;
    }

    /** The mini-program's uni.sendNativeEvent(event, data, callback). */
    public void sendNativeEvent(String event, Object data, DCUniMPJSCallback callback) {
        DCUniMPSDK.getInstance().dispatchUniMPEvent(appid, event, data, callback);
    }

    /** The mini-program's uni.requireNativePlugin(module)[method](args...). */
    public Object callModule(String module, String method, Object... args) throws Exception {
        return WXModuleManager.callModuleMethod(instance, module, method, args);
    }

    void attach(DCUniMPActivity activity) {
        this.activity = activity;
        this.showing = true;
        instance.setContext(activity);
    }

    void detach(DCUniMPActivity activity) {
        if (this.activity == activity) {
            this.activity = null;
            this.showing = false;
            instance.setContext(appContext);
        }
    }
}
