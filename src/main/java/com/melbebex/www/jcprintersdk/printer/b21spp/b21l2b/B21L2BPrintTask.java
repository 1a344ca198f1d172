package com.melbebex.www.jcprintersdk.printer.b21spp.b21l2b;

import com.melbebex.www.jcprintersdk.printer.b21spp.B21PrintTask;

/**
 * Part of the JC printer SDK that the tree lacked; written from its callers (B21L2BFactory, B21L2WFactory): the
 * B21 L2B prints as the B21 family's SPP task.
 */
public class B21L2BPrintTask extends B21PrintTask {
    private static B21L2BPrintTask b21L2BPrintTask;

    public static B21L2BPrintTask getInstance() {
        if (b21L2BPrintTask == null) {
            synchronized (B21L2BPrintTask.class) {
                if (b21L2BPrintTask == null) {
                    b21L2BPrintTask = new B21L2BPrintTask();
                }
            }
        }
        return b21L2BPrintTask;
    }
}
