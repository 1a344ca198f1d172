/*
 * Passes an RSSI read result to the printer as event 5 if its gatt is still current, with the
 * status as the int argument and the RSSI boxed as the object. The polling state reports only
 * negative values from a successful read.
 */
package bluetooth;

import android.bluetooth.BluetoothGatt;

final class RssiReadTask implements Runnable {
    private BluetoothPrinter.GattCallback callback;
    private BluetoothGatt gatt;
    private int status;
    private int rssi;

    RssiReadTask(BluetoothPrinter.GattCallback callback, BluetoothGatt gatt, int status, int rssi) {
        this.callback = callback;
        this.gatt = gatt;
        this.status = status;
        this.rssi = rssi;
    }

    @Override
    public final void run() {
        if (this.callback.printer.isCurrentGatt(this.gatt)) {
            this.callback.printer.dispatchEvent(5, this.status, this.rssi);
        }
    }
}
