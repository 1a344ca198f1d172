/*
 * Builds the B16 printer's helper objects, reusing D11Factory's constructor to store the protocol.
 * Each call makes a new info getter or setter, and both receive the protocol. The print task is
 * one of three shared instances, chosen by protocol.
 */
package com.melbebex.www.jcprintersdk.factory.printerfactory;

import com.melbebex.www.jcprintersdk.printer.b16.B16NewPrintTask;
import com.melbebex.www.jcprintersdk.printer.b16.B16PrintTask;
import com.melbebex.www.jcprintersdk.printer.b16.B16PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printer.b16.B16PrinterInfoSetter;
import com.melbebex.www.jcprintersdk.printer.b16.B16V3PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

public class B16Factory extends D11Factory {

    public B16Factory(int protocol) {
        super(protocol);
    }

    @Override
    public PrinterInfoGetter getPrinterGetter() {
        return new B16PrinterInfoGetter(protocol);
    }

    @Override
    public PrinterInfoSetter getPrinterSetter() {
        return new B16PrinterInfoSetter(protocol);
    }

    @Override
    public PrintTask getPrintTask() {
        // Protocol 1 selects the new task and 2 the V3 task. Any other value, including 0 or a
        // negative number, falls back to B16PrintTask.
        if (protocol == 1) {
            return B16NewPrintTask.getInstance();
        } else if (protocol == 2) {
            return B16V3PrintTask.getInstance();
        }
        return B16PrintTask.getInstance();

    }
}
