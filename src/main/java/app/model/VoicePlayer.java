/*
 * A MediaPlayer that starts its own polling thread when created. Every 10 ms, while a listener is
 * set, it posts the current position to the main thread during playback. It also posts a state
 * change whenever isPlaying flips. The tag is a caller-owned marker for the loaded source, cleared
 * by reset and release.
 */
package app.model;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

public class VoicePlayer extends MediaPlayer implements Runnable {
    private boolean running = true;
    private final Object lock = new Object();
    private Handler handler = new Handler(Looper.getMainLooper());
    private VoicePlayerListener listener;
    /**
     * The last reported state. notifyPlayingChanged reads it when the post runs, not when it was
     * queued.
     */
    private boolean lastPlaying = false;
    private Object tag;

    VoicePlayer() {
        new Thread(this).start();
    }

    @Override
    public void release() {
        // Ends the polling loop and clears the tag before the native release; progress already
        // posted is dropped, since it would read the released player.
        synchronized (lock) {
            running = false;
        }
        handler.removeCallbacksAndMessages(null);
        setTag(null);
        super.release();
    }

    @Override
    public void reset() {
        setTag(null);
        super.reset();
    }

    @Override
    public void run() {
        while (running) {
            synchronized (lock) {
                // Checked again under the lock, so nothing is posted after release has cleared the
                // flag.
                if (!running) break;
                if (isPlaying() && null != listener) handler.post(() -> notifyProgress());
                if (null != listener && lastPlaying != isPlaying()) {
                    lastPlaying = isPlaying();
                    handler.post(() -> notifyPlayingChanged());
                }
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    private void notifyProgress() {
        listener.onProgress(getCurrentPosition());
    }

    private void notifyPlayingChanged() {
        listener.onPlayStateChanged(lastPlaying);
    }

    public Object getTag() {
        return tag;
    }

    /**
     * One listener at a time; each call replaces the previous one.
     */
    void setListener(VoicePlayerListener listener) {
        this.listener = listener;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public interface VoicePlayerListener {
        void onProgress(int currentDuration);

        void onPlayStateChanged(boolean playing);
    }
}
