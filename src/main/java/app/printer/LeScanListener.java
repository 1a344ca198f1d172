/*
 * Receives BLE scan callbacks for a BluetoothPrinter. While the printer's leScanCallback field is
 * set, it turns each device into an RssiPrinterAddress and posts it to the printer as a
 * LeScanResultTask; devices for which toDiscoveredPrinter returns null are dropped.
 */
package app.printer;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import app.printer.ExtendedPrinter.RssiPrinterAddress;

final class LeScanListener implements BluetoothAdapter.LeScanCallback {

	final BluetoothPrinter owner;
	@Override
	public final void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
		
		if(owner.leScanCallback!=null){
			RssiPrinterAddress info = BluetoothPrinter.toDiscoveredPrinter(device, rssi);
			if(info != null)
				owner.post(new LeScanResultTask(this, info));
		}
	}
	
	LeScanListener(BluetoothPrinter printer){
		
		this.owner = printer;
	}

}
