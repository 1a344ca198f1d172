package com.evdevex.zhuike.train.ui.play;

import ai.a_2;

import app.download.DownloadModel;
import app.download.TrainRequester;
import app.download.VoiceRequester;

/**
 * Each get() builds a new VideoPlayingViewModel and pulls a fresh dependency from every provider;
 * nothing is cached here.
 */
public final class PlayPresenterFactory implements a_2<VideoPlayingViewModel> {
    private final a_2<VoiceRequester> repoProvider;
    private final a_2<TrainRequester> trainModelProvider;
    private final a_2<DownloadModel> downloadModelProvider;

    public PlayPresenterFactory(a_2<VoiceRequester> repoProvider, a_2<TrainRequester> trainModelProvider, a_2<DownloadModel> downloadModelProvider) {
        this.repoProvider = repoProvider;
        this.trainModelProvider = trainModelProvider;
        this.downloadModelProvider = downloadModelProvider;
    }

    public static PlayPresenterFactory create(a_2<VoiceRequester> repoProvider, a_2<TrainRequester> trainModelProvider, a_2<DownloadModel> downloadModelProvider) {
        return new PlayPresenterFactory(repoProvider, trainModelProvider, downloadModelProvider);
    }

    /**
     * Lets callers that already hold the dependencies build the view model without going through
     * providers.
     */
    public static VideoPlayingViewModel newInstance(VoiceRequester repo, TrainRequester trainModel, DownloadModel downloadModel) {
        return new VideoPlayingViewModel(repo, trainModel, downloadModel);
    }

    @Override
    public VideoPlayingViewModel get() {
        return newInstance(repoProvider.get(), trainModelProvider.get(), downloadModelProvider.get());
    }
}
