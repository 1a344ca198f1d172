/*
 * Forwards device-provisioning requests from uni-app scripts to the GranwinAgent singleton. These
 * cover connecting to a device over BLE or through its hotspot, sending Wi-Fi credentials and a
 * config URL, toggling encryption, and stopping those operations. Each method parses a JSON
 * argument string with fastjson and reports the agent's result through one-shot JSCallbacks. start
 * hands the agent the application and UI contexts and counts its runs in a static counter that
 * getStartTimes reads back.
 */
package com.altador.zhuike.uniapp;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravolin.apkit.GranwinAgent;
import com.dravolin.apkit.entity.SetDeviceNetworkResultEntity;
import com.taobao.weex.bridge.JSCallback;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.common.UniModule;

public class GranwinAgentModule extends UniModule {
    @UniJSMethod(uiThread = true)
    public void bleSetDeviceNetwork(String jsonParams, final JSCallback successCallback, final JSCallback errorCallback) {
        JSONObject json = JSON.parseObject(jsonParams);

        String wifiSSID = json.getString("wifiSSID");
        String wifiPassword = json.getString("wifiPassword");
        String configURL = json.getString("configURL");

        // This takes the same fields as setDeviceNetwork; the two differ only in which agent
        // method receives them, and this one calls the BLE variant.
        GranwinAgent.getInstance().bleSetDeviceNetwork(wifiSSID, wifiPassword, configURL, new GranwinAgent.SetDeviceNetworkListener() {
            @Override
            public void onConnectSuccess(SetDeviceNetworkResultEntity res) {
                // The result entity is passed to the script as it is; on failure only the error
                // string is sent.
                successCallback.invoke(res);
            }

            @Override
            public void onConnectFail(String err) {
                errorCallback.invoke(err);
            }
        });
    }

    @UniJSMethod(uiThread = true)
    public void connectDeviceByBle(String jsonParams, final JSCallback succCallback, final JSCallback errorCallback) {
        JSONObject json = JSON.parseObject(jsonParams);
        String deviceName = json.getString("bleDeviceName");

        GranwinAgent.getInstance().connectDeviceByBle(deviceName, new GranwinAgent.ConnectDeviceListener() {
            @Override
            public void onConnectSuccess() {
                succCallback.invoke("");
            }
            @Override
            public void onConnectFail(String err) {
                errorCallback.invoke(err);
            }
        });
    }

    @UniJSMethod(uiThread = true)
    public void connectDeviceHot(String jsonParams, final JSCallback succCallback, final JSCallback errorCallback) {
        JSONObject json = JSON.parseObject(jsonParams);

        // The keys are "deviceHot" and "devicePassword"; a missing key reaches the agent as null.
        String devHot = json.getString("deviceHot");
        String devPassword = json.getString("devicePassword");

        GranwinAgent.getInstance().connectDeviceHot(devHot, devPassword, new GranwinAgent.ConnectDeviceListener() {
            @Override
            public void onConnectSuccess() {
                succCallback.invoke("");
            }
            @Override
            public void onConnectFail(String err) {
                errorCallback.invoke(err);
            }
        });
    }

    @UniJSMethod(uiThread = true)
    public void setDeviceNetwork(String jsonParams, final JSCallback successCallback, final JSCallback errorCallback) {
        JSONObject json = JSON.parseObject(jsonParams);

        String wifiSSID = json.getString("wifiSSID");
        String wifiPassword = json.getString("wifiPassword");
        String configURL = json.getString("configURL");

        GranwinAgent.getInstance().setDeviceNetwork(wifiSSID, wifiPassword, configURL, new GranwinAgent.SetDeviceNetworkListener() {
            @Override
            public void onConnectSuccess(SetDeviceNetworkResultEntity res) {
                successCallback.invoke(res);
            }
            @Override
            public void onConnectFail(String err) {
                errorCallback.invoke(err);
            }
        });
    }

    @UniJSMethod(uiThread = true)
    public void setEncryption(String jsonParams) {
        JSONObject json = JSON.parseObject(jsonParams);

        Boolean encryption = json.getBoolean("encryption");

        // Boolean.TRUE.equals turns a missing or non-true value into false: {} and {"encryption":
        // false} both disable it, and only {"encryption": true} enables it.
        GranwinAgent.getInstance().setEncryption(Boolean.TRUE.equals(encryption));
    }

    @UniJSMethod(uiThread = true)
    public void start() {
        // start receives the application context, while setConfigContext receives the UI context
        // of the calling page.
        GranwinAgent.getInstance().start(mUniSDKInstance.getContext().getApplicationContext());
        GranwinAgent.getInstance().setConfigContext(mUniSDKInstance.getUIContext());
        // The counter is incremented on every call, repeats included, so it shows how many times
        // start has run in this process across all module instances.
        startTimes += 1;
    }

    @UniJSMethod(uiThread = false)
    public int getStartTimes() { return startTimes; };

    @UniJSMethod(uiThread = true)
    public void stopConnectDeviceHot() {
        GranwinAgent.getInstance().stopConnectDeviceHot();
    }

    @UniJSMethod(uiThread = true)
    public void stopSetDeviceNetwork() {
        GranwinAgent.getInstance().stopSetDeviceNetwork();
    }

    private static int startTimes = 0;
}
