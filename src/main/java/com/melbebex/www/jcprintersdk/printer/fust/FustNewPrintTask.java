/*
 * Keeps one lazily created, process-wide instance of a D11NewPrintTask subclass that adds no
 * behavior of its own. getInstance uses double-checked locking on the volatile field so only one
 * instance is ever built.
 */
package com.melbebex.www.jcprintersdk.printer.fust;

import com.melbebex.www.jcprintersdk.printer.d11.D11NewPrintTask;

public class FustNewPrintTask extends D11NewPrintTask {
    private static final String TAG = "D11NewPrintTask";
    protected static volatile FustNewPrintTask fustNewPrintTask;

    public static FustNewPrintTask getInstance() {
        if (fustNewPrintTask == null) {
            synchronized (FustNewPrintTask.class) {
                if (fustNewPrintTask == null) {
                    fustNewPrintTask = new FustNewPrintTask();
                }
            }
        }
        return fustNewPrintTask;
    }

    protected FustNewPrintTask() {
    }

}
