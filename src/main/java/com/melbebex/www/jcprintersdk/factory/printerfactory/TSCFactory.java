package com.melbebex.www.jcprintersdk.factory.printerfactory;

import com.melbebex.www.jcprintersdk.factory.AbstractFactory;
import com.melbebex.www.jcprintersdk.printer.tsc.TSCPrintTask;
import com.melbebex.www.jcprintersdk.printer.tsc.TSCPrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printer.tsc.TSCPrinterInfoSetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

/**
 * Part of the JC printer SDK that the tree lacked; written from its caller (JCPrinter.getPrinterFactory, type 255):
 * the TSC printer's shared task with a getter and setter of its text commands.
 */
public class TSCFactory extends AbstractFactory {

    @Override
    public PrintTask getPrintTask() {
        return TSCPrintTask.Companion.get();
    }

    @Override
    public PrinterInfoGetter getPrinterGetter() {
        return new TSCPrinterInfoGetter();
    }

    @Override
    public PrinterInfoSetter getPrinterSetter() {
        return new TSCPrinterInfoSetter();
    }
}
