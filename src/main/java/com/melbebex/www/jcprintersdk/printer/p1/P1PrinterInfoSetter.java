package com.melbebex.www.jcprintersdk.printer.p1;

import com.melbebex.www.jcprintersdk.printer.b32.B32PrinterInfoSetter;

/**
 * Part of the JC printer SDK that the tree lacked; written from its caller (P1Factory): the P1 sets its parameters as the B32 (its task's base) does.
 */
public class P1PrinterInfoSetter extends B32PrinterInfoSetter {

    public P1PrinterInfoSetter(int protocol) {
        super(protocol);
    }
}
