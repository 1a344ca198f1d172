/*
 * Supplies the helpers for the B3S ZX printer. The constructor stores the protocol in the
 * inherited field, and only the setter receives it. The getter takes no arguments, and the print
 * task is a single shared instance returned regardless of protocol.
 */
package com.melbebex.www.jcprintersdk.factory.printerfactory;

import com.melbebex.www.jcprintersdk.factory.AbstractFactory;
import com.melbebex.www.jcprintersdk.printer.b3s_zx.B3SZXPrintTask;
import com.melbebex.www.jcprintersdk.printer.b3s_zx.B3sZXPrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printer.b3s_zx.B3sZXPrinterInfoSetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

public class B3SZXFactory extends AbstractFactory {

    public B3SZXFactory(int protocal) {
        protocol = protocal;
    }

    @Override
    public PrintTask getPrintTask() {
        return B3SZXPrintTask.getInstance();
    }

    @Override
    public PrinterInfoGetter getPrinterGetter() {
        return new B3sZXPrinterInfoGetter();
    }

    @Override
    public PrinterInfoSetter getPrinterSetter() {
        return new B3sZXPrinterInfoSetter(protocol);
    }
}
