/*
 * Provider that builds a fresh TrainVoiceListViewModel on each get call, taking a repository from
 * the wrapped provider at that moment. The static create and newInstance let callers build the
 * factory or the model directly.
 */
package app.train;

import javax.inject.Provider;
import app.download.AudioRepository;

public final class TrainVoiceListViewModelFactory implements Provider {
    private final Provider<AudioRepository> provider;

    public TrainVoiceListViewModelFactory(Provider<AudioRepository> provider) {
        this.provider = provider;
    }

    public static TrainVoiceListViewModel newInstance(AudioRepository audioRepo) {
        return new TrainVoiceListViewModel(audioRepo);
    }

    @Override
    public TrainVoiceListViewModel get() {
        return newInstance(this.provider.get());
    }

    public static TrainVoiceListViewModelFactory create(Provider<AudioRepository> provider) {
        return new TrainVoiceListViewModelFactory(provider);
    }
}
