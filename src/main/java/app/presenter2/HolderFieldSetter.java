/*
 * Static setters let code outside TrainServiceInit fill its download model and its audio
 * repository, the latter stored in the downloadConfig field.
 */
package app.presenter2;

import app.download.AudioRepository;
import app.download.DownloadModel;

/**
 * Assigns TrainServiceInit fields directly.
 */
public final class HolderFieldSetter {

    public static void setDownloadModel(TrainServiceInit holder, DownloadModel downloadModel) {
        holder.downloadModel = downloadModel;
    }

    public static void setDownloadConfig(TrainServiceInit holder, AudioRepository audioRepository) {
        holder.downloadConfig = audioRepository;
    }
}
