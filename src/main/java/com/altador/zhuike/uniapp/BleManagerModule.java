/*
 * Bridges uni-app scripts to the BleManager singleton for Bluetooth setup, scanning, connecting,
 * notifications and writes. A typical order is openBlueTooth (which initialises the manager),
 * initScanRule, scanAndConnect, then notify and bleSendData. scanAndConnect stores the connected
 * device in mBleDevice, which the write and notify calls target, and clears it again on
 * disconnect. Device details are sent to the script as maps and fastjson objects holding name and
 * mac.
 */
package com.altador.zhuike.uniapp;

import android.bluetooth.BluetoothGatt;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravolin.apkit.GranwinAgent;
import com.dravolin.apkit.ble.BleManager;
import com.dravolin.apkit.ble.callback.BleNotifyCallback;
import com.dravolin.apkit.ble.callback.BlePermissionCallback;
import com.dravolin.apkit.ble.callback.BleScanAndConnectCallback;
import com.dravolin.apkit.ble.callback.BleWriteCallback;
import com.dravolin.apkit.ble.data.BleDevice;
import com.dravolin.apkit.ble.exception.BleException;
import com.dravolin.apkit.ble.scan.BleScanRuleConfig;
import com.taobao.weex.WXEnvironment;
import com.taobao.weex.bridge.JSCallback;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.common.UniModule;

import java.util.HashMap;
import java.util.Map;

public class BleManagerModule extends UniModule {
    @UniJSMethod(uiThread = true)
    public void bleSendData(String jsonParams, final JSCallback succCallback, final JSCallback errorCallback) {
        JSONObject json = JSON.parseObject(jsonParams);
        String service = json.getString("id");
        String cmd = json.getString("type");
        Object data = json.get("value");

        // The "type" field must be a decimal integer string such as "3"; otherwise
        // Integer.parseInt throws before anything is written. mBleDevice stays null until
        // scanAndConnect reports a connection.
        BleManager.getInstance().bleSendData(mBleDevice, service, Integer.parseInt(cmd), data,new BleWriteCallback() {
            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                // Called with an empty string when the library reports a write success; because
                // this is a plain invoke, the callback is released after its first use.
                succCallback.invoke("");
            }
            @Override
            public void onWriteFailure(BleException e) {
                errorCallback.invoke(e.toString());
            }
        });
    }

    @UniJSMethod(uiThread = true)
    public void destroy() {
        // Scanning is cancelled before the manager is destroyed, so the scan is stopped through
        // the manager before it is torn down.
        BleManager.getInstance().cancelScan();
        BleManager.getInstance().destroy();
    }

    @UniJSMethod(uiThread = true)
    public void initScanRule(String jsonParams) {
        JSONObject json = JSON.parseObject(jsonParams);
        Boolean autoConnect = json.getBoolean("autoConnect");
        Long scanTimeOut = json.getLong("timeOut");
        String name = json.getString("name");

        BleScanRuleConfig.Builder builder = new BleScanRuleConfig.Builder();
        // A null value, which comes from a missing key, leaves the builder's default in place;
        // only keys present in the JSON override it.
        if (autoConnect != null) {
            builder.setAutoConnect(autoConnect);
        }
        if (scanTimeOut != null) {
            builder.setScanTimeOut(scanTimeOut);
        }
        // The name is set even when it is absent, so a missing "name" passes null to the builder.
        builder.setDeviceName(false, name);

        BleScanRuleConfig config = builder.build();
        BleManager.getInstance().initScanRule(config);
        // Enabling Bluetooth is requested right after the rule is installed, so this call does
        // both.
        BleManager.getInstance().enableBluetooth();
    }

    @UniJSMethod(uiThread = true)
    public void notify(final JSCallback successCallback, final JSCallback failCallback, final JSCallback dataCallback) {
        // Notifications use the fixed local service and notify characteristic UUIDs from
        // GranwinAgent rather than values from the script. They target mBleDevice, so a device
        // must be connected first.
        BleManager.getInstance().notify(mBleDevice, GranwinAgent.LOCAL_SERVICE_UUID.toString(), GranwinAgent.LOCAL_NOTIFY_CHARACTERISTIC_UUID.toString(), new BleNotifyCallback() {
            @Override
            public void onNotifySuccess() {
                // 打开通知操作成功
                successCallback.invoke("");
            }

            @Override
            public void onNotifyFailure(BleException exception) {
                // 打开通知操作失败
                failCallback.invoke(exception.toString());
            }

            // Raw bytes are not forwarded; scripts only see the string form delivered through
            // onBleData.
            @Override
            public void onCharacteristicChanged(byte[] data) {
                // 打开通知后，设备发过来的数据将在这里出现
            }

            @Override
            public void onBleData(String data) {
                // Keep-alive is needed because one notify call yields a stream of data events.
                dataCallback.invokeAndKeepAlive(data);
            }
        });
    }

    @UniJSMethod(uiThread = true)
    public void openBlueTooth(final JSCallback succCallback, final JSCallback errorCallback) {
        // The manager is initialised with the application here, which makes this the call to run
        // before the other BleManager calls in this module.
        BleManager.getInstance().init(WXEnvironment.getApplication());
        // The cast requires the hosting UI context to be a FragmentActivity; any other context
        // type throws ClassCastException.
        BleManager.getInstance().openBlueTooth((FragmentActivity) mUniSDKInstance.getUIContext(), new BlePermissionCallback() {
            @Override
            public void onGrantSuccess() {
                succCallback.invoke("");
            }
            @Override
            public void onGrantFailure() {
                errorCallback.invoke("");
            }
        });
    }

    @UniJSMethod(uiThread = true)
    public void disableBluetooth() {
        BleManager.getInstance().disableBluetooth();
    }

    @UniJSMethod(uiThread = true)
    public void disconnectAllDevice() {
        BleManager.getInstance().disconnectAllDevice();
    }

    @UniJSMethod(uiThread = true)
    public void scanAndConnect(final JSCallback scanCallback, final JSCallback scanStartedCallback, final JSCallback startConnectCallback, final JSCallback connectFailCallback, final JSCallback connectSuccessCallback, final JSCallback disConnectedCallback) {
        BleManager.getInstance().scanAndConnect(new BleScanAndConnectCallback() {
            @Override
            public void onScanFailed(int errorCode) {
                // The error code is sent as a string; for example, code 2 becomes {"error": "2"}.
                Map<String, Object> map = new HashMap<>();
                map.put("error", "" + errorCode);
                scanCallback.invoke(map);
            }

            @Override
            public void onScanFinished(BleDevice bleDevice) {
                Map<String, Object> deviceMap = new HashMap<>();
                // When the scan ends without a device, the script receives an empty map, which is
                // how it tells "nothing found" apart from a match.
                if (bleDevice != null) {
                    deviceMap.put("name", bleDevice.getName());
                    deviceMap.put("mac", bleDevice.getMac());
                }
                // onScanFailed and onScanFinished share scanCallback, and because it is invoked
                // plainly it answers only once.
                scanCallback.invoke(deviceMap);
            }

            @Override
            public void onStartConnect() {
                startConnectCallback.invoke("");
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                Map<String, Object> map = new HashMap<>();
                map.put("name", bleDevice.getName());
                map.put("mac", bleDevice.getMac());
                JSONObject json = new JSONObject();
                json.put("bleDevice", map);
                json.put("bleException", exception.toString());

                connectFailCallback.invoke(json);
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                // Storing the device here is what lets later bleSendData and notify calls reach
                // it.
                mBleDevice = bleDevice;

                Map<String, Object> map = new HashMap<>();
                map.put("name", bleDevice.getName());
                map.put("mac", bleDevice.getMac());
                JSONObject json = new JSONObject();
                json.put("bleDevice", map);

                connectSuccessCallback.invoke(json);
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {
                // The device is cleared on every disconnect, whether requested or not;
                // isActiveDisConnected is passed along as "disConnected" so the script can tell
                // the two cases apart.
                mBleDevice = null;

                Map<String, Object> map = new HashMap<>();
                map.put("name", bleDevice.getName());
                map.put("mac", bleDevice.getMac());
                JSONObject json = new JSONObject();
                json.put("disConnected", isActiveDisConnected);
                json.put("bleDevice", map);

                disConnectedCallback.invoke(json);
            }

            @Override
            public void onScanStarted(boolean success) {
                scanStartedCallback.invoke(success);
            }
        });
    }

    private BleDevice mBleDevice = null;
}
