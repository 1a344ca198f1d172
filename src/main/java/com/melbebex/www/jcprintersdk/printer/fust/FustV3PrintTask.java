package com.melbebex.www.jcprintersdk.printer.fust;

import com.melbebex.www.jcprintersdk.printer.d11.D11V3PrintTask;

/**
 * Part of the JC printer SDK that the tree lacked; written from its caller (FustFactory): the Fust on protocol 3 prints as the D11 does (FustPrintTask is a D11PrintTask).
 */
public class FustV3PrintTask extends D11V3PrintTask {
    private static FustV3PrintTask fustV3PrintTask;

    public static FustV3PrintTask getInstance() {
        if (fustV3PrintTask == null) {
            synchronized (FustV3PrintTask.class) {
                if (fustV3PrintTask == null) {
                    fustV3PrintTask = new FustV3PrintTask();
                }
            }
        }
        return fustV3PrintTask;
    }
}
