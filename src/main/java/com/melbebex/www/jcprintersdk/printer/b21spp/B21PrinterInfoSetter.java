package com.melbebex.www.jcprintersdk.printer.b21spp;

import com.melbebex.www.jcprintersdk.printer.d11.D11PrinterInfoSetter;

/**
 * Part of the JC printer SDK that the tree lacked; written from its caller (the B21 factories and setters): the B21 family's base; the models narrow it.
 */
public class B21PrinterInfoSetter extends D11PrinterInfoSetter {

    public B21PrinterInfoSetter(int protocol) {
        super(protocol);
    }
}
