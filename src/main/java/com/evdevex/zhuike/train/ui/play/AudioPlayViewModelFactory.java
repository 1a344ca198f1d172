package com.evdevex.zhuike.train.ui.play;

import ai.a_2;

import app.download.AudioRepository;
import app.download.DownloadModel;
import app.download.TrainRequester;
import app.download.VideoRequester;

/**
 * Each get() builds a new AudioPlayViewModel and pulls fresh dependencies from all four providers;
 * no instance is reused.
 */
public final class AudioPlayViewModelFactory implements a_2<AudioPlayViewModel> {
    private final a_2<AudioRepository> audioRepoModelProvider;
    private final a_2<VideoRequester> voiceModelProvider;
    private final a_2<TrainRequester> trainModelProvider;
    private final a_2<DownloadModel> downloadModelProvider;
    public AudioPlayViewModelFactory(a_2<AudioRepository> audioRepoModelProvider, a_2<VideoRequester> voiceModelProvider, a_2<TrainRequester> trainModelProvider, a_2<DownloadModel> downloadModelProvider) {
        this.audioRepoModelProvider = audioRepoModelProvider;
        this.voiceModelProvider = voiceModelProvider;
        this.trainModelProvider = trainModelProvider;
        this.downloadModelProvider = downloadModelProvider;
    }

    public static AudioPlayViewModelFactory create(a_2<AudioRepository> audioRepoModelProvider, a_2<VideoRequester> voiceModelProvider, a_2<TrainRequester> trainModelProvider, a_2<DownloadModel> downloadModelProvider) {
        return new AudioPlayViewModelFactory(audioRepoModelProvider, voiceModelProvider, trainModelProvider, downloadModelProvider);
    }

    /**
     * Argument order follows the AudioPlayViewModel constructor: audio repository, voice
     * requester, train requester, download model; lets callers build without providers.
     */
    public static AudioPlayViewModel newInstance(AudioRepository audioRepoModel, VideoRequester voiceModel, TrainRequester trainModel, DownloadModel downloadModel) {
        return new AudioPlayViewModel(audioRepoModel, voiceModel, trainModel, downloadModel);
    }

    @Override
    public AudioPlayViewModel get() {
        return newInstance(audioRepoModelProvider.get(), voiceModelProvider.get(), trainModelProvider.get(), downloadModelProvider.get());
    }
}
