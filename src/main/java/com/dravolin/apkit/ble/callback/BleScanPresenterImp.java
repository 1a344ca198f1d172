/*
 * The scan events common to both scan callbacks: whether the scan started, and failure codes.
 */
package com.dravolin.apkit.ble.callback;

public interface BleScanPresenterImp {
    void onScanStarted(boolean success);

    void onScanFailed(int errorCode);
}
