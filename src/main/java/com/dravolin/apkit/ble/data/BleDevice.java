/*
 * Holds one scan hit as three final fields set once in the constructor. Name and MAC are read from
 * the platform device on each call. Both give null instead of throwing when the device is null.
 */
package com.dravolin.apkit.ble.data;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;

/**
 * A device found by a scan: the platform device with its signal strength and advertisement.
 */
public class BleDevice {
    private final BluetoothDevice mDevice;
    private final int mRssi;
    private final byte[] mScanRecord;

    public BleDevice(BluetoothDevice device, int rssi, byte[] scanRecord) {
        this.mDevice = device;
        this.mRssi = rssi;
        this.mScanRecord = scanRecord;
    }

    /**
     * Reads the name from the platform on each call, so it may be null for a device that
     * advertises none.
     */
    @SuppressLint("MissingPermission")
    public String getName() {
        return mDevice == null ? null : mDevice.getName();
    }

    public String getMac() {
        return mDevice == null ? null : mDevice.getAddress();
    }

    public BluetoothDevice getDevice() {
        return mDevice;
    }

    public int getRssi() {
        return mRssi;
    }

    /**
     * Returns the array held, not a copy; from BleScanPresenterUp it is null when the result
     * carried no scan record.
     */
    public byte[] getScanRecord() {
        return mScanRecord;
    }
}
