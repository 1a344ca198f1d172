/*
 * Writes log lines to Android logcat under one fixed tag, choosing the priority from the level
 * string.
 */
package com.melbebex.www.jcprintersdk.log;

import android.text.TextUtils;
import android.util.Log;

/**
 * 日志输出到logcat
 */
public class LogcatLogOutput implements ILogOutput {
    private static final String TAG = "PrintSDK";

    @Override
    public void print(String level, String content) throws IllegalArgumentException {
        // Null or empty content is refused; PrintLog catches this and logs a warning instead.
        if (TextUtils.isEmpty(content)) {
            throw new IllegalArgumentException("empty log line");
        }
        switch (level) {
            case "ERROR":
                Log.e(TAG, content);
                break;
            case "INFO":
                Log.i(TAG, content);
                break;
            default:
                Log.d(TAG, content);
                break;
        }
    }
}
