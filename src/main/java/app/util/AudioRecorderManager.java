package app.util;

import android.media.MediaPlayer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Plays a recorded voice file from its stream, one at a time; setOnCompletion runs when it ends.
 */
public class AudioRecorderManager {
    private static AudioRecorderManager instance;
    private MediaPlayer player;
    private Runnable onCompletion;

    public static synchronized AudioRecorderManager getInstance() {
        if (instance == null) {
            instance = new AudioRecorderManager();
        }
        return instance;
    }

    /**
     * The stream must be a file stream (the recorder's files are read through one).
     */
    public void play(InputStream inputStream) throws IOException {
        release();
        MediaPlayer mediaPlayer = new MediaPlayer();
        player = mediaPlayer;
        mediaPlayer.setDataSource(((FileInputStream) inputStream).getFD());
        mediaPlayer.setOnCompletionListener(mp -> {
            if (onCompletion != null) onCompletion.run();
            release();
        });
        mediaPlayer.prepare();
        mediaPlayer.start();
    }

    public void setOnCompletion(Runnable onCompletion) {
        this.onCompletion = onCompletion;
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
