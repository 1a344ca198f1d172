/*
 * Connects a PackageSocketReader on an input stream to BluetoothPrinter. Stream end, each parsed
 * Command and each name given to onCommand are forwarded together with this reader, so the printer
 * can tell which reader raised them.
 */
package app.printer;

import bluetooth.PackageSocketReader;
import bluetooth.printer.command.Command;

import java.io.InputStream;

final class ConnectionReader extends PackageSocketReader {
    private BluetoothPrinter printer;

    ConnectionReader(BluetoothPrinter printer, InputStream stream) {
        super(stream);
        this.printer = printer;
    }

    @Override
    protected final void onStreamEnd() {
        this.printer.onReaderClosed(this);
    }

    @Override
    protected final void onPackage(Command command) {
        this.printer.onReaderPackage(this, command);
    }

    @Override
    protected final void onCommand(String name) {
        this.printer.onReaderError(this, name);
    }
}
