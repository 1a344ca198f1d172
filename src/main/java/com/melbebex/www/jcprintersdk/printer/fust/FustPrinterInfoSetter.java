package com.melbebex.www.jcprintersdk.printer.fust;

import com.melbebex.www.jcprintersdk.printer.d11.D11PrinterInfoSetter;

/**
 * Part of the JC printer SDK that the tree lacked; written from its caller (FustFactory): the Fust sets every parameter as the D11 does.
 */
public class FustPrinterInfoSetter extends D11PrinterInfoSetter {

    public FustPrinterInfoSetter(int protocol) {
        super(protocol);
    }
}
