package com.melbebex.www.jcprintersdk.printer.b3s;

import com.melbebex.www.jcprintersdk.printer.d11.D11PrinterInfoSetter;

/**
 * Part of the JC printer SDK that the tree lacked; written from its caller (B3SFactory, B3sZXPrinterInfoSetter): the B3S sets every parameter as the D11 does.
 */
public class B3sPrinterInfoSetter extends D11PrinterInfoSetter {

    public B3sPrinterInfoSetter(int protocol) {
        super(protocol);
    }
}
