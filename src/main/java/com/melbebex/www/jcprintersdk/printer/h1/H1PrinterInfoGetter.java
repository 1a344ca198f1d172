package com.melbebex.www.jcprintersdk.printer.h1;

import com.melbebex.www.jcprintersdk.printer.h10.H10PrinterInfoGetter;

/**
 * Part of the JC printer SDK that the tree lacked; written from its caller (H1Factory): the H1 reads its parameters as the H10 does.
 */
public class H1PrinterInfoGetter extends H10PrinterInfoGetter {

    public H1PrinterInfoGetter(int protocol) {
        super(protocol);
    }
}
