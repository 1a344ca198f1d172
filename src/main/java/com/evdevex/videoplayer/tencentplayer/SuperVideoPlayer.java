/*
 * Wraps a VideoView that fills this layout. loadVideos gives it the first source's URL, the
 * prepared listener starts playback and then tells the callback, and completion is reported as
 * onPlayFinish. pause saves the position so that resume can seek back and restart; resume does
 * nothing unless a pause came first. The page mode is only stored here and read back by callers;
 * setting it does not change the layout.
 */
package com.evdevex.videoplayer.tencentplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频播放器: plays the first source of the loaded list in an {@link VideoView}, keeps the page
 * mode and reports prepared/finished to its callback.
 */
public class SuperVideoPlayer extends FrameLayout {
    /** 播放器回调 */
    public interface VideoPlayCallback {
        void onPlayFinish();

        void onPrepared();

        void onSwitchPageType();
    }

    /** The playing engine's position, in seconds. */
    public final class Player {
        public float getCurrentPlaybackTime() {
            // The millisecond position is divided by 1000f, so 2500 ms reads as 2.5 seconds.
            return videoView.getCurrentPosition() / 1000f;
        }
    }

    private final VideoView videoView;
    private final Player player = new Player();
    private final List<MediaController.VideoSource> sources = new ArrayList<>();
    /**
     * Starts in the small-window mode until a caller sets another mode.
     */
    private MediaController.PageType pageType = MediaController.PageType.SHRINK;
    private VideoPlayCallback callback;
    /**
     * The millisecond position saved by pause; -1 means there is nothing to resume.
     */
    private int resumePosition = -1;

    public SuperVideoPlayer(Context context) {
        this(context, null);
    }

    public SuperVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Playback starts as soon as the source is prepared, before the callback runs, so
                // callers need not call start themselves.
                videoView.start();
                if (callback != null) {
                    callback.onPrepared();
                }
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (callback != null) {
                    callback.onPlayFinish();
                }
            }
        });
    }

    public void setVideoPlayCallback(VideoPlayCallback callback) {
        this.callback = callback;
    }

    public void loadVideos(ArrayList<? extends MediaController.VideoSource> videos) {
        // The previous list is replaced, not added to. With an empty list, the view keeps whatever
        // URI it already had.
        sources.clear();
        sources.addAll(videos);
        if (!sources.isEmpty()) {
            // Only the first source is handed to the VideoView.
            videoView.setVideoURI(Uri.parse(sources.get(0).videoUrl()));
        }
    }

    public MediaController.PageType getPageType() {
        return pageType;
    }

    public void setPageType(MediaController.PageType pageType) {
        this.pageType = pageType;
    }

    public Player getTxplayer() {
        return player;
    }

    public void seekTo(int millis) {
        videoView.seekTo(millis);
    }

    public void pause() {
        // The position is read before pausing so that resume can return to it.
        resumePosition = videoView.getCurrentPosition();
        videoView.pause();
    }

    public void resume() {
        if (resumePosition >= 0) {
            videoView.seekTo(resumePosition);
            videoView.start();
            // Reset to -1 so that a second resume without a new pause does not seek again.
            resumePosition = -1;
        }
    }

    public void release() {
        videoView.stopPlayback();
    }
}
