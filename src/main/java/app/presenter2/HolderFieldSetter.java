package app.presenter2;

import app.download.AudioRepository;
import app.download.DownloadModel;

/**
 * Assigns TrainingVideoAdapter fields directly; despite the parameter names, the values are a
 * DownloadModel and an AudioRepository.
 */
public final class HolderFieldSetter {

    public static void setListener(TrainingVideoAdapter holder, DownloadModel listener) {
        holder.downloadModel = listener;
    }

    public static void setAdapter(TrainingVideoAdapter holder, AudioRepository adapter) {
        holder.audioRepository = adapter;
    }
}
