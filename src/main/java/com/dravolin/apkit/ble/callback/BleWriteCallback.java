/*
 * Receives write progress: the part just written with its position out of the total, or a failure.
 */
package com.dravolin.apkit.ble.callback;

import com.dravolin.apkit.ble.exception.BleException;

public abstract class BleWriteCallback {
    public abstract void onWriteSuccess(int current, int total, byte[] justWrite);

    public abstract void onWriteFailure(BleException exception);
}
