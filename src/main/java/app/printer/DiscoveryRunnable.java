/*
 * Reports an NFC-read printer as discovered: run builds an address from the stored info through
 * withDeviceName and passes it, with the info, to onPrinterDiscovery.
 */
package app.printer;

final class DiscoveryRunnable implements Runnable {
    private BluetoothPrinter printer;
    private Printer.PrinterNfcInfo device;

    DiscoveryRunnable(BluetoothPrinter printer, Printer.PrinterNfcInfo device) {
        this.printer = printer;
        this.device = device;
    }

    @Override
    public final void run() {
        printer.onPrinterDiscovery(BluetoothPrinter.withDeviceName(device.toPrinterAddress(), true), device);
    }
}
