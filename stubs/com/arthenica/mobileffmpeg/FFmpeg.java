// Stand-in for mobile-ffmpeg (com.arthenica:mobile-ffmpeg, native FFmpeg): runs a command on a background
// thread through Config.ffmpegExecute and reports the return code on the main thread.
package com.arthenica.mobileffmpeg;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class FFmpeg {

    private static final AtomicLong executionIdCounter = new AtomicLong(3000);

    public static long executeAsync(final String command, final ExecuteCallback executeCallback) {
        final long executionId = executionIdCounter.incrementAndGet();
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
            final int returnCode = Config.ffmpegExecute(executionId, parseArguments(command));
            if (executeCallback != null) {
                mainHandler.post(() -> executeCallback.apply(executionId, returnCode));
            }
        });
        return executionId;
    }

    /**
     * Splits a command line on spaces; text in single or double quotes stays one argument.
     */
    public static String[] parseArguments(final String command) {
        List<String> arguments = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        char quote = 0;
        for (char c : command.toCharArray()) {
            if (quote != 0) {
                if (c == quote) {
                    quote = 0;
                } else {
                    current.append(c);
                }
            } else if (c == '"' || c == '\'') {
                quote = c;
            } else if (c == ' ') {
                if (current.length() > 0) {
                    arguments.add(current.toString());
                    current.setLength(0);
                }
            } else {
                current.append(c);
            }
        }
        if (current.length() > 0) {
            arguments.add(current.toString());
        }
        return arguments.toArray(new String[0]);
    }
}
