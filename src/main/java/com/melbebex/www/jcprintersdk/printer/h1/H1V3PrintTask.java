package com.melbebex.www.jcprintersdk.printer.h1;

import com.melbebex.www.jcprintersdk.printer.h10.H10V3PrintTask;

/**
 * Part of the JC printer SDK that the tree lacked; written from its caller (H1Factory): the H1 (an H10 factory) prints as the H10 does.
 */
public class H1V3PrintTask extends H10V3PrintTask {
    private static H1V3PrintTask h1V3PrintTask;

    public static H1V3PrintTask getInstance() {
        if (h1V3PrintTask == null) {
            synchronized (H1V3PrintTask.class) {
                if (h1V3PrintTask == null) {
                    h1V3PrintTask = new H1V3PrintTask();
                }
            }
        }
        return h1V3PrintTask;
    }
}
