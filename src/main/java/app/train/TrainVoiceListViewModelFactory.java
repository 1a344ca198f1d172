package app.train;

import ai.a_2;

import app.download.AudioRepository;

/**
 * Each get() builds a fresh TrainVoiceListViewModel with whatever repository the wrapped provider
 * returns at that moment.
 */
public final class TrainVoiceListViewModelFactory implements a_2 {
    private final a_2<AudioRepository> provider;

    public TrainVoiceListViewModelFactory(a_2<AudioRepository> provider) {
        this.provider = provider;
    }

    public static TrainVoiceListViewModel newInstance(AudioRepository audioRepo) {
        return new TrainVoiceListViewModel(audioRepo);
    }

    @Override
    public TrainVoiceListViewModel get() {
        return newInstance(this.provider.get());
    }

    public static TrainVoiceListViewModelFactory create(a_2<AudioRepository> provider) {
        return new TrainVoiceListViewModelFactory(provider);
    }
}
