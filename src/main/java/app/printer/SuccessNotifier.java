/*
 * Runnable that calls transitionTo on the owner's bondFsm with 0x1000000, 1 and
 * ProgressStage.Success.
 */
package app.printer;

final class SuccessNotifier implements Runnable {

	private BluetoothPrinter owner;
	
	SuccessNotifier(BluetoothPrinter owner){
		this.owner = owner;
	}

	@Override
	public final void run() {
		
		owner.bondFsm.transitionTo(0x1000000, 1, Printer.ProgressStage.Success);
	
	}

}
