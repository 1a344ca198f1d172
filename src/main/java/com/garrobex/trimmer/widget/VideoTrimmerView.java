/*
 * Builds, in code, a vertical layout: a video view, a strip of frame thumbnails, and a row with
 * cancel and confirm buttons. setVideoUri must run first, because both the frame strip and the
 * trim read the stored URI. Each time the video is prepared, it either seeks back to the position
 * saved by onPause (once setRestoreState(true) was called) or rebuilds the thumbnail strip, and
 * then starts playback. Confirm trims from 0 ms to trimEndMs into a cache directory and hands the
 * listener to VideoUtil.trimVideo, so the listener is told the outcome.
 */
package com.garrobex.trimmer.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import java.io.File;

import callback.ResultCallback;
import callback.TrimCallback;
import util.VideoUtil;

/**
 * Plays the video, shows its frames in a strip and trims its first VideoUtil.segmentDurationMs on
 * confirm; the listener is told of start, success, error and cancel.
 */
public class VideoTrimmerView extends LinearLayout {

    private final VideoView videoView;
    private final LinearLayout thumbnails;
    private TrimCallback onTrimVideoListener;
    private Uri videoUri;
    private int pausePosition;
    private boolean restoreState;

    public VideoTrimmerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        videoView = new VideoView(context);
        // A height of 0 with weight 1 gives the video all the height left after the thumbnail
        // strip and the button row have been measured.
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        thumbnails = new LinearLayout(context);
        thumbnails.setPadding(VideoUtil.padding, 0, VideoUtil.padding, 0);
        addView(thumbnails, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText(android.R.string.cancel);
        // The listener is read at tap time, so setOnTrimVideoListener must run before the user can
        // tap Cancel.
        cancel.setOnClickListener(v -> onTrimVideoListener.onCancel());
        Button confirm = new Button(context);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(v -> trim());
        buttons.addView(cancel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(confirm, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(buttons, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Runs on every prepare; restoreState is cleared at once so the saved position is used for
        // one prepare only, and a resumed video keeps the strip it already had instead of
        // extracting frames again.
        videoView.setOnPreparedListener(mediaPlayer -> {
            if (restoreState) {
                restoreState = false;
                videoView.seekTo(pausePosition);
            } else {
                showFrames(mediaPlayer.getDuration());
            }
            videoView.start();
        });
    }

    public void setVideoUri(Uri videoUri) {
        this.videoUri = videoUri;
        videoView.setVideoURI(videoUri);
    }

    public void setOnTrimVideoListener(TrimCallback onTrimVideoListener) {
        this.onTrimVideoListener = onTrimVideoListener;
    }

    /**
     * Set after onPause, so the next prepare goes on from where playback was paused.
     */
    public void setRestoreState(boolean restoreState) {
        this.restoreState = restoreState;
    }

    public void onPause() {
        // The position is saved only while playing, so pausing an already paused video keeps the
        // earlier saved position.
        if (videoView.isPlaying()) {
            pausePosition = videoView.getCurrentPosition();
            videoView.pause();
        }
    }

    public void release() {
        videoView.stopPlayback();
    }

    /**
     * If segmentDurationMs were 10000, a 25000 ms video would be trimmed to 0..10000 and a 4000 ms
     * video to 0..4000.
     */
    private long trimEndMs() {
        return Math.min(videoView.getDuration(), VideoUtil.segmentDurationMs);
    }

    private void showFrames(long durationMs) {
        // Cleared first so that a second fresh prepare replaces the strip rather than appending a
        // second set of frames.
        thumbnails.removeAllViews();
        // Frames span the same 0..min(duration, segmentDurationMs) range that trim cuts, so the
        // strip shows exactly the part that will be kept.
        VideoUtil.extractFrames(getContext(), videoUri, VideoUtil.segmentCount, 0, Math.min(durationMs, VideoUtil.segmentDurationMs),
                new ResultCallback<Bitmap, Integer>() {
                    @Override
                    public void onResult(Bitmap frame, Integer interval) {
                        // post queues the view work on the UI thread, so thumbnails are added
                        // there whatever thread delivers the frame.
                        post(() -> {
                            ImageView imageView = new ImageView(getContext());
                            imageView.setImageBitmap(frame);
                            thumbnails.addView(imageView);
                        });
                    }
                });
    }

    private void trim() {
        // getExternalCacheDir returns null when external storage is unavailable; the internal
        // cache directory is then used.
        File destDir = getContext().getExternalCacheDir() != null ? getContext().getExternalCacheDir() : getContext().getCacheDir();
        // Passes the path component of the URI, not the URI itself, as the source.
        VideoUtil.trimVideo(getContext(), videoUri.getPath(), destDir.getPath(), 0, trimEndMs(), onTrimVideoListener);
    }
}
