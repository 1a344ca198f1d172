/*
 * Static logging front end that formats a line with level, time, thread, source and function, then
 * hands it to a logcat sink and a file sink. init must run first to create both sinks; until then
 * every call returns, and info and error warn that logging is not set up. Even after init, nothing
 * is written unless enableDebug has been called. Each sink's IllegalArgumentException is caught
 * per sink, so one sink refusing a line does not stop the other.
 */
package com.melbebex.www.jcprintersdk.log;

import android.content.Context;
import android.util.Log;

import com.melbebex.www.jcprintersdk.util.ErrorCodeUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 打印日志
 */
public class PrintLog {

    public static final String TAG = "PrintLog";
    private static final String LOG_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss:SSS";

    // Debug log option
    private static boolean debug = false;

    /**
     * Set only by init; until then the sink fields are null, so every logging method checks it
     * first.
     */
    private static boolean isInit = false;

    /**
     * SimpleDateFormat is not thread-safe, so each thread gets its own, created lazily in
     * makeLogLine.
     */
    private static ThreadLocal<SimpleDateFormat> threadLocal = new ThreadLocal<SimpleDateFormat>();

    private static ILogOutput logcatOutput;
    private static ILogOutput fileOutput;

    /**
     * disable debug option of library
     */
    public static void disableDebug() {
        debug = false;
    }

    /**
     * enable debug option of library
     */
    public static void enableDebug() {
        debug = true;
    }

    public static void debug(String source, String function, String msg) {
        // Unlike info and error, this returns silently before init; after init it writes to the
        // file sink before logcat.
        if (!isInit) {
            return;
        }

        if (!debug) {
            return;
        }

        try {
            fileOutput.print("DEBUG", makeLogLine("DEBUG", source, function, msg));
        } catch (IllegalArgumentException e) {
            Log.w("PrintLog", e.getMessage());
        }

        try {
            logcatOutput.print("DEBUG", makeLogLine("DEBUG", source, function, msg));
        } catch (IllegalArgumentException e) {
            Log.w("PrintLog", e.getMessage());
        }
    }

    public static void error(String source, String function, String msg) {
        if (!isInit) {
            Log.w("PrintLog", "PrintLog not init!");
            return;
        }

        if (!debug) {
            return;
        }

        try {
            logcatOutput.print("ERROR", makeLogLine("ERROR", source, function, msg));
        } catch (IllegalArgumentException e) {
            Log.w("PrintLog", e.getMessage());
        }

        try {
            fileOutput.print("ERROR", makeLogLine("ERROR", source, function, msg));
        } catch (IllegalArgumentException e) {
            Log.w("PrintLog", e.getMessage());
        }
    }

    public static void info(String source, String function, String msg) {
        if (!isInit) {
            Log.w("PrintLog", "PrintLog not init!");
            return;
        }

        if (!debug) {
            return;
        }

        // As in debug and error, an IllegalArgumentException from an output, such as for an empty
        // line, is logged as a warning.
        try {
            logcatOutput.print("INFO", makeLogLine("INFO", source, function, msg));
        } catch (IllegalArgumentException e) {
            Log.w("PrintLog", e.getMessage());
        }

        try {
            fileOutput.print("INFO", makeLogLine("INFO", source, function, msg));
        } catch (IllegalArgumentException e) {
            Log.w("PrintLog", e.getMessage());
        }
    }

    /**
     * Only a FileLogOutput sink is flushed; before init fileOutput is null and nothing happens.
     */
    public static void flush() {
        if (fileOutput instanceof FileLogOutput) {
            ((FileLogOutput) fileOutput).flush();
        }
    }

    /**
     * Replaces both sinks on each call and must run before any logging has effect.
     */
    public static void init(Context context) {
        logcatOutput = new LogcatLogOutput();
        fileOutput = new FileLogOutput(context);
        isInit = true;
    }

    /**
     * 输出错误码及信息
     */
    public static void logErrorCode(String source, String function, int errorCode) {
        // With debug on, the current call stack is logged first so the site of the error is
        // visible.
        if (debug) {
            PrintLog.error(source, function, Log.getStackTraceString(new Throwable()));
        }
        String hexCode = "0x" + Integer.toHexString(errorCode);
        // The shift keeps the bytes above the low one for the message lookup: 0x1203 is printed
        // whole but looked up as 0x12.
        String msg = ErrorCodeUtil.errorCodeToMsg(errorCode >> 8);
        PrintLog.error(source, function, String.format(Locale.getDefault(), "onError code: %s, msg: %s", hexCode, msg));
    }

    /**
     * 输出异常堆栈信息
     */
    public static void logException(String source, String function, Exception exception) {
        if (debug) {
            PrintLog.error(source, function, Log.getStackTraceString(exception));
        }
    }

    private static String makeLogLine(String level, String source, String function, String msg) {
        // A null message becomes an empty line, which LogcatLogOutput refuses, so the caller logs
        // a warning instead.
        if (msg == null) {
            return "";
        }
        msg = msg.trim();
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = threadLocal.get();
        if (simpleDateFormat == null) {
            // Locale.US keeps the timestamp's digits in ASCII whatever the device locale.
            simpleDateFormat = new SimpleDateFormat(LOG_DATE_FORMAT, Locale.US);
            threadLocal.set(simpleDateFormat);
        }
        StringBuilder stringBuilder = new StringBuilder();
        // Builds "PrintSDK: LEVEL: time: thread: Source#function(): message", e.g. "PrintSDK:
        // INFO: <time>: main: Task#run(): started".
        stringBuilder.append("PrintSDK").append(": ");
        stringBuilder.append(level).append(": ");
        stringBuilder.append(simpleDateFormat.format(date)).append(": ");
        stringBuilder.append(Thread.currentThread().getName()).append(": ");
        stringBuilder.append(source);
        stringBuilder.append("#");
        stringBuilder.append(function);
        stringBuilder.append("(): ");
        stringBuilder.append(msg);
        return stringBuilder.toString();
    }
}
