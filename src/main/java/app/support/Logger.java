/*
 * Wraps android.util.Log with per-tag level filtering: each Logger writes a message only when its
 * level is at or below the message's priority. Instances come only from getLogger, which keeps one
 * per tag regardless of case. Each instance is also pushed onto a newest-first list, so
 * refreshLevels can reset levels from the app's debug flag. The *Format methods call String.format
 * only after the level check passes, so filtered calls do no formatting.
 */
package app.support;

import android.annotation.SuppressLint;
import android.util.Log;

import com.dothantech.common.AppInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * <b>类名:</b> Logger<br>
 * <b>功能说明:</b>日志记录的工具类<br>
 */
@SuppressLint("DefaultLocale")
public final class Logger {
	public final String tag; // Tag of the logcat.
	private int level; // Current level of the Logger.

    // Static members and methods.
    private static int globalLevel = 1; // Global log level; refreshLevels() sets Log.VERBOSE for debug builds, else Log.INFO.
    /**
     * Keyed by the upper-cased tag, so getLogger("Net") and getLogger("NET") share one instance.
     */
    private static Map<String, Logger> loggers = new HashMap<String, Logger>();
    /**
     * Newest Logger; each constructor links itself in front of the previous head through next,
     * giving refreshLevels a list to walk.
     */
    private static Logger head = null;
    private Logger next;

    /**
     * Only loggers whose level is still below Log.VERBOSE move to the new level; every logger made
     * before the first call holds the initial globalLevel of 1 and so is moved. Loggers at
     * Log.VERBOSE or above keep their level.
     */
    public static void refreshLevels() {
        globalLevel = AppInfo.isDebug() ? Log.VERBOSE : Log.INFO;
        Logger logger = head;
	    while (logger != null) {
	    	if (logger.level < Log.VERBOSE) {
	    		logger.level = globalLevel;
	    	}
	    	logger = logger.next;
	    }
    }
    private Logger(String tag, int level) {
        this.tag = tag;
        this.level = level;
        this.next = head;
        head = this;
        loggers.put(tag.toUpperCase(), this);
    }

    public final void logVerboseFormat(String format, Object... args) {
		if (isVerboseEnabled())
			Log.v(tag, String.format(format, args));
    }

    public final void logVerbose(String msg) {
        if (isVerboseEnabled())
            Log.v(tag, msg);
    }

    public final void logInfoFormat(String format, Object... args) {
        if (isInfoEnabled())
            Log.i(tag, String.format(format, args));
    }

    public final void logDebug(String msg) {
        if (isDebugEnabled())
            Log.d(tag, msg);
    }

    public final void logWarnFormat(String format, Object... args) {
        if (isWarnEnabled())
            Log.w(tag, String.format(format, args));
    }

    public final void logInfo(String msg) {
        if (isInfoEnabled())
            Log.i(tag, msg);
    }

    public final void logErrorFormat(String format, Object... args) {
        if (isErrorEnabled())
            Log.e(tag, String.format(format, args));
    }

    public final void logWarn(String msg) {
        if (isWarnEnabled())
            Log.w(tag, msg);
    }

    public final void logError(String msg) {
        if (isErrorEnabled())
            Log.e(tag, msg);
    }

	/**
	 * <b>函数名称:</b>getLogger<br>
	 * <b>函数功能:</b>按tag获取Logger对象，不存在时以全局等级新建一个<br>
	 *
	 * @param tag Tag of the logcat.
	 * @return the Logger object.
	 */
    public static Logger getLogger(String tag) {
        // The global level only matters for a new Logger; an existing one keeps whatever level it
        // already has.
        int level = globalLevel;
        String key = tag.toUpperCase();
        if (loggers.containsKey(key))
        	return loggers.get(key);
        return new Logger(tag, level);
    }

	/**
	 * <b>函数名称:</b>isVerboseEnabled<br>
	 * <b>函数功能:</b>根据当前的等级,判断是否允许verbose<br>
	 * @return 是否允许verbose
	 */
    public final boolean isVerboseEnabled() {
        // Lower levels let more through, following the Log constants: a logger at Log.INFO (4)
        // fails this and isDebugEnabled but passes the info, warn and error checks.
        return level <= Log.VERBOSE;
    }

	/**
	 * <b>函数名称:</b>isDebugEnabled<br>
	 * <b>函数功能:</b>根据当前的等级,判断是否需要打印debug<br>
	 * @return 是否允许debug
	 */
	public final boolean isDebugEnabled() {
        return level <= Log.DEBUG;
    }

	/**
	 * <b>函数名称:</b> isInfoEnabled<br>
	 * <b>函数功能:</b> 根据当前的等级,判断是否需要打印Info<br>
	 *
	 * @return 是否允许Info
	 */
	public final boolean isInfoEnabled() {
        return level <= Log.INFO;
    }

    private boolean isWarnEnabled() {
        return level <= Log.WARN;
    }

		/**
	 * <b>函数名称:</b> isErrorEnabled<br>
	 * <b>函数功能:</b> 根据当前的等级,判断是否需要打印Error<br>
	 *
	 * @return 是否允许Error
     */
    public final boolean isErrorEnabled() {
        return level <= Log.ERROR;
    }
}
