/*
 * Base factory for the D11 family: it stores the protocol in AbstractFactory's field, and B16,
 * B18, D101, D110 and H10 extend it through this constructor. Each getter or setter call builds a
 * new object with the protocol. The print task comes from a shared instance picked by protocol.
 */
package com.melbebex.www.jcprintersdk.factory.printerfactory;

import com.melbebex.www.jcprintersdk.factory.AbstractFactory;
import com.melbebex.www.jcprintersdk.printer.d11.D11NewPrintTask;
import com.melbebex.www.jcprintersdk.printer.d11.D11PrintTask;
import com.melbebex.www.jcprintersdk.printer.d11.D11PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printer.d11.D11PrinterInfoSetter;
import com.melbebex.www.jcprintersdk.printer.d11.D11V3PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

public class D11Factory extends AbstractFactory {

    public D11Factory(int protocol) {
        this.protocol = protocol;
    }

    @Override
    public PrinterInfoGetter getPrinterGetter() {
        return new D11PrinterInfoGetter(protocol);
    }

    @Override
    public PrinterInfoSetter getPrinterSetter() {
        return new D11PrinterInfoSetter(protocol);
    }

    @Override
    public PrintTask getPrintTask() {
        // Protocol 1 returns D11NewPrintTask; any value other than 1 or 2 reaches the fallback
        // below.
        if (protocol == 1) {
            return D11NewPrintTask.getInstance();
        } else if (protocol == 2) {//新指令
            return D11V3PrintTask.getInstance();
        }
        //比较老的指令版本
        return D11PrintTask.getInstance();

    }
}
