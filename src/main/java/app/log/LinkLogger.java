/*
 * Writes error and debug lines either through ALogBridge, with "LK-NC-" or a given prefix in front
 * of the tag, or, when ALog is absent, to stderr or stdout. Each console line is timestamped and
 * names the calling file, method and line. The console format is "<time> - [File.java] -
 * method(line):tag:msg".
 */
package app.log;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LinkLogger {
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
    private static boolean consoleEnabled = true;

    private static String formatNow() {
        // SimpleDateFormat keeps mutable state and is not thread-safe, so the shared instance is
        // locked while formatting.
        synchronized (dateFormat) {
            return dateFormat.format(new Date());
        }
    }

    private static StackTraceElement callerFrame() {
        boolean inLogger = false;
        // Skips frames until the first LinkLogger frame, then returns the first later frame from
        // another class. For example, for getStackTrace, callerFrame, errorWithTag, error,
        // Caller.run it returns Caller.run.
        for (StackTraceElement frame : Thread.currentThread().getStackTrace()) {
            boolean own = LinkLogger.class.getName().equals(frame.getClassName());
            if (inLogger && !own) {
                return frame;
            }
            inLogger |= own;
        }
        return null;
    }

    public static void error(String tag, String msg) {
        errorWithTag("LK-NC-", tag, msg);
    }

    public static void errorWithTag(String logTag, String tag, String msg) {
        if (ALogBridge.isAvailable()) {
            // 6 for error here and 3 for debug below both fall inside the 2..7 range that
            // ALogBridge.print accepts.
            ALogBridge.print(6, logTag + tag, msg);
        } else if (consoleEnabled) {
            String className = null;

            try {
                // The first frame outside this class is taken as the call site. If there is none,
                // the label stays null and the line shows "null".
                StackTraceElement e = callerFrame();
                className = "[" + e.getFileName() + "] - " + e.getMethodName() + "(" + e.getLineNumber() + ")";
            } catch (Exception ignored) {
                ;
            }

            System.err.println(formatNow() + " - " + className + ":" + tag + ":" + msg);
        }
    }

    public static void debug(String tag, String msg) {
        debugWithTag("LK-NC-", tag, msg);
    }

    public static void debugWithTag(String logTag, String tag, String msg) {
        if (ALogBridge.isAvailable()) {
            ALogBridge.print(3, logTag + tag, msg);
        } else if (consoleEnabled) {
            String className = null;

            try {
                StackTraceElement e = callerFrame();
                className = "[" + e.getFileName() + "] - " + e.getMethodName() + "(" + e.getLineNumber() + ")";
            } catch (Exception ignored) {
                ;
            }

            System.out.println(formatNow() + " - " + className + ":" + tag + ":" + msg);
        }
    }
}
