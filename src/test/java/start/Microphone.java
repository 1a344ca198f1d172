package start;

import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.os.SystemClock;

import java.io.FileOutputStream;
import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaRecorder;

/**
 * Stand-in for the device's microphone (the host has none, and Robolectric's recorder writes nothing): a recording
 * ends as a file of silence, 8 kB for each second it ran, whose length reads back as a recording's does.
 */
@Implements(MediaRecorder.class)
public class Microphone extends ShadowMediaRecorder {

    private String path;
    private long started;

    @Override
    @Implementation
    protected void setOutputFile(String path) {
        super.setOutputFile(path);
        this.path = path;
    }

    @Override
    @Implementation
    protected void start() {
        super.start();
        started = SystemClock.elapsedRealtime();
    }

    @Override
    @Implementation
    protected void stop() {
        super.stop();
        long millis = Math.max(1000, SystemClock.elapsedRealtime() - started);
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(new byte[(int) (millis * 8)]);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(millis));
    }
}
