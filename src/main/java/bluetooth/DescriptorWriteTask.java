/*
 * Passes a descriptor write result to the printer as event 3 with the status, but only while its
 * gatt is still current. The descriptor state ignores that status and writes the next descriptor.
 */
package bluetooth;

import android.bluetooth.BluetoothGatt;

final class DescriptorWriteTask implements Runnable {
    private BluetoothPrinter.GattCallback callback;
    private BluetoothGatt gatt;
    private int status;

    DescriptorWriteTask(BluetoothPrinter.GattCallback callback, BluetoothGatt gatt, int status) {
        this.callback = callback;
        this.gatt = gatt;
        this.status = status;
    }

    @Override
    public final void run() {
        if (this.callback.printer.isCurrentGatt(this.gatt)) {
            this.callback.printer.dispatchEventSimple(3, this.status);
        }
    }
}
