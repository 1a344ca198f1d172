package com.melbebex.www.jcprintersdk.printer.b16;

import com.melbebex.www.jcprintersdk.printer.d11.D11PrinterInfoSetter;

/**
 * Part of the JC printer SDK that the tree lacked; written from its caller (B16Factory, B18PrinterInfoSetter): the B16 family sets every parameter as the D11 does.
 */
public class B16PrinterInfoSetter extends D11PrinterInfoSetter {

    public B16PrinterInfoSetter(int protocol) {
        super(protocol);
    }
}
