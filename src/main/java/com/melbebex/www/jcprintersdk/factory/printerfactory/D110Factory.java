/*
 * Supplies D110 helpers by extending D11Factory, whose constructor stores the protocol. Every
 * getter or setter call builds a new object with that protocol. The print task is a shared
 * instance, one of three, picked by protocol.
 */
package com.melbebex.www.jcprintersdk.factory.printerfactory;

import com.melbebex.www.jcprintersdk.printer.d110.D110NewPrintTask;
import com.melbebex.www.jcprintersdk.printer.d110.D110PrintTask;
import com.melbebex.www.jcprintersdk.printer.d110.D110PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printer.d110.D110PrinterInfoSetter;
import com.melbebex.www.jcprintersdk.printer.d110.D110V3PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

public class D110Factory extends D11Factory {

    public D110Factory(int protocol) {
        super(protocol);
    }

    @Override
    public PrinterInfoGetter getPrinterGetter() {
        return new D110PrinterInfoGetter(protocol);
    }

    @Override
    public PrinterInfoSetter getPrinterSetter() {
        return new D110PrinterInfoSetter(protocol);
    }

    @Override
    public PrintTask getPrintTask() {
        // Protocol 1 returns the new task and 2 the V3 task; any other value, such as 0, reaches
        // the fallback below.
        if (protocol == 1){
            return D110NewPrintTask.getInstance();
        }else if (protocol == 2){//新指令
            return D110V3PrintTask.getInstance();
        }
        //比较老的指令版本
        return D110PrintTask.getInstance();

    }
}
