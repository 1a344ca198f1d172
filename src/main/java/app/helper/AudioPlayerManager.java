/*
 * Controls one MediaPlayer through a lazily created shared instance. It remembers the loaded path,
 * that clip's listener and whether preparation has finished. play either toggles the loaded clip
 * or tears it down with stop and prepares a new one asynchronously. The prepared callback starts
 * playback, and the completion callback notifies the listener and releases the player.
 */
package app.helper;

import android.media.MediaPlayer;

import java.io.IOException;

/**
 * One shared player for voice clips by path or URL. Playing the clip that is already loaded
 * toggles pause and resume; another clip stops the current one and starts the new one.
 */
public class AudioPlayerManager {
    private static AudioPlayerManager instance;
    private MediaPlayer player;
    private String currentPath;
    private PlayerListener currentListener;
    private boolean prepared;

    public static synchronized AudioPlayerManager getInstance() {
        if (instance == null) {
            instance = new AudioPlayerManager();
        }
        return instance;
    }

    public void play(String path, PlayerListener listener) {
        if (player != null && path.equals(currentPath)) {
            // While prepareAsync is still running, the player may not be started or paused, so a
            // repeated call for the same clip is ignored.
            if (!prepared) {
                return;
            }
            if (player.isPlaying()) {
                player.pause();
                listener.performPause();
            } else {
                player.start();
                listener.performStart();
            }
            return;
        }
        // stop first tells the old clip's listener that it paused, if it was playing, so that
        // clip's state resets before the new one takes over.
        stop();
        currentPath = path;
        currentListener = listener;
        MediaPlayer mediaPlayer = new MediaPlayer();
        player = mediaPlayer;
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.setOnPreparedListener(mp -> {
                prepared = true;
                mp.start();
                listener.onPrepared();
            });
            mediaPlayer.setOnCompletionListener(mp -> {
                listener.onCompleted();
                stop();
            });
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            stop();
            listener.onCompleted();
        }
    }

    private void stop() {
        if (player != null) {
            if (player.isPlaying() && currentListener != null) {
                currentListener.performPause();
            }
            player.release();
            player = null;
        }
        currentPath = null;
        currentListener = null;
        prepared = false;
    }

    public void release() {
        stop();
    }

    public interface PlayerListener {
        void onCompleted();

        void onPrepared();

        void performPause();

        void performStart();
    }
}
