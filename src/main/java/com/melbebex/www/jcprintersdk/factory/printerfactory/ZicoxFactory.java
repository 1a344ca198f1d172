/*
 * Wraps a Zicox Bluetooth printer. The constructor builds one zpBluetoothPrinter and a
 * ZicoxPrintTask that shares it along with the context. The remaining methods pass connection,
 * state and close calls to that same printer object, and no info getter or setter is offered.
 */
package com.melbebex.www.jcprintersdk.factory.printerfactory;

import android.content.Context;

import com.melbebex.www.jcprintersdk.factory.AbstractFactory;
import com.melbebex.www.jcprintersdk.log.PrintLog;
import com.melbebex.www.jcprintersdk.printer.zicox.ZicoxPrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

import zpSDK.zpSDK.PrinterInterface;
import zpSDK.zpSDK.zpBluetoothPrinter;

public class ZicoxFactory extends AbstractFactory {

    private Context context;
    private zpBluetoothPrinter printer;
    private PrintTask printTask;

    public ZicoxFactory(Context context) {
        // A null context is only logged. Construction continues, and the print task receives null.
        if (context == null) {
            PrintLog.error(ZicoxFactory.class.getSimpleName(), "constructor", "context is null!");
        }
        this.context = context;
        init();
    }

    private void init() {
        // The printer is created once per factory, so getPrinter, close and the print task all act
        // on the same instance.
        printer = new zpBluetoothPrinter(null);
        printTask = new ZicoxPrintTask(printer, context);
    }

    /**
     * 关闭连接
     */
    public void close() {
        printer.close();
    }

    @Override
    public PrintTask getPrintTask() {
        return printTask;
    }

    public PrinterInterface getPrinter() {
        return printer;
    }

    @Override
    public PrinterInfoGetter getPrinterGetter() {
        return null;
    }

    @Override
    public PrinterInfoSetter getPrinterSetter() {
        return null;
    }

    public int getPrintersState() {
        return printer.getPrintersState();
    }

    public boolean openPrinterBySPP(String printer_mac_address) {
        return printer.openPrinterSync(printer_mac_address);
    }
}
