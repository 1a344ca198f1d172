/*
 * Provides the Fust printer's helpers. The getter and setter are new objects built with the
 * protocol on every call. The print task is one of three shared instances selected by protocol.
 */
package com.melbebex.www.jcprintersdk.factory.printerfactory;

import com.melbebex.www.jcprintersdk.factory.AbstractFactory;
import com.melbebex.www.jcprintersdk.printer.fust.FustNewPrintTask;
import com.melbebex.www.jcprintersdk.printer.fust.FustPrintTask;
import com.melbebex.www.jcprintersdk.printer.fust.FustPrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printer.fust.FustPrinterInfoSetter;
import com.melbebex.www.jcprintersdk.printer.fust.FustV3PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

public class FustFactory extends AbstractFactory {
    /**
     * Hides AbstractFactory's protocol field, so the constructor and all three methods here use
     * this field.
     */
    int protocol;

    public FustFactory(int protOcol) {
        this.protocol = protOcol;
    }

    @Override
    public PrinterInfoGetter getPrinterGetter() {
        return new FustPrinterInfoGetter(protocol);
    }

    @Override
    public PrinterInfoSetter getPrinterSetter() {
        return new FustPrinterInfoSetter(protocol);
    }

    @Override
    public PrintTask getPrintTask() {
        // Protocol 1 gives the new task and 2 the V3 task; 0 or any other value gives the older
        // FustPrintTask.
        if (protocol == 1){
            return FustNewPrintTask.getInstance();
        }else if (protocol == 2){
            return FustV3PrintTask.getInstance();
        }else{
            return FustPrintTask.getInstance();
        }
    }
}
