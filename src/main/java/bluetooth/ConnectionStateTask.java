/*
 * Checks again on the printer's handler that the gatt is still current, since disconnect() may
 * have run after the callback was queued. A success status dispatches event 1 with the new state.
 * The printer disconnects on any failure status, or when the new state is STATE_DISCONNECTED.
 */
package bluetooth;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothProfile;

final class ConnectionStateTask implements Runnable {
    private BluetoothPrinter.GattCallback callback;
    private BluetoothGatt gatt;
    private int status;
    private int newState;

    ConnectionStateTask(BluetoothPrinter.GattCallback callback, BluetoothGatt gatt, int status, int newState) {
        this.callback = callback;
        this.gatt = gatt;
        this.status = status;
        this.newState = newState;
    }

    @Override
    public final void run() {
        if (callback.printer.isCurrentGatt(gatt)) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                callback.printer.dispatchEventSimple(1, newState);
                if (newState != BluetoothProfile.STATE_DISCONNECTED) {
                    return;
                }
            }
            callback.printer.disconnect();
        }
    }
}
