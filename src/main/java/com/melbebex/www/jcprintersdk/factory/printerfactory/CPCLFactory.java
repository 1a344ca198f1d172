/*
 * Wraps one Bluetooth CPCL printer object and a CPCLPrintTask built around it, both created once
 * in the constructor. Every getPrintTask call therefore returns the same task. openPrinterBySPP
 * opens the link on the same printer object the task holds.
 */
package com.melbebex.www.jcprintersdk.factory.printerfactory;

import android.content.Context;

import com.melbebex.www.jcprintersdk.factory.AbstractFactory;
import com.melbebex.www.jcprintersdk.log.PrintLog;
import com.melbebex.www.jcprintersdk.printer.zicox.CPCLPrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

public class CPCLFactory extends AbstractFactory {

    private Context context;
    private PrintTask printTask;
    private CPCLBluetoothPrinter printer;


    public CPCLFactory(Context context) {
        // A null context is only logged; construction continues and hands the null on to the print
        // task.
        if (context == null) {
            PrintLog.error(ZicoxFactory.class.getSimpleName(), "constructor", "context is null!");
        }
        this.context = context;
        init();
    }

    private void init() {
        printer = new CPCLBluetoothPrinter(null);
        printTask = new CPCLPrintTask(printer,context);
    }

    @Override
    public PrinterInfoGetter getPrinterGetter() {
        return null;
    }

    @Override
    public PrinterInfoSetter getPrinterSetter() {
        return null;
    }

    @Override
    public PrintTask getPrintTask() {
        return printTask;
    }

    public boolean openPrinterBySPP(String printerName) {
        // Returns the synchronous open result unchanged, so false means the connection by name did
        // not succeed.
        return printer.openPrinterSync(printerName);
    }


}
