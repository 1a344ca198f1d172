package app.train;

import ai.a_2;

import app.download.AudioRepository;

/**
 * Each get() builds a fresh ChapterListViewModel with whatever repository the wrapped provider
 * returns at that moment.
 */
public final class ChapterListViewModelFactory implements a_2 {
    private final a_2<AudioRepository> provider;

    public ChapterListViewModelFactory(a_2<AudioRepository> provider) {
        this.provider = provider;
    }

    public static ChapterListViewModel newInstance(AudioRepository audioRepo) {
        return new ChapterListViewModel(audioRepo);
    }

    @Override
    public ChapterListViewModel get() {
        return newInstance(this.provider.get());
    }

    public static ChapterListViewModelFactory create(a_2<AudioRepository> provider) {
        return new ChapterListViewModelFactory(provider);
    }
}
