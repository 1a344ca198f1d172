package com.melbebex.www.jcprintersdk.printer.p1;

import com.melbebex.www.jcprintersdk.printer.b32.B32NewPrintTask;

/**
 * Part of the JC printer SDK that the tree lacked; written from its caller (P1Factory): the P1 on protocol 2 prints as the B32 does (P1PrintTask is a B32PrintTask).
 */
public class P1NewPrintTask extends B32NewPrintTask {
    private static P1NewPrintTask p1NewPrintTask;

    public static P1NewPrintTask getInstance() {
        if (p1NewPrintTask == null) {
            synchronized (P1NewPrintTask.class) {
                if (p1NewPrintTask == null) {
                    p1NewPrintTask = new P1NewPrintTask();
                }
            }
        }
        return p1NewPrintTask;
    }
}
