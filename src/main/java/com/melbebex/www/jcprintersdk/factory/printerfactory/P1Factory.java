/*
 * Picks the P1 label printer's print task, info getter and info setter from the protocol number
 * given at construction. The protocol decides which print task is returned and is also passed to
 * each new setter.
 */
package com.melbebex.www.jcprintersdk.factory.printerfactory;

import com.melbebex.www.jcprintersdk.factory.AbstractFactory;
import com.melbebex.www.jcprintersdk.printer.p1.P1NewPrintTask;
import com.melbebex.www.jcprintersdk.printer.p1.P1PrintTask;
import com.melbebex.www.jcprintersdk.printer.p1.P1PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printer.p1.P1PrinterInfoSetter;
import com.melbebex.www.jcprintersdk.printer.p1.P1V3PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

/**
 * 标签打印机 P1 系列打印工厂类
 */
public class P1Factory extends AbstractFactory {
    public P1Factory(int protocol) {
        this.protocol = protocol;
    }

    /**
     * Protocol 1 selects P1NewPrintTask and 2 selects P1V3PrintTask. Any other value, including 0
     * or a negative, falls back to P1PrintTask.
     */
    public PrintTask getPrintTask() {
        if (protocol == 1) {
            return P1NewPrintTask.getInstance();
        } else if (protocol == 2) {
            return P1V3PrintTask.getInstance();
        }
        return P1PrintTask.getInstance();
    }

    public PrinterInfoGetter getPrinterGetter() {
        return new P1PrinterInfoGetter();
    }

    @Override
    public PrinterInfoSetter getPrinterSetter() {
        return new P1PrinterInfoSetter(protocol);
    }
}
