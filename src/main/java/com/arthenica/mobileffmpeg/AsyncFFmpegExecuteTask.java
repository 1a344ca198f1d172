package com.arthenica.mobileffmpeg;

import android.os.AsyncTask;

/**
 * FFmpeg Execute Task
 *
 */
public class AsyncFFmpegExecuteTask extends AsyncTask<Void, Integer, Integer> {

    private final Long executionId;
    private final String[] arguments;
    private final ExecuteCallback executeCallback;

    /**
     * Creates a new FFmpeg execute task.
     *
     * @param executionId track id for this asynchronous execution
     * @param arguments FFmpeg command arguments
     * @param callback executed when this execution is completed
     */
    public AsyncFFmpegExecuteTask(final long executionId, final String arguments, final ExecuteCallback callback) {
        this(executionId, FFmpeg.parseArguments(arguments), callback);
    }

    /**
     * Creates a new FFmpeg execute task.
     *
     * @param executionId track id for this asynchronous execution
     * @param arguments FFmpeg command arguments
     * @param callback executed when this execution is completed
     */
    public AsyncFFmpegExecuteTask(final long executionId, final String[] arguments, final ExecuteCallback callback) {
        this.executionId = executionId;
        this.arguments = arguments;
        this.executeCallback = callback;
    }

    @Override
    protected Integer doInBackground(final Void... none) {
        return Config.ffmpegExecute(executionId, arguments);
    }

    @Override
    protected void onPostExecute(final Integer result) {
        if (executeCallback != null) {
            executeCallback.apply(executionId, result);
        }
    }
}
