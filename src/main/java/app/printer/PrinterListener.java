package app.printer;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import bluetooth.BluetoothPrinter;
import bluetooth.BluetoothUtils;
import bluetooth.printer.command.Command;

/**
 * Every callback first checks that this instance is still the printer's listener, so events from a
 * replaced listener are dropped.
 */
final class PrinterListener extends BluetoothPrinter {
    private app.printer.BluetoothPrinter printer;

    PrinterListener(app.printer.BluetoothPrinter printer, Context context) {
        super(context);
        this.printer = printer;
    }

    @Override
    protected final void onResponse(Command command) {
        if(this == this.printer.listener) {
            this.printer.handleDataPackage(command);
        }
    }

    @Override
    protected final void onConnectionState(BluetoothDevice dev, PrinterTypes.ConnectionState state) {
        if(this == this.printer.listener) {
            // Only Disconnected and Connected reach the state machine, as events 9437184 and
            // 8388608, with a target built from the device address.
            switch(state) {
                case Disconnected:
                    this.printer.mainFsm.dispatchEvent(9437184, 0, this.printer.makeTargetByAddress(BluetoothUtils.getAddressSafe(dev)));
                    break;
                case Connected:
                    this.printer.mainFsm.dispatchEvent(8388608, 0, this.printer.makeTargetByAddress(BluetoothUtils.getAddressSafe(dev)));
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    protected final void onMessage(String message) {
        if(this == this.printer.listener) {
            app.printer.BluetoothPrinter.onInit();
        }

    }

    @Override
    protected final void onWriteResult(boolean success) {
        if(this == this.printer.listener) {
            // The write outcome is passed as arg1: 1 on success, 0 on failure.
            this.printer.mainFsm.dispatchEvent(10485760, success?1:0, (Object)null);
        }

    }

    @Override
    protected final void removeStateMessage(int state) {
        if(this == this.printer.listener) {
            // When no info is built for the address, no progress update is sent.
            PrinterState.PrintJob2 info = this.printer.makeInfoByAddress(BluetoothUtils.getAddressSafe(this.device), state);
            if(info != null) {
                this.printer.onProgressUpdate(PrinterTypes.MessageType.Info, info);
            }
        }

    }
}
