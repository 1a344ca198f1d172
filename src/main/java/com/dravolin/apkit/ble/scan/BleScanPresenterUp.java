/*
 * Each scan is set up by prepare, which stores the filter and clears the list. Every platform
 * result then goes through matches and a MAC de-duplication before reaching the subclass's
 * onScanResult(BleDevice). notifyScanStarted arms a main-thread time-out that calls
 * BleScannerUp.getInstance().stopLeScan(). notifyScanStopped cancels it and hands a copy of the
 * list to onScanFinished. In connect mode the first new match also calls stopLeScan.
 */
package com.dravolin.apkit.ble.scan;

import android.annotation.SuppressLint;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;

import com.dravolin.apkit.ble.callback.BleScanPresenterImp;
import com.dravolin.apkit.ble.data.BleDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the platform's LE scan results, keeps the devices that match the rule (once each), ends the scan after
 * its time-out, or at the first match when it is to connect.
 */
public abstract class BleScanPresenterUp extends ScanCallback {
    private String[] mDeviceNames;
    private String mDeviceMac;
    private boolean mFuzzy;
    private boolean mNeedConnect;
    private long mScanTimeout;
    private BleScanPresenterImp mBleScanPresenterImp;
    /**
     * Holds the devices of the current scan in the order found, at most one per MAC; prepare
     * empties it.
     */
    private final List<BleDevice> mBleDeviceList = new ArrayList<>();
    /**
     * Runs the time-out on the main thread; since only this instance posts to it, clearing all its
     * messages cancels just the pending time-out.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * Must come before the scan starts. It replaces the filter and empties the list, so devices
     * from an earlier scan are neither reported again nor counted as already seen.
     */
    public void prepare(String[] names, String mac, boolean fuzzy, boolean needConnect, long timeOut, BleScanPresenterImp bleScanPresenterImp) {
        mDeviceNames = names;
        mDeviceMac = mac;
        mFuzzy = fuzzy;
        mNeedConnect = needConnect;
        mScanTimeout = timeOut;
        mBleScanPresenterImp = bleScanPresenterImp;
        mBleDeviceList.clear();
    }

    public boolean ismNeedConnect() {
        return mNeedConnect;
    }

    public BleScanPresenterImp getBleScanPresenterImp() {
        return mBleScanPresenterImp;
    }

    /**
     * Gets the result through matching, then drops repeats by exact MAC string, then records it
     * and tells the subclass. Each device reaches onScanResult(BleDevice) at most once per scan.
     */
    @Override
    public void onScanResult(int callbackType, ScanResult result) {
        // A result without a scan record gives a BleDevice whose record is null.
        BleDevice device = new BleDevice(result.getDevice(), result.getRssi(),
                result.getScanRecord() == null ? null : result.getScanRecord().getBytes());
        if (!matches(device)) {
            return;
        }
        // A linear search of the list, so repeated advertisements of a known device stop here.
        for (BleDevice known : mBleDeviceList) {
            if (known.getMac().equals(device.getMac())) {
                return;
            }
        }
        mBleDeviceList.add(device);
        onScanResult(device);
        // When connecting, the first new match is enough and the scan is stopped at once.
        if (mNeedConnect) {
            BleScannerUp.getInstance().stopLeScan();
        }
    }

    /**
     * The MAC filter is checked first, then the name filter; a device passes only if both allow
     * it.
     */
    @SuppressLint("MissingPermission")
    private boolean matches(BleDevice device) {
        // A null or empty MAC means no MAC filter; otherwise the comparison ignores case, so
        // "aa:bb:cc:dd:ee:ff" matches "AA:BB:CC:DD:EE:FF".
        if (mDeviceMac != null && !mDeviceMac.isEmpty() && !mDeviceMac.equalsIgnoreCase(device.getMac())) {
            return false;
        }
        // With no names given, every device that passed the MAC check matches, even one with no
        // name.
        if (mDeviceNames == null || mDeviceNames.length == 0) {
            return true;
        }
        String name = device.getName();
        // With a name filter set, a device that advertises no name can never match.
        if (name == null) {
            return false;
        }
        // Null entries are skipped. When fuzzy, "Lamp" matches "Lamp-01" as a part; otherwise only
        // "Lamp" itself matches.
        for (String wanted : mDeviceNames) {
            if (wanted != null && (mFuzzy ? name.contains(wanted) : name.equals(wanted))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Clears any time-out still pending from an earlier scan before arming a new one, then tells
     * the subclass.
     */
    public final void notifyScanStarted(boolean success) {
        mMainHandler.removeCallbacksAndMessages(null);
        // A failed start arms no time-out, and a time-out of zero or less lets the scan run until
        // stopped another way. For example, 10000 stops it after ten seconds.
        if (success && mScanTimeout > 0) {
            mMainHandler.postDelayed(() -> BleScannerUp.getInstance().stopLeScan(), mScanTimeout);
        }
        onScanStarted(success);
    }

    /**
     * Cancels the time-out first so it cannot fire after the scan has already ended.
     */
    public final void notifyScanStopped() {
        mMainHandler.removeCallbacksAndMessages(null);
        // Passes a copy, so a later prepare clearing the list does not empty what the subclass
        // received.
        onScanFinished(new ArrayList<>(mBleDeviceList));
    }

    public abstract void onScanStarted(boolean success);

    public abstract void onScanResult(BleDevice bleDevice);

    public abstract void onScanFinished(List<BleDevice> bleDeviceList);
}
