/*
 * A provider that builds a new VideoPlayingViewModel on every get() call from a voice requester, a
 * train requester and a download model, each read from its own provider at that moment. create
 * bundles the three providers into a factory. newInstance calls the constructor directly when the
 * dependencies are already resolved.
 */
package com.evdevex.zhuike.train.ui.play;

import javax.inject.Provider;
import app.download.DownloadModel;
import app.download.TrainRequester;
import app.download.VoiceRequester;

public final class PlayPresenterFactory implements Provider<VideoPlayingViewModel> {
    private final Provider<VoiceRequester> repoProvider;
    private final Provider<TrainRequester> trainModelProvider;
    private final Provider<DownloadModel> downloadModelProvider;

    public PlayPresenterFactory(Provider<VoiceRequester> repoProvider, Provider<TrainRequester> trainModelProvider, Provider<DownloadModel> downloadModelProvider) {
        this.repoProvider = repoProvider;
        this.trainModelProvider = trainModelProvider;
        this.downloadModelProvider = downloadModelProvider;
    }

    public static PlayPresenterFactory create(Provider<VoiceRequester> repoProvider, Provider<TrainRequester> trainModelProvider, Provider<DownloadModel> downloadModelProvider) {
        return new PlayPresenterFactory(repoProvider, trainModelProvider, downloadModelProvider);
    }

    public static VideoPlayingViewModel newInstance(VoiceRequester repo, TrainRequester trainModel, DownloadModel downloadModel) {
        return new VideoPlayingViewModel(repo, trainModel, downloadModel);
    }

    @Override
    public VideoPlayingViewModel get() {
        // The providers are queried in the constructor's argument order.
        return newInstance(repoProvider.get(), trainModelProvider.get(), downloadModelProvider.get());
    }
}
