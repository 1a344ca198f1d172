package app.printer;

import app.support.StateMachine;

final class PrinterHandler extends StateMachine {

	private PrinterConnection printer;

	/**
	 * Bond handling sees every event before the base state machine dispatches it.
	 */
	@Override
	public final int dispatchEvent(int opType, int opReason, Object data) {
		printer.dispatchBondMessage(opType, opReason, data);
		return super.dispatchEvent(opType, opReason, data);
	}
	
	PrinterHandler(PrinterConnection realPrinter, String orig)
	{
		super(orig);
		printer = realPrinter;
	}

	/**
	 * Every state event goes to the owner's main FSM handler.
	 */
	@Override
	public final int onStateEvent(int what, int event, int state,
			Object data){
		
		return printer.handleMainFsm(what, event, state, data);
	}

}
