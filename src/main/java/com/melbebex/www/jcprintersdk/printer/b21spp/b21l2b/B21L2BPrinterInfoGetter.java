package com.melbebex.www.jcprintersdk.printer.b21spp.b21l2b;

import com.melbebex.www.jcprintersdk.printer.b21spp.B21PrinterInfoGetter;

/**
 * Part of the JC printer SDK that the tree lacked; written from its caller (B21L2BFactory): the B21 L2B reads its parameters as the B21 family does.
 */
public class B21L2BPrinterInfoGetter extends B21PrinterInfoGetter {
}
