/*
 * Runs on the worker thread after disconnect() has detached the gatt. It closes the gatt, printing
 * any exception, then posts DisconnectNotifyTask so the state reset and the Disconnected report
 * run on the printer's handler.
 */
package bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;

final class CloseGattTask implements Runnable {
    final BluetoothPrinter printer;
    private BluetoothGatt gatt;
    final BluetoothDevice device;

    CloseGattTask(BluetoothPrinter printer, BluetoothGatt gatt, BluetoothDevice device) {
        this.printer = printer;
        this.gatt = gatt;
        this.device = device;
    }

    @Override
    public final void run() {
        try {
            gatt.close();
        } catch (Throwable t) {
            t.printStackTrace();
        }
        printer.postToHandler(new DisconnectNotifyTask(this));
    }
}
