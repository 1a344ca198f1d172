/*
 * Supplies D101 helpers on top of D11Factory, which stores the protocol. The getter and setter are
 * new objects on each call, and both receive the protocol. The print task is one of three shared
 * instances selected by protocol.
 */
package com.melbebex.www.jcprintersdk.factory.printerfactory;

import com.melbebex.www.jcprintersdk.printer.d101.D101NewPrintTask;
import com.melbebex.www.jcprintersdk.printer.d101.D101PrintTask;
import com.melbebex.www.jcprintersdk.printer.d101.D101PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printer.d101.D101PrinterInfoSetter;
import com.melbebex.www.jcprintersdk.printer.d101.D101V3PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

/**
 * D101工厂
 */
public class D101Factory extends D11Factory {

    public D101Factory(int protocol) {
        super(protocol);
    }

    @Override
    public PrinterInfoGetter getPrinterGetter() {
        return new D101PrinterInfoGetter(protocol);
    }

    @Override
    public PrinterInfoSetter getPrinterSetter() {
        return new D101PrinterInfoSetter(protocol);
    }

    @Override
    public PrintTask getPrintTask() {
        // Protocol 1 picks the new task and 2 the V3 task; 0 or any other value falls through to
        // D101PrintTask.
        if (protocol == 1) {
            return D101NewPrintTask.getInstance();
        } else if (protocol == 2) {//新指令
            return D101V3PrintTask.getInstance();
        }
        //比较老的指令版本
        return D101PrintTask.getInstance();

    }
}
