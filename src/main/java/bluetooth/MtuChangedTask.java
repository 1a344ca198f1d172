package bluetooth;

import android.bluetooth.BluetoothGatt;

/**
 * Forwards an MTU result as event 4. A successful result also sets the chunk size to the new MTU
 * less its 3-byte header, as 20 is for the default 23-byte MTU.
 */
final class MtuChangedTask implements Runnable {
    private BluetoothPrinter.GattCallback callback;
    private BluetoothGatt gatt;
    private int status;
    private int mtu;

    MtuChangedTask(BluetoothPrinter.GattCallback callback, BluetoothGatt gatt, int status, int mtu) {
        this.callback = callback;
        this.gatt = gatt;
        this.status = status;
        this.mtu = mtu;
    }

    @Override
    public final void run() {
        if (this.callback.printer.isCurrentGatt(this.gatt)) {
            if (this.status == BluetoothGatt.GATT_SUCCESS) {
                this.callback.printer.packetSize = this.mtu - 3;
            }
            this.callback.printer.dispatchEventSimple(4, this.status);
        }
    }
}
