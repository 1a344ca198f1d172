/*
 * A StateMachine that sends every state event to BluetoothPrinter.handleBondFsm. Each
 * dispatchEvent call first calls BluetoothPrinter.getDefaultFlags() and then hands over to the
 * base dispatch.
 */
package app.printer;

import app.support.StateMachine;

final class ResponseHandler extends StateMachine {
    private BluetoothPrinter printer;

    @Override
    public final int dispatchEvent(int what, int arg1, Object obj) {
        BluetoothPrinter.getDefaultFlags();
        return super.dispatchEvent(what, arg1, obj);
    }

    ResponseHandler(BluetoothPrinter printer, String widget) {
        super(widget);
        this.printer = printer;
    }

    @Override
    public final int onStateEvent(int what, int arg1, int arg2, Object obj) {
        return printer.handleBondFsm(what, arg1, arg2, obj);
    }
}
