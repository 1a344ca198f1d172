/*
 * Runnable that passes the PIN in the owner's bondRequest to BluetoothUtils.setPinString for one
 * device; the PIN is read when the task runs, not when the task is built.
 */
package app.printer;

import android.bluetooth.BluetoothDevice;

import bluetooth.BluetoothUtils;

final class DeviceBondTask implements Runnable {

	private BluetoothPrinter owner;
	private BluetoothDevice device;
	
	DeviceBondTask(BluetoothPrinter owner, BluetoothDevice device){
		this.owner = owner;
		this.device = device;
	}

	@Override
	public final void run() {
		BluetoothUtils.setPinString(device, owner.bondRequest.pin);
	    
	
	}

}
