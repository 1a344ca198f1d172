package app.presenter2;

import app.download.AudioRepository;
import app.download.DownloadModel;

/**
 * Assigns TrainServiceInit fields directly; despite the parameter names, the values are a
 * DownloadModel and an AudioRepository.
 */
public final class HolderFieldSetter {

    public static void setListener(TrainServiceInit holder, DownloadModel listener) {
        holder.downloadModel = listener;
    }

    public static void setAdapter(TrainServiceInit holder, AudioRepository adapter) {
        holder.downloadConfig = adapter;
    }
}
