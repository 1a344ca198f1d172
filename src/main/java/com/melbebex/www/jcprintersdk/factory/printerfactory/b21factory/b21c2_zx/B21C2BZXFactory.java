/*
 * Supplies the print task, info getter and info setter for B21C2BZX label printers. The print task
 * depends on the global printer type and on a software version string, which callers pass through
 * setSoftwareVersion before asking for the task.
 */
package com.melbebex.www.jcprintersdk.factory.printerfactory.b21factory.b21c2_zx;

import com.melbebex.www.jcprintersdk.Constant;
import com.melbebex.www.jcprintersdk.factory.printerfactory.b21factory.AbstractB21SppFactory;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.printer.b21spp.b21c2b_zx.B21C2BZXNewPrintTask;
import com.melbebex.www.jcprintersdk.printer.b21spp.b21c2b_zx.B21C2BZXPrintTask;
import com.melbebex.www.jcprintersdk.printer.b21spp.b21c2b_zx.B21C2BZXPrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printer.b21spp.b21c2b_zx.B21C2BZXPrinterInfoSetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

/**
 * 标签打印机 B21C2BZX 系列打印工厂类
 */
public class B21C2BZXFactory extends AbstractB21SppFactory {
    /**
     * Defaults to 0.0, which selects the older task when the printer type matches.
     */
    protected String softwareVersion = "0.0";

    public B21C2BZXFactory(int protocol) {
        this.protocol = protocol;
    }

    public PrintTask getPrintTask() {
        double softwareVersionDouble = 0.0;
        try {
            // An unparsable string leaves the value at 0.0. Examples: 33.05 gives the older
            // B21C2BZXPrintTask, while 33.10 parses to 33.1 and gives the new one. Any other
            // printer type always gets the new task.
            softwareVersionDouble = Double.parseDouble(softwareVersion);
        } catch (Exception ignore) {
        }
        if (JCPrinter.sPrinterType == Constant.B21_PRINTER_C2B_ZX && softwareVersionDouble <= 33.05) {
            return B21C2BZXPrintTask.getInstance();
        }
        return B21C2BZXNewPrintTask.getInstance();
    }

    public void setSoftwareVersion(String softwareVersion) {
        this.softwareVersion = softwareVersion;
    }

    public PrinterInfoGetter getPrinterGetter() {
        return new B21C2BZXPrinterInfoGetter();
    }

    @Override
    public PrinterInfoSetter getPrinterSetter() {
        return new B21C2BZXPrinterInfoSetter(protocol);
    }
}
