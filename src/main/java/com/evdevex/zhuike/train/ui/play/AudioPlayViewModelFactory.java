/*
 * A provider that builds a fresh AudioPlayViewModel on every get() call. Each of its four
 * dependencies is pulled from its own provider at that moment. create wraps the four providers in
 * a factory. newInstance is the plain constructor call that get() delegates to, and it can be used
 * directly when the dependencies are already at hand.
 */
package com.evdevex.zhuike.train.ui.play;

import javax.inject.Provider;
import app.download.AudioRepository;
import app.download.DownloadModel;
import app.download.TrainRequester;
import app.download.VideoRequester;

public final class AudioPlayViewModelFactory implements Provider<AudioPlayViewModel> {
    private final Provider<AudioRepository> audioRepoModelProvider;
    private final Provider<VideoRequester> voiceModelProvider;
    private final Provider<TrainRequester> trainModelProvider;
    private final Provider<DownloadModel> downloadModelProvider;
    public AudioPlayViewModelFactory(Provider<AudioRepository> audioRepoModelProvider, Provider<VideoRequester> voiceModelProvider, Provider<TrainRequester> trainModelProvider, Provider<DownloadModel> downloadModelProvider) {
        this.audioRepoModelProvider = audioRepoModelProvider;
        this.voiceModelProvider = voiceModelProvider;
        this.trainModelProvider = trainModelProvider;
        this.downloadModelProvider = downloadModelProvider;
    }

    public static AudioPlayViewModelFactory create(Provider<AudioRepository> audioRepoModelProvider, Provider<VideoRequester> voiceModelProvider, Provider<TrainRequester> trainModelProvider, Provider<DownloadModel> downloadModelProvider) {
        return new AudioPlayViewModelFactory(audioRepoModelProvider, voiceModelProvider, trainModelProvider, downloadModelProvider);
    }

    public static AudioPlayViewModel newInstance(AudioRepository audioRepoModel, VideoRequester voiceModel, TrainRequester trainModel, DownloadModel downloadModel) {
        return new AudioPlayViewModel(audioRepoModel, voiceModel, trainModel, downloadModel);
    }

    @Override
    public AudioPlayViewModel get() {
        // The arguments follow the constructor's order: audio repository, voice requester, train
        // requester, download model. The last two are passed on to the superclass.
        return newInstance(audioRepoModelProvider.get(), voiceModelProvider.get(), trainModelProvider.get(), downloadModelProvider.get());
    }
}
