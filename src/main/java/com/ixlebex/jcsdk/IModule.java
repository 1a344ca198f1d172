/*
 * Declares the operations the label-printer module exposes to JavaScript: SDK lifecycle, Bluetooth
 * discovery and connection, a drawing board whose draw calls take JSON element descriptions and
 * end in generateLabelJson, and print jobs that are started, fed and cancelled. Events and results
 * go back through Weex JSCallback; isConnected and generateLabelJson return a JSONObject directly.
 */
package com.ixlebex.jcsdk;

import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.bridge.JSCallback;

/**
 * The JS methods the label-printer module offers the mini-program.
 */
public interface IModule {
    void initSDK();

    void close();

    void resetSDK();

    JSONObject isConnected();

    void getBluetoothDevices(JSCallback callback);

    void getBluetoothDevicesWithName(JSONObject object, JSCallback callback);

    void startJob(JSONObject object, JSCallback callback);

    void printData(JSONObject params, JSONObject object, JSCallback callback);

    void initDrawingBoard(JSONObject object);

    void drawLabelBarCode(JSONObject object);

    void drawLabelGraph(JSONObject object);

    void drawLabelImage(JSONObject object);

    void drawLabelLine(JSONObject object);

    void drawLabelQrCode(JSONObject object);

    void drawLabelText(JSONObject object);

    JSONObject generateLabelJson();

    void startBluetoothDevicesDiscovery();

    void stopBluetoothDevicesDiscovery();

    void cancelJob(JSCallback callback);

    void onBluetoothDeviceFound(JSCallback callback);

    void didReadPrintCountInfo(JSCallback callback);

    void didReadPrintErrorInfo(JSCallback callback);

    void openPrinterByDevice(JSONObject params, JSCallback callback);

    void enableDebugLog();
}
