package com.dravolin.apkit.ble.callback;

import com.dravolin.apkit.ble.exception.BleException;

public abstract class BleNotifyCallback {
    public abstract void onNotifySuccess();

    public abstract void onNotifyFailure(BleException exception);

    /** The raw bytes the device sent. */
    public abstract void onCharacteristicChanged(byte[] data);

    /** The device's message as text (UTF-8), once it is complete. */
    public void onBleData(String data) {
    }
}
