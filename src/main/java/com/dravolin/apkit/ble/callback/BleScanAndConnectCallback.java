/*
 * Receives one scan-then-connect run. It is told that the scan started or failed, then gets the
 * matched device. It is then told about the connection: its start, its failure, its success with
 * the GATT and status, and a later disconnect that says whether this side closed it.
 */
package com.dravolin.apkit.ble.callback;

import android.bluetooth.BluetoothGatt;

import com.dravolin.apkit.ble.data.BleDevice;
import com.dravolin.apkit.ble.exception.BleException;

/**
 * Scan for the first matching device and connect to it.
 */
public abstract class BleScanAndConnectCallback implements BleScanPresenterImp {
    public abstract void onScanFinished(BleDevice scanResult);

    /**
     * Does nothing by default, so a subclass overrides it only if it wants each match as it
     * arrives.
     */
    public void onLeScan(BleDevice bleDevice) {
    }

    public abstract void onStartConnect();

    public abstract void onConnectFail(BleDevice bleDevice, BleException exception);

    public abstract void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status);

    public abstract void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status);
}
