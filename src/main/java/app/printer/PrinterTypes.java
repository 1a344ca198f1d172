package app.printer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;

import com.evdevex.library.base.LibraryApplication;

import java.util.Collections;
import java.util.List;

/**
 * The Dothantech label API (LPAPI) facade the JC printer SDK drives its Detong printers through (DetongFactory,
 * DetongPrintTask, JCPrinter), over the printer engine Printer.PrinterDiscovery.getDefaultPrinter(); written from
 * those callers. A job is one page: startJob makes a white page of the size in millimetres at the printer's
 * resolution, drawBitmap draws into it, commitPrint prints it with the print parameters; the engine reports
 * progress and state to the ConnectionType callback.
 */
public class PrinterTypes {
    private static final long OPEN_TIMEOUT_MS = 10000;

    /** The listener of the printer's state and print progress. */
    public interface ConnectionType extends Printer.PrinterListener {
    }

    public static class Factory {
        public static PrinterTypes create(ConnectionType callback) {
            return new PrinterTypes(callback);
        }
    }

    public static class PrinterDetails {
        public final String hardwareVersion;
        public final String softwareVersion;
        public final String serialNumber;
        public final String bluetoothAddress;

        PrinterDetails(Printer.PrinterNfcInfo info) {
            hardwareVersion = info == null ? null : info.deviceVersion;
            softwareVersion = info == null ? null : info.softwareVersion;
            serialNumber = info == null ? null : info.deviceName;
            bluetoothAddress = info == null ? null : info.deviceAddress;
        }
    }

    public static class PrinterInfo {
        /** Printable width in millimetres. */
        public final int printWidth;

        PrinterInfo(int printWidth) {
            this.printWidth = printWidth;
        }
    }

    private final Printer printer;
    private Bitmap page;
    private float dotsPerMm;

    private PrinterTypes(ConnectionType callback) {
        printer = Printer.PrinterDiscovery.getDefaultPrinter();
        printer.initialize(LibraryApplication.application, callback);
    }

    /** Connects to the paired printer of this name; the outcome arrives as onStateChange. */
    public boolean openPrinter(String name) {
        List<Printer.PrinterAddress> printers = Printer.PrinterDiscovery.findPrinters(name);
        return !printers.isEmpty() && printer.connectToPrinter(printers.get(0));
    }

    /** Connects and waits (up to 10 s) until the printer is connected. */
    public boolean openPrinterSync(Printer.PrinterAddress address) {
        if (!printer.connectToPrinter(address)) {
            return false;
        }
        long end = System.currentTimeMillis() + OPEN_TIMEOUT_MS;
        while (!printer.isConnected() && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        return printer.isConnected();
    }

    public boolean isPrinterOpened() {
        return printer.isConnected();
    }

    public void closePrinter() {
        printer.disconnect();
    }

    public Printer.ConnectionState getPrinterState() {
        return printer.isConnected() ? Printer.ConnectionState.Connected : Printer.ConnectionState.Disconnected;
    }

    public Printer.PrinterNfcInfo getNfcInfo() {
        return printer.getNfcInfo();
    }

    public PrinterDetails getPrinterDetails() {
        return new PrinterDetails(printer.getNfcInfo());
    }

    public PrinterInfo getPrinterInfo() {
        Printer.PrinterNfcInfo info = printer.getNfcInfo();
        return new PrinterInfo(info == null || info.deviceDPI <= 0 ? 0 : Math.round(info.deviceWidth * 25.4f / info.deviceDPI));
    }

    /** A white page of width by height millimetres, turned by orientation (degrees). */
    public void startJob(double width, double height, int orientation) {
        Printer.PrinterNfcInfo info = printer.getNfcInfo();
        dotsPerMm = (info == null || info.deviceDPI <= 0 ? 203 : info.deviceDPI) / 25.4f;
        boolean turned = orientation == 90 || orientation == 270;
        page = Bitmap.createBitmap(Math.max(1, Math.round((float) (turned ? height : width) * dotsPerMm)),
                Math.max(1, Math.round((float) (turned ? width : height) * dotsPerMm)), Bitmap.Config.ARGB_8888);
        page.eraseColor(Color.WHITE);
    }

    /** Draws the bitmap into the page's rectangle x, y, width, height (millimetres). */
    public void drawBitmap(Bitmap bitmap, double x, double y, double width, double height) {
        if (page == null) {
            return;
        }
        Rect target = new Rect(Math.round((float) x * dotsPerMm), Math.round((float) y * dotsPerMm),
                Math.round((float) (x + width) * dotsPerMm), Math.round((float) (y + height) * dotsPerMm));
        new Canvas(page).drawBitmap(bitmap, null, target, null);
    }

    /** Prints the page with the print parameters (copies, gap type, density...). */
    public boolean commitPrint(Bundle param) {
        final Bitmap printed = page;
        return printed != null && printer.printPage(new BitmapSource() {
            @Override
            public List<Bitmap> getBitmaps() {
                return Collections.singletonList(printed);
            }
        }, param);
    }

    public void cancel() {
        printer.cancel();
    }

    public void endJob() {
        page = null;
    }
}
