package com.melbebex.www.jcprintersdk.printer.b20;

import com.melbebex.www.jcprintersdk.printer.b21spp.b21c2b_zx.B21C2BZXPrinterInfoGetter;

/**
 * Part of the JC printer SDK that the tree lacked; written from its caller (B20Factory): the B20 reads its parameters as the B21 C2B ZX (its setter's base) does.
 */
public class B20PrinterInfoGetter extends B21C2BZXPrinterInfoGetter {
}
