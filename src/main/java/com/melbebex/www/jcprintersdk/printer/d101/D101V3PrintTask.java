package com.melbebex.www.jcprintersdk.printer.d101;

import com.melbebex.www.jcprintersdk.printer.d11.D11V3PrintTask;

/**
 * Part of the JC printer SDK that the tree lacked; written from its caller (D101Factory): the D101 on protocol 3: the D11 task on the D101's 192-dot head (as D101PrintTask).
 */
public class D101V3PrintTask extends D11V3PrintTask {
    private static D101V3PrintTask d101V3PrintTask;

    public static D101V3PrintTask getInstance() {
        if (d101V3PrintTask == null) {
            synchronized (D101V3PrintTask.class) {
                if (d101V3PrintTask == null) {
                    d101V3PrintTask = new D101V3PrintTask();
                }
            }
        }
        return d101V3PrintTask;
    }

    @Override
    protected int getPointLimit() {
        return 192;
    }
}
