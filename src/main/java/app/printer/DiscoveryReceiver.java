/*
 * Receives Bluetooth discovery broadcasts for a BluetoothPrinter. For a device-found or
 * name-changed action it reads the device and the RSSI from the intent, builds an
 * RssiPrinterAddress through BluetoothPrinter.toDiscoveredPrinter, and posts it to the printer as
 * a DiscoveryResultTask.
 */
package app.printer;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.printer.ExtendedPrinter.RssiPrinterAddress;

final class DiscoveryReceiver extends BroadcastReceiver {

	final BluetoothPrinter owner;

	@Override
	public final void onReceive(Context context, Intent intent) {
		
		// Broadcasts that arrive while the printer's discoveryReceiver field is null are ignored,
		// and so are null results from toDiscoveredPrinter.
		if(owner.discoveryReceiver!=null){
		
			String action = intent.getAction();
	    	if(BluetoothDevice.ACTION_FOUND.equalsIgnoreCase(action) || BluetoothDevice.ACTION_NAME_CHANGED.equalsIgnoreCase(action)){
	    		BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
	        	Integer rssi = BluetoothPrinter.getRssi(intent);
	        	RssiPrinterAddress info = BluetoothPrinter.toDiscoveredPrinter(device, rssi);
        		if(info != null){
        			owner.post(new DiscoveryResultTask(this, info));
        		}
	    	}
		}
		

	}
   
	DiscoveryReceiver(BluetoothPrinter printer)
	{

		this.owner = printer;
	}

}
