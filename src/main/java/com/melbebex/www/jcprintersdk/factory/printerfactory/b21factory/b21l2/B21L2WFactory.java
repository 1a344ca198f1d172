package com.melbebex.www.jcprintersdk.factory.printerfactory.b21factory.b21l2;

import com.melbebex.www.jcprintersdk.Constant;
import com.melbebex.www.jcprintersdk.factory.printerfactory.b21factory.AbstractB21WiFiFactory;
import com.melbebex.www.jcprintersdk.printer.b21spp.b21l2b.B21L2BPrintTask;
import com.melbebex.www.jcprintersdk.printer.b21spp.b21l2b.B21L2BPrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printer.b21spp.b21l2b.B21L2BPrinterInfoSetter;
import com.melbebex.www.jcprintersdk.printer.b21wifi.B21WiFiPrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

/**
 * Part of the JC printer SDK that the tree lacked; written from its caller (JCPrinter.getPrinterFactory) and its twin
 * B21C3WFactory: the B21 L2W over Wi-Fi (B21WiFiPrintTask) or Bluetooth (the B21L2BPrintTask), with the getter and setter
 * of its Bluetooth model.
 */
public class B21L2WFactory extends AbstractB21WiFiFactory {
    private int mConnectType;

    public B21L2WFactory(int connectType) {
        this.mConnectType = connectType;
    }

    @Override
    public PrintTask getPrintTask() {
        if (mConnectType == Constant.WIFI_LOCAL_CONNECT) {
            return B21WiFiPrintTask.getInstance();
        }
        return B21L2BPrintTask.getInstance();
    }

    @Override
    public PrinterInfoGetter getPrinterGetter() {
        return new B21L2BPrinterInfoGetter();
    }

    @Override
    public PrinterInfoSetter getPrinterSetter() {
        return new B21L2BPrinterInfoSetter(mConnectType);
    }
}
