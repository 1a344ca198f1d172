/*
 * Delivers one BLE scan result posted by LeScanListener as ProgressStage.Info, through
 * onProgressUpdate and then notifyProgress. Nothing happens once the owner's leScanCallback field
 * is null.
 */
package app.printer;

import app.printer.ExtendedPrinter.RssiPrinterAddress;
import app.printer.Printer.ConnectionType;
import app.printer.Printer.ProgressStage;
import bluetooth.BluetoothUtils;

final class LeScanResultTask implements Runnable {

	private RssiPrinterAddress info;
	private LeScanListener scanner;

	@Override
	public final void run() {
		
		BluetoothPrinter owner = scanner.owner;
		if(owner.leScanCallback != null){
			// Event 0x40000000 goes to bondFsm only when both low bits of connectFlags are set (as
			// with 3 or 7, but not 1 or 2) and BluetoothUtils.getTransport maps the shown name to
			// DUAL.
			if ((3 & owner.connectFlags) == 3) {
				if (BluetoothUtils.getTransport(info.shownName) == ConnectionType.DUAL) {
					scanner.owner.bondFsm.dispatchEventOnly(0x40000000);
				}
			}
			
			scanner.owner.onProgressUpdate(ProgressStage.Info, info);
			scanner.owner.notifyProgress(Printer.ProgressStage.Info,info);
						
		}	
		
	}
	
	LeScanResultTask(LeScanListener scanner, RssiPrinterAddress info)
	{
		this.scanner = scanner;
		this.info = info;
	}

}
