// Stand-in for CJT2325's CameraView library (com.cjt2325.cameralibrary.JCameraView, not served; the camera is a
// device). A plain screen part with a record button and a back button: recording runs the phone's camera through
// MediaRecorder into the save folder for the set duration (or until the button is pressed again), then hands the
// file and its first frame to the listener. Without a camera (or permission) nothing is recorded.
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;

import java.io.File;

/**
 * Unlike the library's view, which shows a live camera preview, this stub shows only a back button
 * and a record button with no preview. Without a camera, permission or save path, a tap records
 * nothing and no listener is told.
 */
public class JCameraView extends FrameLayout {
    private static final String TAG = "JCameraView";
    private int duration = 10 * 1000;
    private String saveVideoPath;
    private JCameraListener listener;
    private ClickListener leftClickListener;
    private MediaRecorder recorder;
    private File recording;
    private boolean permissionsGranted;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable stopRecording = this::stopRecord;

    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout buttons = new LinearLayout(context);
        Button back = new Button(context);
        back.setText("\u2190");
        back.setOnClickListener(v -> {
            if (leftClickListener != null) leftClickListener.onClick();
        });
        Button record = new Button(context);
        record.setText("\u25CF");
        // A tap starts or stops a recording here. The library takes a photo on a tap and records
        // while the button is held; this stub takes no photos, so captureSuccess is never called.
        record.setOnClickListener(v -> {
            if (recorder == null) startRecord();
            else stopRecord();
        });
        buttons.addView(back);
        buttons.addView(record);
        addView(buttons, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setSaveVideoPath(String saveVideoPath) {
        this.saveVideoPath = saveVideoPath;
    }

    public void setJCameraLisenter(JCameraListener listener) {
        this.listener = listener;
    }

    public void setLeftClickListener(ClickListener leftClickListener) {
        this.leftClickListener = leftClickListener;
    }

    public void onPermissionsGranted() {
        permissionsGranted = true;
    }

    public void resume() {
        permissionsGranted = true;
    }

    public void pause() {
        if (recorder != null) stopRecord();
    }

    @SuppressWarnings("deprecation")
    private void startRecord() {
        if (!permissionsGranted || saveVideoPath == null) return;
        File folder = new File(saveVideoPath);
        folder.mkdirs();
        recording = new File(folder, "video_" + System.currentTimeMillis() + ".mp4");
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            recorder.setOutputFile(recording.getPath());
            recorder.prepare();
            recorder.start();
            handler.postDelayed(stopRecording, duration);
        } catch (Exception e) {
            Log.w(TAG, "no camera to record with", e);
            release();
        }
    }

    private void stopRecord() {
        handler.removeCallbacks(stopRecording);
        if (recorder == null) return;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            Log.w(TAG, "recording failed", e);
            release();
            return;
        }
        release();
        Bitmap firstFrame = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(recording.getPath());
            firstFrame = retriever.getFrameAtTime(0);
        } catch (RuntimeException e) {
            Log.w(TAG, "no first frame", e);
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        if (listener != null) listener.recordSuccess(recording.getPath(), firstFrame);
    }

    private void release() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }
}
