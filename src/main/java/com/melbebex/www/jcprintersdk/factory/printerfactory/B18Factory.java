/*
 * Builds the B18 printer's helpers on top of D11Factory, which stores the protocol. The setter is
 * made fresh on each call with the protocol. The print task is a shared instance picked by
 * protocol.
 */
package com.melbebex.www.jcprintersdk.factory.printerfactory;

import com.melbebex.www.jcprintersdk.printer.b18.B18NewPrintTask;
import com.melbebex.www.jcprintersdk.printer.b18.B18PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printer.b18.B18PrinterInfoSetter;
import com.melbebex.www.jcprintersdk.printer.b18.B18V3PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

public class B18Factory extends D11Factory {

    public B18Factory(int protocol) {
        super(protocol);
    }

    @Override
    public PrinterInfoGetter getPrinterGetter() {
        return new B18PrinterInfoGetter(0);
    }

    @Override
    public PrinterInfoSetter getPrinterSetter() {
        return new B18PrinterInfoSetter(protocol);
    }

    @Override
    public PrintTask getPrintTask() {
        // Only protocol 2 changes the outcome. Protocol 1 and every other value both return
        // B18NewPrintTask, so this printer has no separate older task.
        if (protocol == 1) {
            return B18NewPrintTask.getInstance();
        } else if (protocol == 2) {
            return B18V3PrintTask.getInstance();
        }
        return B18NewPrintTask.getInstance();
    }
}
