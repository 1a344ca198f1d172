package com.melbebex.www.jcprintersdk.data;

/**
 * Part of the JC printer SDK that the tree lacked; written from its callers (D11PrintTask, P1PrintTask,
 * B16NewPrintTask, B32NewPrintTask): the printer error codes that a task lets pass while it prints (for example 10
 * on the D11); DataSend then does not count an error frame carrying one of them as a refusal.
 */
public class DataProcess {
    private static volatile byte[] ignoredErrors = new byte[0];

    public static void setIgnoredErrors(byte[] errors) {
        ignoredErrors = errors == null ? new byte[0] : errors.clone();
    }

    public static boolean isIgnoredError(int errorCode) {
        for (byte ignored : ignoredErrors) {
            if ((ignored & 0xFF) == errorCode) {
                return true;
            }
        }
        return false;
    }
}
