/*
 * Gives the B20 model the B21C2BZX printer settings unchanged.
 */
package com.melbebex.www.jcprintersdk.printer.b20;

import com.melbebex.www.jcprintersdk.printer.b21spp.b21c2b_zx.B21C2BZXPrinterInfoSetter;

public class B20PrinterInfoSetter extends B21C2BZXPrinterInfoSetter {

    public B20PrinterInfoSetter(int protocol) {
        super(protocol);
    }

}
