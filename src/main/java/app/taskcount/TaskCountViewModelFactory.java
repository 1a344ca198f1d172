/*
 * Supplies a TaskCountViewModel through javax.inject.Provider, taking its DownloadModel from an
 * injected provider.
 */
package app.taskcount;

import javax.inject.Provider;

import app.download.DownloadModel;

public final class TaskCountViewModelFactory implements Provider {
    private final Provider<DownloadModel> provider;

    public TaskCountViewModelFactory(Provider<DownloadModel> provider) {
        this.provider = provider;
    }

    @Override
    public TaskCountViewModel get() {
        // Each get() call builds a new view model from a fresh provider.get(); nothing is cached.
        return newInstance(provider.get());
    }

    public static TaskCountViewModelFactory create(Provider<DownloadModel> provider) {
        return new TaskCountViewModelFactory(provider);
    }

    public static TaskCountViewModel newInstance(DownloadModel downloadModel) {
        return new TaskCountViewModel(downloadModel);
    }
}
