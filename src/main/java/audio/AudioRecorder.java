package audio;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

/**
 * Records the microphone to an AAC file; getVolume gives the current level on a 0..100 scale.
 */
public class AudioRecorder {
    private MediaRecorder recorder;
    private volatile boolean recording;

    public void start(File file) throws IOException {
        stop();
        MediaRecorder mediaRecorder = new MediaRecorder();
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setOutputFile(file.getAbsolutePath());
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException | RuntimeException e) {
            mediaRecorder.release();
            throw e;
        }
        recorder = mediaRecorder;
        recording = true;
    }

    public void stop() {
        if (recorder == null) return;
        recording = false;
        try {
            recorder.stop();
        } catch (RuntimeException ignored) {
            // stop right after start has no data; the file is left empty
        }
        recorder.release();
        recorder = null;
    }

    public boolean isRecording() {
        return recording;
    }

    /**
     * The peak amplitude since the last call, 0..32767, scaled to 0..100.
     */
    public int getVolume() {
        if (recorder == null) return 0;
        return recorder.getMaxAmplitude() * 100 / 32767;
    }
}
