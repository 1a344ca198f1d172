/*
 * Defers a byte array to a later run. It is dispatched to the callback's printer as event 258 with
 * argument 0, unless the captured GATT has since been replaced.
 */
package bluetooth;

import android.bluetooth.BluetoothGatt;

final class GattWriteTask implements Runnable {
	private BluetoothPrinter.GattCallback callback;
	private BluetoothGatt gatt;
	private byte[] value;
	GattWriteTask(BluetoothPrinter.GattCallback callback, BluetoothGatt gatt, byte[] value) {
		this.callback = callback;
		this.gatt = gatt;
		this.value = value;
	}

	@Override
	public final void run() {
		// Only dispatch for the GATT that is still current.
		if (callback.printer.isCurrentGatt(gatt)) {
			callback.printer.dispatchEvent(258, 0, value);
		}
	}
}
