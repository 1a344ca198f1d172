package com.melbebex.www.jcprintersdk.printer.b21spp.b21l2b;

import com.melbebex.www.jcprintersdk.printer.b21spp.B21PrinterInfoSetter;

/**
 * Part of the JC printer SDK that the tree lacked; written from its caller (B21L2BFactory): the B21 L2B sets its parameters as the B21 family does.
 */
public class B21L2BPrinterInfoSetter extends B21PrinterInfoSetter {

    public B21L2BPrinterInfoSetter(int protocol) {
        super(protocol);
    }
}
