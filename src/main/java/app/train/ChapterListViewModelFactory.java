/*
 * Provider that builds a fresh ChapterListViewModel on each get call, taking a repository from the
 * wrapped provider at that moment. The static create and newInstance let callers build the factory
 * or the model directly.
 */
package app.train;

import javax.inject.Provider;
import app.download.AudioRepository;

public final class ChapterListViewModelFactory implements Provider {
    private final Provider<AudioRepository> provider;

    public ChapterListViewModelFactory(Provider<AudioRepository> provider) {
        this.provider = provider;
    }

    public static ChapterListViewModel newInstance(AudioRepository audioRepo) {
        return new ChapterListViewModel(audioRepo);
    }

    @Override
    public ChapterListViewModel get() {
        return newInstance(this.provider.get());
    }

    public static ChapterListViewModelFactory create(Provider<AudioRepository> provider) {
        return new ChapterListViewModelFactory(provider);
    }
}
