package app.train;

import ai.a_2;

import app.download.AudioRepository;

/**
 * Each get() builds a fresh AudioListViewModel with whatever repository the wrapped provider
 * returns at that moment.
 */
public final class AudioListViewModelFactory implements a_2 {
    private final a_2<AudioRepository> provider;

    public AudioListViewModelFactory(a_2<AudioRepository> provider) {
        this.provider = provider;
    }

    public static AudioListViewModel newInstance(AudioRepository audioRepo) {
        return new AudioListViewModel(audioRepo);
    }

    @Override
    public AudioListViewModel get() {
        return newInstance(this.provider.get());
    }

    public static AudioListViewModelFactory create(a_2<AudioRepository> provider) {
        return new AudioListViewModelFactory(provider);
    }
}
