package com.melbebex.www.jcprintersdk.printer.p1;

import com.melbebex.www.jcprintersdk.printer.b32.B32V3PrintTask;

/**
 * Part of the JC printer SDK that the tree lacked; written from its caller (P1Factory): the P1 on protocol 3 prints as the B32 does (P1PrintTask is a B32PrintTask).
 */
public class P1V3PrintTask extends B32V3PrintTask {
    private static P1V3PrintTask p1V3PrintTask;

    public static P1V3PrintTask getInstance() {
        if (p1V3PrintTask == null) {
            synchronized (P1V3PrintTask.class) {
                if (p1V3PrintTask == null) {
                    p1V3PrintTask = new P1V3PrintTask();
                }
            }
        }
        return p1V3PrintTask;
    }
}
