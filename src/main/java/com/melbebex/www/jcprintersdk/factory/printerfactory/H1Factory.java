/*
 * Supplies the H1 printer's helpers by extending H10Factory, whose constructor chain stores the
 * protocol through D11Factory. All three factory methods are overridden, and the getter and setter
 * receive the protocol. The print task is always the shared H1V3PrintTask instance, whatever the
 * protocol.
 */
package com.melbebex.www.jcprintersdk.factory.printerfactory;

import com.melbebex.www.jcprintersdk.printer.h1.H1PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printer.h1.H1PrinterInfoSetter;
import com.melbebex.www.jcprintersdk.printer.h1.H1V3PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

/**
 * H1
 */
public class H1Factory extends H10Factory{


    public H1Factory(int protOcol) {
        super(protOcol);
    }

    @Override
    public PrinterInfoGetter getPrinterGetter() {
        return new H1PrinterInfoGetter(protocol);
    }

    @Override
    public PrinterInfoSetter getPrinterSetter() {
        return new H1PrinterInfoSetter(protocol);
    }

    @Override
    public PrintTask getPrintTask() {
        return H1V3PrintTask.getInstance();
    }

}
