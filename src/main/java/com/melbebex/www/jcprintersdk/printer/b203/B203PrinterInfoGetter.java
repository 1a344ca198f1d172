package com.melbebex.www.jcprintersdk.printer.b203;

import com.melbebex.www.jcprintersdk.printer.b21spp.b21c2b_zx.B21C2BZXPrinterInfoGetter;

/**
 * Part of the JC printer SDK that the tree lacked; written from its caller (B203Factory): the B203 reads its parameters as the B21 C2B ZX does.
 */
public class B203PrinterInfoGetter extends B21C2BZXPrinterInfoGetter {
}
