/*
 * Receives the result of a Bluetooth permission request: one method for granted, one for refused.
 */
package com.dravolin.apkit.ble.callback;

public interface BlePermissionCallback {
    void onGrantSuccess();

    void onGrantFailure();
}
