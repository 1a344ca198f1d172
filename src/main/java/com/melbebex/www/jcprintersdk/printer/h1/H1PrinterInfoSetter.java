package com.melbebex.www.jcprintersdk.printer.h1;

import com.melbebex.www.jcprintersdk.printer.h10.H10PrinterInfoSetter;

/**
 * Part of the JC printer SDK that the tree lacked; written from its caller (H1Factory): the H1 sets its parameters as the H10 (its factory's base) does.
 */
public class H1PrinterInfoSetter extends H10PrinterInfoSetter {

    public H1PrinterInfoSetter(int protocol) {
        super(protocol);
    }
}
