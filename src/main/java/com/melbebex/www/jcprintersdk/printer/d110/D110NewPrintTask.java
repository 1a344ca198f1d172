package com.melbebex.www.jcprintersdk.printer.d110;

import com.melbebex.www.jcprintersdk.printer.d11.D11NewPrintTask;

/**
 * Part of the JC printer SDK that the tree lacked; written from its caller (D110Factory): the D110 on protocol 2 prints as the D11 does.
 */
public class D110NewPrintTask extends D11NewPrintTask {
    private static D110NewPrintTask d110NewPrintTask;

    public static D110NewPrintTask getInstance() {
        if (d110NewPrintTask == null) {
            synchronized (D110NewPrintTask.class) {
                if (d110NewPrintTask == null) {
                    d110NewPrintTask = new D110NewPrintTask();
                }
            }
        }
        return d110NewPrintTask;
    }
}
