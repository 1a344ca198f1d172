/*
 * Supplies the B20 printer's print task, info getter and info setter through
 * AbstractB21SppFactory. The protocol given to the constructor goes into the inherited field and
 * is passed on only to the setter. The getter is built without arguments, and the print task is
 * always the one shared B20PrintTask instance.
 */
package com.melbebex.www.jcprintersdk.factory.printerfactory;

import com.melbebex.www.jcprintersdk.factory.printerfactory.b21factory.AbstractB21SppFactory;
import com.melbebex.www.jcprintersdk.printer.b20.B20PrintTask;
import com.melbebex.www.jcprintersdk.printer.b20.B20PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printer.b20.B20PrinterInfoSetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

public class B20Factory extends AbstractB21SppFactory {

    public B20Factory(int protocal) {
        protocol = protocal;
    }

    @Override
    public PrintTask getPrintTask() {
        return B20PrintTask.getInstance();
    }

    @Override
    public PrinterInfoGetter getPrinterGetter() {
        return new B20PrinterInfoGetter();
    }

    @Override
    public PrinterInfoSetter getPrinterSetter() {
        return new B20PrinterInfoSetter(protocol);
    }

}
