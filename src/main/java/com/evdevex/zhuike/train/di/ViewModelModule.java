/*
 * Declares, as abstract methods with no body, which view-model classes the train feature exposes,
 * and that ViewModelFactory serves as the ViewModelProvider.Factory. Its 21 view-model parameters
 * match, type for type and in the same order, the keys of the map that TrainComponentImpl builds
 * in viewModelProviders.
 */
package com.evdevex.zhuike.train.di;

import androidx.annotation.Keep;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.train.AudioListViewModel;
import app.train.ChapterListViewModel;
import app.train.TrainVoiceListViewModel;

import app.train2.TrainCategoryPresenter;
import app.train2.TrainHomeViewModel;
import app.train2.TrainIdNameListPresenter;
import app.train2.TrainTaskListPresenter;

import app.taskcount.TaskCountViewModel;

import com.evdevex.zhuike.train.ui.play.AudioPlayViewModel;
import com.evdevex.zhuike.train.ui.play.VideoPlayingViewModel;
import record.TrainPlayViewModel;

import videorepo.CollectionVideoListViewModel;
import videorepo.VideoListViewModel;

import download.DownloadViewModel;

import train.ui.TrainDocListViewModel;
import train.ui.TrainThemeDetailViewModel;
import train.ui.TrainThemeListViewModel;
import train.ui.TrainVoiceViewModel;
import train.ui.VideoRepoListViewModel;

import doc.DocListViewModel;
import doc.DocViewModel;

@Keep
public abstract class ViewModelModule {

    /**
     * Method names and parameter types differ in several entries, here and in
     * taskSelectCateListViewModel for example. Match entries to the map by parameter type.
     */
    abstract ViewModel trainHomeViewModel(TaskCountViewModel viewModel);

    abstract ViewModel trainHomeTaskViewModel(TrainHomeViewModel viewModel);

    abstract ViewModel collectionAudioListViewModel(TrainVoiceListViewModel viewModel);

    abstract ViewModel collectionVideoListViewModel(CollectionVideoListViewModel viewModel);

    abstract ViewModel trainingThemeListViewModel(TrainThemeListViewModel viewModel);

    /**
     * Three entries take presenter types and are bound as ViewModel like the rest. Those classes
     * must therefore stay ViewModel subclasses, or the map in TrainComponentImpl no longer
     * compiles.
     */
    abstract ViewModel trainingTaskListViewModel(TrainTaskListPresenter viewModel);

    abstract ViewModel audioRepoListViewModel(AudioListViewModel viewModel);

    abstract ViewModel videoRepoListViewModel(VideoListViewModel viewModel);

    abstract ViewModel playingAudioViewModel(AudioPlayViewModel viewModel);

    abstract ViewModel playingVideoViewModel(VideoPlayingViewModel viewModel);

    abstract ViewModel trainPlayRecordViewModel(TrainPlayViewModel viewModel);

    abstract ViewModel offlineCachedViewModel(DownloadViewModel viewModel);

    abstract ViewModel trainingThemeDetailViewModel(TrainThemeDetailViewModel viewModel);

    abstract ViewModel trainingThemeAudioListViewModel(TrainVoiceViewModel viewModel);

    abstract ViewModel trainingThemeVideoListViewModel(VideoRepoListViewModel viewModel);

    abstract ViewModel trainingThemeDocListViewModel(TrainDocListViewModel viewModel);

    abstract ViewModel taskSelectCateListViewModel(TrainCategoryPresenter viewModel);

    abstract ViewModel taskCateListViewModel(TrainIdNameListPresenter viewModel);

    abstract ViewModel audioRepoSearchListViewModel(ChapterListViewModel viewModel);

    abstract ViewModel trainDocListViewModel(DocListViewModel viewModel);

    abstract ViewModel docViewModel2(DocViewModel viewModel);

    /**
     * The one entry that is not a view model: it ties ViewModelFactory, which TrainComponentImpl
     * constructs from the 21-entry map, to the ViewModelProvider.Factory type.
     */
    abstract ViewModelProvider.Factory bindViewModelFactory(ViewModelFactory factory);
}
