/*
 * Supplies the B203 printer's print task, info getter and info setter, inheriting from
 * AbstractB21SppFactory. The constructor stores the protocol in the inherited field, and only the
 * setter receives it. The getter takes no arguments, and the print task is the same shared
 * instance whatever the protocol.
 */
package com.melbebex.www.jcprintersdk.factory.printerfactory;

import com.melbebex.www.jcprintersdk.factory.printerfactory.b21factory.AbstractB21SppFactory;
import com.melbebex.www.jcprintersdk.printer.b203.B203PrintTask;
import com.melbebex.www.jcprintersdk.printer.b203.B203PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printer.b203.B203PrinterInfoSetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

public class B203Factory extends AbstractB21SppFactory {

    public B203Factory(int protocal) {
        protocol = protocal;

    }

    @Override
    public PrintTask getPrintTask() {
        return B203PrintTask.getInstance();
    }

    @Override
    public PrinterInfoGetter getPrinterGetter() {
        return new B203PrinterInfoGetter();
    }

    @Override
    public PrinterInfoSetter getPrinterSetter() {
        return new B203PrinterInfoSetter(protocol);
    }

}
