package com.melbebex.www.jcprintersdk.util;

import com.melbebex.www.jcprintersdk.log.PrintLog;

/**
 * Part of the JC printer SDK that the tree lacked; written from its callers. Hands the lines to the SDK's PrintLog.
 */
public class LogFileUtils {
    /** Writes out the buffered log lines. */
    public static void flush() {
        PrintLog.flush();
    }

    /** Turns the log (and its file) on or off. */
    public static void logSwitch(boolean open) {
        if (open) {
            PrintLog.enableDebug();
        } else {
            PrintLog.disableDebug();
        }
    }

    public static void d(String tag, String msg) {
        PrintLog.debug(tag, "", msg);
    }

    public static void w(String tag, String msg) {
        PrintLog.info(tag, "", msg);
    }

    public static void e(String tag, String msg) {
        PrintLog.error(tag, "", msg);
    }
}
