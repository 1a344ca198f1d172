/*
 * Passes service discovery completion to the printer as event 2 with the status if its gatt is
 * still current. The discovering state then selects characteristics on success, or falls back to
 * state 16777216.
 */
package bluetooth;

import android.bluetooth.BluetoothGatt;

final class ServicesDiscoveredTask implements Runnable {
    private BluetoothPrinter.GattCallback callback;
    private BluetoothGatt gatt;
    private int status;

    ServicesDiscoveredTask(BluetoothPrinter.GattCallback callback, BluetoothGatt gatt, int status) {
        this.callback = callback;
        this.gatt = gatt;
        this.status = status;
    }

    @Override
    public final void run() {
        if (this.callback.printer.isCurrentGatt(this.gatt)) {
            this.callback.printer.dispatchEventSimple(2, this.status);
        }
    }
}
