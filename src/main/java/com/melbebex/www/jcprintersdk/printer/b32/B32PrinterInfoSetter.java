package com.melbebex.www.jcprintersdk.printer.b32;

import com.melbebex.www.jcprintersdk.printer.d11.D11PrinterInfoSetter;

/**
 * Part of the JC printer SDK that the tree lacked; written from its caller (B32Factory): the B32 sets every parameter as the D11 does.
 */
public class B32PrinterInfoSetter extends D11PrinterInfoSetter {

    public B32PrinterInfoSetter(int protocol) {
        super(protocol);
    }
}
