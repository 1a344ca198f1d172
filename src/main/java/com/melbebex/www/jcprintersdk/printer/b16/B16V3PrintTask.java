package com.melbebex.www.jcprintersdk.printer.b16;

import com.melbebex.www.jcprintersdk.printer.d11.D11V3PrintTask;

/**
 * Part of the JC printer SDK that the tree lacked; written from its caller (B16Factory): the B16 on protocol 3 prints as the D11 does (B16PrintTask is a D11PrintTask).
 */
public class B16V3PrintTask extends D11V3PrintTask {
    private static B16V3PrintTask b16V3PrintTask;

    public static B16V3PrintTask getInstance() {
        if (b16V3PrintTask == null) {
            synchronized (B16V3PrintTask.class) {
                if (b16V3PrintTask == null) {
                    b16V3PrintTask = new B16V3PrintTask();
                }
            }
        }
        return b16V3PrintTask;
    }
}
