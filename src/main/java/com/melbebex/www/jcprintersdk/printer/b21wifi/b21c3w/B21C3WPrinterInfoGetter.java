package com.melbebex.www.jcprintersdk.printer.b21wifi.b21c3w;

import com.melbebex.www.jcprintersdk.printer.b21spp.B21PrinterInfoGetter;

/**
 * Part of the JC printer SDK that the tree lacked; written from its caller (B21C3WFactory): the B21 C3W reads its parameters as the B21 family does, over either link.
 */
public class B21C3WPrinterInfoGetter extends B21PrinterInfoGetter {
    /** A getter for either link (Constant.BLUETOOTH_SPP_CONNECT or WIFI_LOCAL_CONNECT): the reads take the link's streams. */
    public static B21C3WPrinterInfoGetter getB21C3WPrinterInfoGetter(int connectType) {
        return new B21C3WPrinterInfoGetter();
    }
}
