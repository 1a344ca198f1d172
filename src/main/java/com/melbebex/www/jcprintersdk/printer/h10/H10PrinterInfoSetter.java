package com.melbebex.www.jcprintersdk.printer.h10;

import com.melbebex.www.jcprintersdk.printer.b16.B16PrinterInfoSetter;

/**
 * Part of the JC printer SDK that the tree lacked; written from its caller (H10Factory): the H10 sets its parameters as the B16 (its getter's base) does.
 */
public class H10PrinterInfoSetter extends B16PrinterInfoSetter {

    public H10PrinterInfoSetter(int protocol) {
        super(protocol);
    }
}
