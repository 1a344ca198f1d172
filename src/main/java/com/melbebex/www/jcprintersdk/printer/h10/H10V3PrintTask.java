package com.melbebex.www.jcprintersdk.printer.h10;

import com.melbebex.www.jcprintersdk.printer.d11.D11V3PrintTask;

/**
 * Part of the JC printer SDK that the tree lacked; written from its caller (H10Factory): the H10 (a D11 factory) prints on protocol 3 as the D11 does.
 */
public class H10V3PrintTask extends D11V3PrintTask {
    private static H10V3PrintTask h10V3PrintTask;

    public static H10V3PrintTask getInstance() {
        if (h10V3PrintTask == null) {
            synchronized (H10V3PrintTask.class) {
                if (h10V3PrintTask == null) {
                    h10V3PrintTask = new H10V3PrintTask();
                }
            }
        }
        return h10V3PrintTask;
    }
}
