/*
 * Runnable that, when run, calls releaseWakeLock(true) on the BluetoothPrinter it was built with.
 */
package app.printer;

final class AdapterEnableTask implements Runnable {

	private BluetoothPrinter owner;
	 
	AdapterEnableTask(BluetoothPrinter owner){
		this.owner = owner;
	}

	@Override
	public final void run() {
		
	    owner.releaseWakeLock(true);
	  
	
	}

}
