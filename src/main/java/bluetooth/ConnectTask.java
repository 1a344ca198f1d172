/*
 * Runs on the worker thread: opens a GATT connection with autoConnect false and a fresh
 * GattCallback, then hands the result, possibly null, to ConnectFinishTask on the printer's
 * handler.
 */
package bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;

final class ConnectTask implements Runnable {
    final BluetoothPrinter printer;
    final BluetoothDevice device;

    ConnectTask(BluetoothPrinter printer, BluetoothDevice device) {
        this.printer = printer;
        this.device = device;
    }

    @Override
    public final void run() {
        BluetoothGatt gatt = device.connectGatt(printer.context, false, printer.new GattCallback());
        printer.postToHandler(new ConnectFinishTask(this, gatt));
    }
}
