/*
 * Records audio to an mp3 file in the external cache while showing elapsed time and two volume
 * bars. Recording starts only after the audio and storage permissions are granted. A background
 * timer thread ticks every 100 ms and counts time only while the recorder is recording. Each tick
 * posts the duration, the volume reading and, at the 30-minute cap, a stop to a main-thread
 * handler. A stop, from the button or the cap, passes the file path and elapsed milliseconds to
 * the listener. Detaching stops the recorder and ends the timer thread, and attaching again starts
 * a fresh one.
 */
package com.evdevex.chatlibrary.ui;

import android.Manifest;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import audio.AudioRecorder;

import com.evdevex.chatlibrary.R;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import com.yanzhenjie.permission.PermissionListener;

import app.cyvario.PrivacyFile;

import app.common2.ToastUtils;

/**
 * 录制声音
 */
public class ChatVoiceRecordView extends FrameLayout implements Runnable {
    /**
     * Formats the elapsed milliseconds as if they were a time of day in UTC. For example, 65,000 ms
     * shows as 01:05.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss", Locale.CHINA);
    private TextView          durationText;
    private VolumeView        volumeLeft;
    private VolumeView        volumeRight;
    /**
     * Shared by two threads: the timer thread polls isRecording and the main thread starts, stops
     * and reads the volume.
     */
    private AudioRecorder     recorder = new AudioRecorder();
    private File              saveFile; // 录制文件的保存路径
    private OnStopRecordListener stopRecordListener;
    private List<Integer> volumeHistory = new LinkedList<>();
    /**
     * Bound to the main looper, so the work the timer thread posts, such as text, volume bars and
     * the cap stop, runs on the UI thread.
     */
    private Handler       handler       = new Handler(Looper.getMainLooper());
    /**
     * Elapsed milliseconds, written only by the timer thread in steps of 100 and read on the main
     * thread, hence volatile.
     */
    private volatile int     duration; // 录音时长
    private volatile boolean detached; // view是否已经从窗口中移除
    /**
     * The timer loop keeps running only while this field names its own thread, so assigning a new
     * thread here retires the previous one at its next check.
     */
    private volatile Thread  timerThread;

    public ChatVoiceRecordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatVoiceRecordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.inflate_voice_record, this);
        durationText = (TextView) findViewById(R.id.duration_text);
        volumeLeft = (VolumeView) findViewById(R.id.volume_view_left);
        volumeRight = (VolumeView) findViewById(R.id.volume_view_right);
        findViewById(R.id.stop_record_view).setOnClickListener(this::onStopClick);

        // Without UTC, a zone whose offset is not a whole number of hours would shift the minutes
        // shown, for example adding 30 in a zone with a half-hour offset.
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The timer thread starts as soon as the view is built. It keeps running until the view is
        // detached; attaching again starts a new one.
        timerThread = new Thread(this);
        timerThread.start();
    }

    private void refreshDuration() {
        // The value is an elapsed time, not a clock time; at the cap, 1,800,000 ms shows as 30:00.
        String text = timeFormat.format(new Date(duration));
        durationText.setText(text);
    }

    private void updateVolume() {
        // Runs on the main thread once per tick, and both bar views get the same reading, each
        // keeping only its last ten.
        int volume = recorder.getVolume();
        volumeLeft.addVolume(volume);
        volumeRight.addVolume(volume);
    }

    private void startRecording() {
        // Each start gets a new file named by the current milliseconds, replacing the earlier
        // reference, so the listener and getSaveFile see only the latest recording.
        saveFile = new PrivacyFile(getContext().getExternalCacheDir(),
                System.currentTimeMillis() + ".mp3");
        try {
            // Duration is reset before the recorder starts so the first tick counts from 0; if
            // start throws, the exception is only printed and duration stays 0.
            duration = 0;
            volumeHistory.clear();
            recorder.start(saveFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void stopRecording() {
        // A recording is stopped and reported once; a stop while nothing records reports nothing,
        // except after a start that failed (duration still 0), which the listener turns down as
        // too short.
        if (!recorder.isRecording() && duration > 0) return;
        recorder.stop();
        if (stopRecordListener != null && saveFile != null) {
            // Duration is passed in milliseconds as a float; saveFile is null only if no start was
            // ever attempted, and then nothing is reported.
            stopRecordListener.onRecordStopped(saveFile.getPath(), duration);
        }
    }

    public void requestPermissionsAndStart() {
        // On grant, recording begins at once; on denial, only a toast is shown and nothing
        // records.
        AndPermission.with(getContext())
                .permission(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .callback(new PermissionListener() {
                    @Override
                    public void onFailed(int requestCode, List<String> permissions) {
                        ToastUtils.showShortToast(getContext().getString(R.string.chat_voice_permission));
                    }

                    @Override
                    public void onSucceed(int requestCode, List<String> permissions) {
                        startRecording();
                    }
                })
                .start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The flag ends the timer loop within one tick; the recorder is stopped directly, so the
        // listener is not called for a recording cut short by detaching.
        detached = true;
        if (recorder.isRecording()) recorder.stop();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructor already started a thread, so a new one starts only after a real detach;
        // a first attach never starts a second thread.
        if (detached) {
            detached = false;
            timerThread = new Thread(this);
            timerThread.start();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制前景(方便在前景中绘制)
        drawOverlay(canvas);
    }

    /**
     * 绘制前景的, 会在onDraw方法之后执行. 每次界面刷新回执行
     * 此方法在录音界面中没有任何作用, 保留着...
     */
    private void drawOverlay(Canvas canvas) {
    }
    //======================================== 处理timer和录制播放录制 ====================================================


    /**
     * 定时器
     */
    @Override
    public void run() {
        // Exits when the view is detached or when a newer timer thread has taken over this field.
        while (!detached && timerThread == Thread.currentThread()) {
            try {
                Thread.sleep(100);
                // 只有录制中才执行定时器
                // (checked after the tick's sleep, so the thread does not spin while nothing records)
                if (!recorder.isRecording()) continue;
                // One tick is 100 ms, so ten ticks while recording add one second.
                duration += 100;
                postInvalidate();
                postDurationUpdate();
                handler.post(this::updateVolume);

                // 最多允许录制30分钟
                if (duration >= 30 * 60 * 1000 + 500) {
                    handler.post(this::stopRecording);
                }
            } catch (InterruptedException e) {
                // The exception is printed and the loop condition is simply checked again.
                e.printStackTrace();
            }
        }
    }

    private void postDurationUpdate() {
        handler.post(this::refreshDuration);
    }

    //======================================== UI事件 ====================================================

    private void onStopClick(View v) {
        stopRecording();
    }

    public int getDurationSecond() {
        // Integer division truncates, so 2,900 ms gives 2 seconds.
        return duration / 1000;
    }

    public File getSaveFile() {
        // Null until the first start; after that it holds the most recent recording's file.
        return saveFile;
    }

    public void setOnStopRecordListener(OnStopRecordListener stopRecordListener) {
        this.stopRecordListener = stopRecordListener;
    }

    public interface OnStopRecordListener {
        /**
         * durationMillis is the timer's elapsed count in milliseconds, a multiple of 100.
         */
        void onRecordStopped(String savePath, float durationMillis);
    }
}
