/*
 * Passes callbacks from the library class bluetooth.BluetoothPrinter to
 * app.printer.BluetoothPrinter, so the app class is always written fully qualified. Each callback
 * first checks that this instance is still the printer's bleConnection, which drops callbacks from
 * a replaced connection. Connection changes and write results become mainFsm events, responses go
 * to onCommandReceived, and RSSI readings become Info progress.
 */
package app.printer;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import bluetooth.BluetoothPrinter;
import bluetooth.BluetoothUtils;
import bluetooth.printer.command.Command;

final class PrinterListener extends BluetoothPrinter {
    private app.printer.BluetoothPrinter printer;

    PrinterListener(app.printer.BluetoothPrinter printer, Context context) {
        super(context);
        this.printer = printer;
    }

    @Override
    protected final void onResponse(Command command) {
        if(this == this.printer.bleConnection) {
            this.printer.onCommandReceived(command);
        }
    }

    @Override
    protected final void onConnectionState(BluetoothDevice dev, Printer.ConnectionState state) {
        if(this == this.printer.bleConnection) {
            switch(state) {
                case Disconnected:
                    // Only Disconnected and Connected raise events, and Connecting is ignored. The
                    // device address is mapped through getPrinterAddress before the event is
                    // dispatched.
                    this.printer.mainFsm.dispatchEvent(9437184, 0, this.printer.getPrinterAddress(BluetoothUtils.getAddressSafe(dev)));
                    break;
                case Connected:
                    this.printer.mainFsm.dispatchEvent(8388608, 0, this.printer.getPrinterAddress(BluetoothUtils.getAddressSafe(dev)));
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    protected final void onMessage(String message) {
        if(this == this.printer.bleConnection) {
            app.printer.BluetoothPrinter.initialize();
        }

    }

    @Override
    protected final void onWriteResult(boolean success) {
        if(this == this.printer.bleConnection) {
            // The write outcome travels as arg1, 1 for success and 0 for failure, with no payload.
            this.printer.mainFsm.dispatchEvent(10485760, success?1:0, null);
        }

    }

    @Override
    protected final void onRssi(int rssi) {
        if(this == this.printer.bleConnection) {
            // Nothing is reported when no discovered printer matches the address.
            ExtendedPrinter.RssiPrinterAddress info = this.printer.findDiscoveredPrinter(BluetoothUtils.getAddressSafe(this.device), rssi);
            if(info != null) {
                this.printer.onProgressUpdate(Printer.ProgressStage.Info, info);
            }
        }

    }
}
