package com.melbebex.www.jcprintersdk.printer.d11;

import com.melbebex.www.jcprintersdk.printer.b16.B16NewPrintTask;

/**
 * Part of the JC printer SDK that the tree lacked; written from its caller (D11Factory, FustNewPrintTask): the D11 on protocol 2: the same head (8 dots per mm, 96 dots) and page counter as the B16's protocol 2 task.
 */
public class D11NewPrintTask extends B16NewPrintTask {
    private static D11NewPrintTask d11NewPrintTask;

    public static D11NewPrintTask getInstance() {
        if (d11NewPrintTask == null) {
            synchronized (D11NewPrintTask.class) {
                if (d11NewPrintTask == null) {
                    d11NewPrintTask = new D11NewPrintTask();
                }
            }
        }
        return d11NewPrintTask;
    }

    protected D11NewPrintTask() {
    }
}
