/*
 * Provider that builds a fresh AudioListViewModel on each get call, taking a repository from the
 * wrapped provider at that moment. The static create and newInstance let callers build the factory
 * or the model directly.
 */
package app.train;

import javax.inject.Provider;
import app.download.AudioRepository;

public final class AudioListViewModelFactory implements Provider {
    private final Provider<AudioRepository> provider;

    public AudioListViewModelFactory(Provider<AudioRepository> provider) {
        this.provider = provider;
    }

    public static AudioListViewModel newInstance(AudioRepository audioRepo) {
        return new AudioListViewModel(audioRepo);
    }

    @Override
    public AudioListViewModel get() {
        return newInstance(this.provider.get());
    }

    public static AudioListViewModelFactory create(Provider<AudioRepository> provider) {
        return new AudioListViewModelFactory(provider);
    }
}
