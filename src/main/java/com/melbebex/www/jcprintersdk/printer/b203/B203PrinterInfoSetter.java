package com.melbebex.www.jcprintersdk.printer.b203;

import com.melbebex.www.jcprintersdk.printer.b21spp.b21c2b_zx.B21C2BZXPrinterInfoSetter;

/**
 * Part of the JC printer SDK that the tree lacked; written from its caller (B203Factory): the B203 sets its parameters as the B21 C2B ZX (its task's base, as for the B20) does.
 */
public class B203PrinterInfoSetter extends B21C2BZXPrinterInfoSetter {

    public B203PrinterInfoSetter(int protocol) {
        super(protocol);
    }
}
