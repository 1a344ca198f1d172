/*
 * Video helpers for a trimming screen: layout values for a strip of thumbnails, background
 * extraction of evenly spaced frames, and an FFmpeg trim run. The static segment count drives both
 * the per-segment duration and the thumbnail width, and setSegmentCount changes all three
 * together. extractFrames scales each frame to thumbWidth by thumbHeight, and trimVideo reports
 * through its callback when FFmpeg finishes.
 */
package util;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.AsyncTask;

import com.arthenica.mobileffmpeg.ExecuteCallback;
import com.arthenica.mobileffmpeg.FFmpeg;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.livedata.DensityUtil;
import callback.ResultCallback;
import callback.TrimCallback;

public class VideoUtil {
    public static int segmentCount = 10;
    /**
     * One second per segment, so 10 segments span 10000 ms.
     */
    public static long segmentDurationMs = (long) (segmentCount * 1000);
    private static final int screenWidth = ScreenUtils.getScreenWidth();
    public static final int padding = DensityUtil.dpToPx(35);
    /**
     * Width left for the strip after padding on both sides; a 1080 px screen with 105 px padding
     * leaves 870 px, and 10 segments make 87 px thumbnails.
     */
    public static final int usableWidth = (screenWidth - (padding * 2));
    public static int thumbWidth = ((screenWidth - (padding * 2)) / segmentCount);
    private static final int thumbHeight = DensityUtil.dpToPx(50);

    private static String padTwoDigits(int n) {
        // Single digits 0 to 9 get a leading zero, so 5 becomes "05"; negative and larger values
        // print unchanged.
        return (n < 0 || n >= 10) ? "" + n : "0" + Integer.toString(n);
    }

    private static String formatDuration(long seconds) {
        // Formats whole seconds as hours, minutes and seconds; zero or negative input gives the
        // shorter "00:00".
        if (seconds <= 0) {
            return "00:00";
        }
        int remainder;
        int totalSeconds = (int) seconds;
        // Under one hour the hour field is fixed at zero: 125 seconds gives "00:02:05".
        if (totalSeconds / 60 < 60) {
            remainder = totalSeconds % 60;
            return "00:" + padTwoDigits(totalSeconds / 60) + ":" + padTwoDigits(remainder);
        } else if (((totalSeconds / 60) / 60) > 99) {
            // 100 hours or more (360000 seconds) cannot fit two hour digits, so an empty string is
            // returned.
            return "";
        } else {
            remainder = (totalSeconds / 60) % 60;
            // Seconds left after hours and minutes: 3725 gives 1 hour, 2 minutes and 3725 - 3600 -
            // 120 = 5, so "01:02:05".
            long secondPart = (seconds - ((long) ((((totalSeconds / 60) / 60) * 3600) + (remainder * 60)))) - ((long) 0);
            return padTwoDigits(totalSeconds / 3600) + ":" + padTwoDigits(remainder) + ":" + padTwoDigits((int) secondPart);
        }
    }

    public static void setSegmentCount(int count) {
        segmentCount = count;
        segmentDurationMs = count * 1000L;
        // A count of zero throws ArithmeticException here, after segmentCount and
        // segmentDurationMs have already changed.
        thumbWidth = ((screenWidth - (padding * 2)) / count);
    }

    public static void extractFrames(Context context, Uri uri, int verticalCount, long startMs, long endMs, ResultCallback<Bitmap, Integer> resultCallback) {
        // Work runs on the shared AsyncTask pool, so resultCallback is called on a background
        // thread.
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    retriever.setDataSource(context, uri);
                    // Spacing divides by count minus one so the first frame lands at startMs and
                    // the last at endMs; 0 to 9000 ms with 10 frames gives 1000 ms steps. A count
                    // of 1 divides by zero, which the catch below routes to the default handler.
                    long segmentDurationMs = (endMs - startMs) / ((long) (verticalCount - 1));
                    long i = 0;
                    while (i < ((long) verticalCount)) {
                        // frame time is expected in microseconds
                        Bitmap frame = retriever.getFrameAtTime((startMs + (i * segmentDurationMs)) * 1000, 2);
                        // Null frames are skipped, so the callback can fire fewer than
                        // verticalCount times.
                        if (frame != null) {
                            try {
                                // If scaling fails, the unscaled frame is still delivered.
                                frame = Bitmap.createScaledBitmap(frame, VideoUtil.thumbWidth, VideoUtil.thumbHeight, false);
                            } catch (Throwable e2) {
                                e2.printStackTrace();
                            }
                            // The second argument is the spacing between frames in milliseconds,
                            // not the frame index.
                            resultCallback.onResult(frame, (int) segmentDurationMs);
                        }
                        i++;
                    }
                    retriever.release();
                } catch (Throwable th) {
                    // Any failure, such as an unreadable uri, is handed to the default uncaught
                    // exception handler instead of escaping on the pool thread.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), th);
                }
            }
        });
    }

    public static void trimVideo(Context context, String filePath, String destPath, long startMs, long endMs, TrimCallback callback) {
        final String path = destPath + "/" + ("trimmedVideo_" + new SimpleDateFormat("", Locale.getDefault()).format(new Date()) + "");
        // Called synchronously before FFmpeg starts, so the caller always sees the start before
        // any result.
        callback.onTrimStarted();
        // Start and length are converted from milliseconds to whole seconds and formatted by
        // formatDuration; -codec copy copies the streams without re-encoding them.
        FFmpeg.executeAsync("" + formatDuration(startMs / 1000) + "" + filePath + "" + formatDuration((endMs - startMs) / 1000) + " -codec copy -avoid_negative_ts 1 " + path, new ExecuteCallback() {
            @Override
            public void apply(long executionId, int returnCode) {
                // Only return code 0 counts as success, and the callback then gets the output path
                // built above; every other code reports an error.
                if (returnCode == 0) {
                    callback.onTrimSuccess(path);
                } else if (returnCode == 255) {
                    callback.error("");
                } else {
                    callback.error("");
                }
            }
        });
    }
}
