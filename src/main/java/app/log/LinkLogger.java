package app.log;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LinkLogger {
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss.SSS");
    private static boolean consoleEnabled = true;

    public static void error(String tag, String msg) {
        errorWithTag("LK-NC-", tag, msg);
    }

    public static void errorWithTag(String logTag, String tag, String msg) {
        // ALog takes precedence. Console output happens only without ALog and with consoleEnabled,
        // and only ALog gets the logTag prefix.
        if (ALogBridge.isAvailable()) {
            // 6 is the android.util.Log ERROR level.
            ALogBridge.print(6, logTag + tag, msg);
        } else if (consoleEnabled) {
            String className = null;

            try {
                // Frame 2 is taken as the call site. If the trace is shorter, the label stays null
                // and the line shows "null".
                StackTraceElement e = Thread.currentThread().getStackTrace()[2];
                className = "[" + e.getFileName() + "] - " + e.getMethodName() + "(" + e.getLineNumber() + ")";
            } catch (Exception ignored) {
                ;
            }

            // Errors go to stderr and debug lines to stdout.
            System.err.println(dateFormat.format(new Date()) + " - " + className + ":" + tag + ":" + msg);
        }
    }

    public static void debug(String tag, String msg) {
        debugWithTag("LK-NC-", tag, msg);
    }

    public static void debugWithTag(String logTag, String tag, String msg) {
        if (ALogBridge.isAvailable()) {
            // 3 is the android.util.Log DEBUG level.
            ALogBridge.print(3, logTag + tag, msg);
        } else if (consoleEnabled) {
            String className = null;

            try {
                StackTraceElement e = Thread.currentThread().getStackTrace()[2];
                className = "[" + e.getFileName() + "] - " + e.getMethodName() + "(" + e.getLineNumber() + ")";
            } catch (Exception ignored) {
                ;
            }

            System.out.println(dateFormat.format(new Date()) + " - " + className + ":" + tag + ":" + msg);
        }
    }
}
