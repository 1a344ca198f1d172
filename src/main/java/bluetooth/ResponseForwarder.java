/*
 * Protocol handler that the printer installs on entering state 536870912; it routes onCommand
 * strings to onMessage and onPackage commands to onResponse.
 */
package bluetooth;

import bluetooth.printer.command.Command;

final class ResponseForwarder extends PackageReader {
    private BluetoothPrinter printer;

    ResponseForwarder(BluetoothPrinter printer) {
        this.printer = printer;
    }

    @Override
    protected final void onCommand(String action) {
        printer.onMessage(action);
    }

    @Override
    protected final void onPackage(Command command) {
        printer.onResponse(command);
    }
}
