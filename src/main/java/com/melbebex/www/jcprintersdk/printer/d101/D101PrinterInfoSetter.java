package com.melbebex.www.jcprintersdk.printer.d101;

import com.melbebex.www.jcprintersdk.printer.d11.D11PrinterInfoSetter;

/**
 * Part of the JC printer SDK that the tree lacked; written from its caller (D101Factory): the D101 sets every parameter as the D11 does.
 */
public class D101PrinterInfoSetter extends D11PrinterInfoSetter {

    public D101PrinterInfoSetter(int protocol) {
        super(protocol);
    }
}
