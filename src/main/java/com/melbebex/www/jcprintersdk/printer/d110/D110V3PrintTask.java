package com.melbebex.www.jcprintersdk.printer.d110;

import com.melbebex.www.jcprintersdk.printer.d11.D11V3PrintTask;

/**
 * Part of the JC printer SDK that the tree lacked; written from its caller (D110Factory): the D110 on protocol 3 prints as the D11 does (D110PrintTask is a D11PrintTask).
 */
public class D110V3PrintTask extends D11V3PrintTask {
    private static D110V3PrintTask d110V3PrintTask;

    public static D110V3PrintTask getInstance() {
        if (d110V3PrintTask == null) {
            synchronized (D110V3PrintTask.class) {
                if (d110V3PrintTask == null) {
                    d110V3PrintTask = new D110V3PrintTask();
                }
            }
        }
        return d110V3PrintTask;
    }
}
