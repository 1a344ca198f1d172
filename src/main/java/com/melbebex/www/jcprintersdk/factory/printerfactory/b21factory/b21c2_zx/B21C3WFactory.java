/*
 * Supplies the print task, info getter and info setter for B21C3W printers. It passes the
 * connection type stored at construction to each class's static accessor, so all three are chosen
 * for the same connection type.
 */
package com.melbebex.www.jcprintersdk.factory.printerfactory.b21factory.b21c2_zx;

import com.melbebex.www.jcprintersdk.factory.printerfactory.b21factory.AbstractB21WiFiFactory;
import com.melbebex.www.jcprintersdk.printer.b21wifi.b21c3w.B21C3WPrintTask;
import com.melbebex.www.jcprintersdk.printer.b21wifi.b21c3w.B21C3WPrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printer.b21wifi.b21c3w.B21C3WPrinterInfoSetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

/**
 * 标签打印机 B21C3W 系列打印工厂类
 */
public class B21C3WFactory extends AbstractB21WiFiFactory {
    /**
     * Fixed for the factory's lifetime with no setter, so a different connection type needs a new
     * factory.
     */
    private int mConnectType;

    public B21C3WFactory(int connectType) {
        this.mConnectType = connectType;
    }

    public PrintTask getPrintTask() {
        return B21C3WPrintTask.getInstance(mConnectType);
    }

    public PrinterInfoGetter getPrinterGetter() {
        return B21C3WPrinterInfoGetter.getB21C3WPrinterInfoGetter(mConnectType);
    }

    @Override
    public PrinterInfoSetter getPrinterSetter() {
        return B21C3WPrinterInfoSetter.B21C3WPrinterInfoSetter(mConnectType);
    }
}
