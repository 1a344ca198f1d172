package com.arthenica.mobileffmpeg;

import android.os.AsyncTask;

/**
 * FFmpeg Execute Task
 *
 */
public class a_2 extends AsyncTask<Void, Integer, Integer> {

    private final Long c;
    private final String[] a;
    private final ExecuteCallback b;

    /**
     * Creates a new FFmpeg execute task.
     *
     * @param executionId track id for this asynchronous execution
     * @param arguments FFmpeg command arguments
     * @param callback executed when this execution is completed
     */
    public a_2(final long executionId, final String arguments, final ExecuteCallback callback) {
        this(executionId, FFmpeg.parseArguments(arguments), callback);
    }

    /**
     * Creates a new FFmpeg execute task.
     *
     * @param executionId track id for this asynchronous execution
     * @param arguments FFmpeg command arguments
     * @param callback executed when this execution is completed
     */
    public a_2(final long executionId, final String[] arguments, final ExecuteCallback callback) {
        this.c = executionId;
        this.a = arguments;
        this.b = callback;
    }

    @Override
    protected Integer doInBackground(final Void... none) {
        return Config.ffmpegExecute(c, a);
    }

    @Override
    protected void onPostExecute(final Integer result) {
        if (b != null) {
            b.apply(c, result);
        }
    }
}
