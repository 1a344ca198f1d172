/*
 * Creates the B32 printer's helpers directly from AbstractFactory and stores the protocol in the
 * inherited field. The getter is built without arguments and the setter with the protocol, each
 * new per call. The print task is a shared instance chosen by protocol.
 */
package com.melbebex.www.jcprintersdk.factory.printerfactory;

import com.melbebex.www.jcprintersdk.factory.AbstractFactory;
import com.melbebex.www.jcprintersdk.printer.b32.B32NewPrintTask;
import com.melbebex.www.jcprintersdk.printer.b32.B32PrintTask;
import com.melbebex.www.jcprintersdk.printer.b32.B32PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printer.b32.B32PrinterInfoSetter;
import com.melbebex.www.jcprintersdk.printer.b32.B32V3PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

public class B32Factory extends AbstractFactory {

    public B32Factory(int protocol) {
        this.protocol = protocol;
    }

    @Override
    public PrinterInfoGetter getPrinterGetter() {
        return new B32PrinterInfoGetter();
    }

    @Override
    public PrinterInfoSetter getPrinterSetter() {
        return new B32PrinterInfoSetter(protocol);
    }

    @Override
    public PrintTask getPrintTask() {
        // Maps protocol 1 to the new task and 2 to the V3 task. Every other value, such as 0, gets
        // the older B32PrintTask.
        if (protocol == 1) {
            return B32NewPrintTask.getInstance();
        }else if (protocol == 2) {
            return B32V3PrintTask.getInstance();
        }else {
            return B32PrintTask.getInstance();
        }

    }
}
