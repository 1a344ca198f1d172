/*
 * Delivers one discovered printer as ProgressStage.Info, first to the owner's onProgressUpdate and
 * then to notifyProgress, but only if the owner's discoveryReceiver field is still set when the
 * task runs.
 */
package app.printer;

import app.printer.ExtendedPrinter.RssiPrinterAddress;
import app.printer.Printer.ConnectionType;
import app.printer.Printer.ProgressStage;

final class DiscoveryResultTask implements Runnable {

	private DiscoveryReceiver receiver;
	private RssiPrinterAddress info;

	@Override
	public final void run() {
			
			BluetoothPrinter owner = receiver.owner;
			if(owner.discoveryReceiver != null){

				// A BLE result turns the static debugEnabled flag on if it is off.
				if(!BluetoothPrinter.debugEnabled && info.addressType == ConnectionType.BLE)
	        	{
	        		BluetoothPrinter.debugEnabled = true;
	        	}
	        	owner.onProgressUpdate(ProgressStage.Info, info);
	        	receiver.owner.notifyProgress(Printer.ProgressStage.Info,info);
			}
	}
	
	DiscoveryResultTask(DiscoveryReceiver discoveryReceiver, RssiPrinterAddress info)
	{
		this.receiver = discoveryReceiver;
		this.info = info;
	}

}
