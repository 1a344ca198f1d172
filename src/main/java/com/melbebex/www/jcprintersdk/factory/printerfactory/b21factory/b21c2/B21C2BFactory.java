/*
 * Supplies the print task, info getter and info setter for B21C2B label printers. The protocol
 * number from the constructor chooses the print task and configures each new setter.
 */
package com.melbebex.www.jcprintersdk.factory.printerfactory.b21factory.b21c2;

import com.melbebex.www.jcprintersdk.factory.printerfactory.b21factory.AbstractB21SppFactory;
import com.melbebex.www.jcprintersdk.printer.b21spp.b21c2b.B21C2BNewPrintTask;
import com.melbebex.www.jcprintersdk.printer.b21spp.b21c2b.B21C2BPrintTask;
import com.melbebex.www.jcprintersdk.printer.b21spp.b21c2b.B21C2BPrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printer.b21spp.b21c2b.B21C2BPrinterInfoSetter;
import com.melbebex.www.jcprintersdk.printer.b21spp.b21c2b_zx.B21C2BZXPrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

/**
 * 标签打印机 B21C2B 系列打印工厂类
 */
public class B21C2BFactory extends AbstractB21SppFactory {

    public B21C2BFactory(int protocol) {
        this.protocol = protocol;
    }

    /**
     * Protocol 1 gives B21C2BNewPrintTask and 2 gives B21C2BZXPrintTask from the ZX package. Every
     * other value gives B21C2BPrintTask.
     */
    public PrintTask getPrintTask() {
        if (protocol == 1) {
            return B21C2BNewPrintTask.getInstance();
        } else if (protocol == 2) {
            return B21C2BZXPrintTask.getInstance();
        }
        return B21C2BPrintTask.getInstance();
    }

    /**
     * A new getter and setter are built on each call, unlike the print tasks, which come from
     * getInstance.
     */
    public PrinterInfoGetter getPrinterGetter() {
        return new B21C2BPrinterInfoGetter();
    }

    @Override
    public PrinterInfoSetter getPrinterSetter() {
        return new B21C2BPrinterInfoSetter(protocol);
    }
}
