/*
 * Supplies the H10 printer's helpers, reusing D11Factory's constructor to store the protocol. The
 * getter and setter receive the protocol, but the protocol does not choose the print task here: it
 * is always the shared V3 instance. H1Factory extends this class.
 */
package com.melbebex.www.jcprintersdk.factory.printerfactory;

import com.melbebex.www.jcprintersdk.printer.h10.H10PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printer.h10.H10PrinterInfoSetter;
import com.melbebex.www.jcprintersdk.printer.h10.H10V3PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

/**
 * H10
 */
public class H10Factory extends D11Factory{


    public H10Factory(int protOcol) {
        super(protOcol);
    }

    @Override
    public PrinterInfoGetter getPrinterGetter() {
        return new H10PrinterInfoGetter(protocol);
    }

    @Override
    public PrinterInfoSetter getPrinterSetter() {
        return new H10PrinterInfoSetter(protocol);
    }

    @Override
    public PrintTask getPrintTask() {
        return H10V3PrintTask.getInstance();
    }

}
