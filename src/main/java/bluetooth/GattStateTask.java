/*
 * Defers a GATT status to a later run. The callback's printer then receives event 257 with that
 * status, unless the captured GATT has since been replaced.
 */
package bluetooth;

import android.bluetooth.BluetoothGatt;

final class GattStateTask implements Runnable {
	private BluetoothPrinter.GattCallback callback;
	private BluetoothGatt gatt;
	private int status;
	GattStateTask(BluetoothPrinter.GattCallback callback, BluetoothGatt gatt, int status) {
		this.callback = callback;
		this.gatt = gatt;
		this.status = status;
	}

	@Override
	public final void run() {
		// Only dispatch for the GATT that is still current.
		if (callback.printer.isCurrentGatt(gatt)) {
			callback.printer.dispatchEventSimple(257, status);
		}
	}
}
