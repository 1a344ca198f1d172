/*
 * Previews a recorded clip with a play button, a rotating progress ring and an elapsed-time label.
 * setFilePath resets the player and prepares it asynchronously, and the play button stays disabled
 * until onPrepared shows the total time and sizes the rotation to the clip length. A thread
 * started during init polls the player, posting the current position to the main thread every 500
 * ms while playing. onDetachedFromWindow sets released, which ends that loop, after which the
 * thread frees the player. The play button either restarts from zero or stops and shows the total
 * time again.
 */
package com.evdevex.chatlibrary.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdevex.chatlibrary.R;
import com.evdevex.chatlibrary.view.VoicePlayButtonView;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class ChatVoicePlayView extends FrameLayout implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, Runnable {

    /**
     * Created with the view and released only by the polling thread when its loop ends.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    private TextView durationText;
    private ImageView playButton;
    private VoicePlayButtonView progressButton;
    private ObjectAnimator rotateAnimator;

    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Volatile so the polling thread sees the flag set on the main thread.
     */
    private volatile boolean released;
    private String filePath;

    public ChatVoicePlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatVoicePlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.inflate_voice_play, this);

        durationText = findViewById(R.id.duration_text);
        playButton = findViewById(R.id.button_play);
        progressButton = findViewById(R.id.button_progress);

        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);

        // Turns the progress ring's degree from 0 to 360. The duration is set later in onPrepared.
        rotateAnimator = ObjectAnimator.ofInt(progressButton, "degree", 0, 360);

        playButton.setOnClickListener(v -> onPlayButtonClick(v));

        new Thread(this).start();
    }

    /**
     * Stopping seeks to 0 and pauses, then reuses onCompletion to show the total time and play
     * icon before cancelling and resetting the ring. Playing always restarts from 0.
     */
    private void onPlayButtonClick(View v) {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.seekTo(0);
            mediaPlayer.pause();
            onCompletion(mediaPlayer);
            rotateAnimator.cancel();
            progressButton.setDegree(0);
        } else {
            mediaPlayer.seekTo(0);
            mediaPlayer.start();
            playButton.setImageResource(R.drawable.radio_caozuo02);
            rotateAnimator.start();
        }
    }

    private void setDurationText(int duration) {
        // Formatting in UTC makes a millisecond count read as elapsed time, so 75000 gives 01:15.
        // Anything above 1,800,000 is clamped to 30:00.
        SimpleDateFormat format = new SimpleDateFormat("mm:ss", Locale.CHINA);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        if (duration > 30 * 60 * 1000) duration = 30 * 60 * 1000;
        String result = format.format(new Date(duration));
        durationText.setText(result);
    }

    private void updateProgress(int progress) {
        setDurationText(progress);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        int duration = mp.getDuration();
        // A non-positive duration leaves the label unchanged.
        if (duration > 0) {
            setDurationText(duration);
        }
        playButton.setImageResource(R.drawable.radio_caozuo03);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Setting released ends the polling loop in run, which then frees the player.
        released = true;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        int duration = mp.getDuration();
        if (duration > 0) {
            setDurationText(duration);
        }

        if (duration > 0) rotateAnimator.setDuration(duration);
        rotateAnimator.setInterpolator(new LinearInterpolator());

        playButton.setEnabled(true);
    }

    @Override
    public void run() {
        while (!released) {
            // While playing, each pass waits 500 ms and then reads the position. Positions of 0
            // are not posted.
            if (mediaPlayer.isPlaying()) {
                try {
                    Thread.sleep(500);
                    final int progress = mediaPlayer.getCurrentPosition();
                    if (progress > 0) {
                        handler.post(() -> updateProgress(progress));
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        // Runs once the loop exits after released is set.
        mediaPlayer.release();
    }

    public void setFilePath(String path) {
        // Setting the same path again, including null twice, is ignored, so the player is not
        // re-prepared.
        if (TextUtils.equals(filePath, path)) {
            return;
        }
        filePath = path;
        playButton.setEnabled(false);
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            // The prepared callback later re-enables the play button. An IOException leaves the
            // button disabled.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
