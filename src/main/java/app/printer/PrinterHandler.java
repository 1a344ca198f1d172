/*
 * State machine for a BluetoothPrinter. Each event passed to dispatchEvent goes first to the
 * printer's dispatchBondEvent and then to the base dispatch, whose result is returned. State
 * callbacks are answered by the printer's handleMainFsm.
 */
package app.printer;

import app.support.StateMachine;

final class PrinterHandler extends StateMachine {

	private BluetoothPrinter printer;

	@Override
	public final int dispatchEvent(int opType, int opReason, Object data) {
		printer.dispatchBondEvent(opType, opReason, data);
		return super.dispatchEvent(opType, opReason, data);
	}
	
	PrinterHandler(BluetoothPrinter realPrinter, String orig)
	{
		super(orig);
		printer = realPrinter;
	}

	@Override
	public final int onStateEvent(int what, int event, int state,
			Object data){
		
		return printer.handleMainFsm(what, event, state, data);
	}

}
