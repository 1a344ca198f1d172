package com.melbebex.www.jcprintersdk.printer.b21wifi.b21c3w;

import com.melbebex.www.jcprintersdk.printer.b21spp.B21PrinterInfoSetter;

/**
 * Part of the JC printer SDK that the tree lacked; written from its caller (B21C3WFactory): the B21 C3W sets its parameters as the B21 family does, over either link.
 */
public class B21C3WPrinterInfoSetter extends B21PrinterInfoSetter {

    private B21C3WPrinterInfoSetter(int connectType) {
        super(connectType);
    }

    /** A setter for the connection type the factory was made for. */
    public static B21C3WPrinterInfoSetter B21C3WPrinterInfoSetter(int connectType) {
        return new B21C3WPrinterInfoSetter(connectType);
    }
}
