/*
 * Receives a plain scan: each matching device as found, then the whole list of matches once it
 * ends.
 */
package com.dravolin.apkit.ble.callback;

import com.dravolin.apkit.ble.data.BleDevice;

import java.util.List;

public abstract class BleScanCallback implements BleScanPresenterImp {
    public abstract void onScanFinished(List<BleDevice> scanResultList);

    public void onLeScan(BleDevice bleDevice) {
    }

    /**
     * Does nothing by default, so a scan failure is silent unless a subclass overrides it.
     */
    @Override
    public void onScanFailed(int errorCode) {
    }
}
