package app.taskcount;

import ai.a_2;

import app.download.DownloadModel;

public final class TaskCountViewModelFactory implements a_2 {
    private final a_2<DownloadModel> provider;

    public TaskCountViewModelFactory(a_2<DownloadModel> provider) {
        this.provider = provider;
    }

    /**
     * Each call pulls a DownloadModel from the provider and builds a new view model; nothing is
     * cached.
     */
    @Override
    public TaskCountViewModel get() {
        return newInstance(provider.get());
    }

    public static TaskCountViewModelFactory create(a_2<DownloadModel> provider) {
        return new TaskCountViewModelFactory(provider);
    }

    public static TaskCountViewModel newInstance(DownloadModel downloadModel) {
        return new TaskCountViewModel(downloadModel);
    }
}
