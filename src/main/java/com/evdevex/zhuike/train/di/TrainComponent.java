/*
 * Assembles the train feature's object graph and hands its parts to screens and services. A caller
 * gets a builder from newBuilder and supplies the app and network components; the module is
 * optional. build then returns a TrainInjector backed by TrainComponentImpl, whose constructor
 * wires every provider up front, each from providers created before it. Login info, both APIs, the
 * Room database and its DAO are cached for the component's life. The inject methods write a base
 * presenter, the shared login info and a fresh ViewModelFactory over 21 view-model providers into
 * each activity or fragment; the binder and the service-init object get repositories built
 * directly instead.
 */
package com.evdevex.zhuike.train.di;

import androidx.lifecycle.ViewModel;

import app.injection.AppComponent;

import app.train.api.VoiceApi;
import app.train.api.TrainApi;

import app.train.AudioListViewModel;
import app.train.AudioListViewModelFactory;
import app.train.ChapterListViewModel;
import app.train.ChapterListViewModelFactory;
import app.train.TrainVoiceListViewModel;
import app.train.TrainVoiceListViewModelFactory;

import app.help.ActivityPresenterBinder;
import app.help.FragmentPresenterBinder;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.base.BaseApplication;
import com.evdevex.zhuike.train.base.TrainBaseActivityAccessor;
import com.evdevex.zhuike.train.base.TrainBaseFragmentAccessor;
import com.evdevex.zhuike.train.data.source.local.TrainRoomDatabase;
import com.evdevex.zhuike.train.ui.TrainHomeActivity;
import com.evdevex.zhuike.train.ui.play.AudioPlayViewModel;
import com.evdevex.zhuike.train.ui.play.AudioPlayViewModelFactory;
import com.evdevex.zhuike.train.ui.play.PlayingAudioActivity;
import com.evdevex.zhuike.train.ui.play.PlayingVideoActivity;
import com.evdevex.zhuike.train.ui.play.VideoPlayingViewModel;
import com.evdevex.zhuike.train.ui.play.PlayPresenterFactory;
import com.evdevex.zhuike.train.ui.play.doc.DocActivity2;
import com.evdevex.zhuike.train.ui.play.doc.TrainDocListFragment;
import com.evdevex.zhuike.train.ui.play.offline.OfflineCacheActivity;
import com.evdevex.zhuike.train.ui.play.record.TrainPlayRecordFragment;
import com.evdevex.zhuike.train.ui.play.service.AudioPlayBinder;
import com.evdevex.zhuike.train.ui.play.service.AudioPlayBinderHelper;
import com.evdevex.zhuike.train.ui.repo.audio.AudioRepoListFragment;
import com.evdevex.zhuike.train.ui.repo.audio.AudioRepoSearchActivity;
import com.evdevex.zhuike.train.ui.repo.audio.CollectionAudioListActivity;
import com.evdevex.zhuike.train.ui.repo.video.CollectionVideoListActivity;
import com.evdevex.zhuike.train.ui.repo.video.VideoRepoListFragment;
import com.evdevex.zhuike.train.ui.repo.video.VideoRepoSearchActivity;
import com.evdevex.zhuike.train.ui.task.TaskCateListActivity;
import com.evdevex.zhuike.train.ui.task.TrainHomeTaskFragment;
import com.evdevex.zhuike.train.ui.task.TrainingTaskListActivity;
import com.evdevex.zhuike.train.ui.task.TrainingTaskSearchActivity;
import com.evdevex.zhuike.train.ui.theme.TrainingThemeAudioListFragment;
import com.evdevex.zhuike.train.ui.theme.TrainingThemeDetailActivity;
import com.evdevex.zhuike.train.ui.theme.TrainingThemeDocListFragment;
import com.evdevex.zhuike.train.ui.theme.TrainingThemeListActivity;
import com.evdevex.zhuike.train.ui.theme.TrainingThemeVideoListFragment;

import app.cache2.CachedMediaDao;

import doc.DocListViewModel;
import doc.DocListViewModelFactory;
import doc.DocViewModel;
import doc.DocViewModelFactory;

import app.taskcount.TaskCountViewModel;
import app.taskcount.TaskCountViewModelFactory;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import net.NetComponent;

import download.DownloadAdapter;
import download.DownloadAdapterFactory;
import download.DownloadViewModel;
import download.DownloadViewModelFactory;

import record.TrainPlayViewModel;
import record.TrainPlayViewModelFactory;

import app.download.VideoRequester;
import app.download.VideoRequesterProvider;
import app.download.AudioRepository;
import app.download.AudioRepositoryFactory;
import app.download.DownloadModel;
import app.download.VoiceRepositoryFactory;
import app.download.TrainTaskRepository;
import app.download.TrainTaskRepositoryFactory;
import app.download.ThemeRepository;
import app.download.ThemeRepositoryFactory;
import app.download.TrainRequester;
import app.download.TrainRequesterProvider;
import app.download.VoiceRequester;
import app.download.VoiceRequesterProvider;

import retrofit2.Retrofit;

import app.presenter2.HolderFieldSetter;
import app.presenter2.TrainServiceInit;

import app.train2.TrainCategoryPresenter;
import app.train2.TrainCategoryPresenterFactory;
import app.train2.TrainHomeViewModel;
import app.train2.TrainHomeViewModelFactory;
import app.train2.TrainIdNameListPresenter;
import app.train2.TrainIdNameListPresenterFactory;
import app.train2.TrainTaskListPresenter;
import app.train2.TrainTaskListPresenterFactory;

import train.ui.TrainDocListViewModel;
import train.ui.TrainDocListViewModel_Factory;
import train.ui.TrainThemeDetailViewModel;
import train.ui.TrainThemeDetailViewModel_Factory;
import train.ui.TrainThemeListViewModel;
import train.ui.TrainThemeListViewModel_Factory;
import train.ui.TrainVoiceViewModel;
import train.ui.TrainVoiceViewModel_Factory;
import train.ui.VideoRepoListViewModel;
import train.ui.VideoRepoListViewModel_Factory;

import videorepo.CollectionVideoListViewModel;
import videorepo.CollectionVideoListViewModelFactory;
import videorepo.VideoListViewModel;
import videorepo.VideoListViewModelFactory;

/**
 * Builds the train feature's dependency graph and injects its screens.
 */
public final class TrainComponent {

    /**
     * Each call returns an empty builder. Nothing is checked until build, except that each setter
     * rejects null straight away.
     */
    public static TrainComponentBuilder newBuilder() {
        return new TrainComponentBuilder();
    }

    public static final class TrainComponentBuilder {
        private TrainModule trainModule;
        private AppComponent appComponent;
        private NetComponent netComponent;

        /**
         * Private, so newBuilder is the only way to obtain a builder.
         */
        private TrainComponentBuilder() {}

        /**
         * Stores the AppComponent that is later read for the application instance and for the base
         * presenter. A null argument throws NullPointerException here, not at build, and a second
         * call simply replaces the first value.
         */
        public TrainComponentBuilder applicationModule(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Stores the NetComponent whose retrofit() feeds both API providers. The null and
         * overwrite rules are the same as in applicationModule.
         */
        public TrainComponentBuilder networkModule(NetComponent netComponent) {
            this.netComponent = Preconditions.checkNotNull(netComponent);
            return this;
        }

        /**
         * Optional. When it is never called, build creates a default TrainModule, so this is
         * needed only to supply a particular module instance.
         */
        public TrainComponentBuilder trainModule(TrainModule trainModule) {
            this.trainModule = Preconditions.checkNotNull(trainModule);
            return this;
        }

        /**
         * The default module is filled in before the checks, so only the two components can fail
         * here. A missing AppComponent or NetComponent throws IllegalStateException naming that
         * class. Each build creates a separate TrainComponentImpl with its own caches, so nothing
         * cached by one component is reused by another.
         */
        public TrainInjector build() {
            if (trainModule == null) {
                trainModule = new TrainModule();
            }
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
            return new TrainComponentImpl(trainModule, appComponent, netComponent);
        }
    }

    /**
     * Holds one provider per dependency, all assigned exactly once in initialize, which is why
     * these fields are not final. Providers wrapped in DoubleCheck return the same object on every
     * get. The others go to their factory on every get.
     */
    private static final class TrainComponentImpl implements TrainInjector {
        private Provider<TrainPlayViewModel> trainPlayViewModelProvider;
        private Provider<DownloadAdapter> downloadAdapterProvider;
        private Provider<DownloadViewModel> downloadViewModelProvider;
        private Provider<TrainThemeDetailViewModel> trainThemeDetailViewModelProvider;
        private Provider<TrainVoiceViewModel> trainVoiceViewModelProvider;
        private Provider<VideoRepoListViewModel> videoRepoListViewModelProvider;
        private Provider<TrainDocListViewModel> trainDocListViewModelProvider;
        private Provider<TrainCategoryPresenter> trainCategoryPresenterProvider;
        private Provider<TrainIdNameListPresenter> trainIdNameListPresenterProvider;
        private Provider<ChapterListViewModel> chapterListViewModelProvider;
        private Provider<DocListViewModel> docListViewModelProvider;
        private Provider<DocViewModel> docViewModelProvider;
        /**
         * Cached through DoubleCheck in initialize. As a result, all 14 activities injected by
         * this component receive the same LoginInfo object, and so do audioRepository(),
         * videoRequester() and downloadModel().
         */
        private Provider<LoginInfo> loginInfoProvider;
        private Provider<Retrofit> retrofitProvider;
        private Provider<TrainApi> trainApiProvider;
        private Provider<VoiceApi> mediaApiProvider;
        private Provider<BaseApplication> applicationProvider;
        private Provider<TrainRoomDatabase> trainRoomDatabaseProvider;
        private Provider<CachedMediaDao> cachedMediaDaoProvider;
        /**
         * Provider of DownloadModel, shared by eight consumers: task counts, audio play, video
         * playing, play records, the download adapter, downloads and both document lists.
         */
        private Provider<DownloadModel> offlineCacheRepositoryProvider;
        private Provider<TaskCountViewModel> taskCountViewModelProvider;
        private Provider<TrainTaskRepository> taskRepositoryProvider;
        private Provider<TrainHomeViewModel> trainHomeViewModelProvider;
        private Provider<AudioRepository> audioRepositoryProvider;
        private Provider<TrainVoiceListViewModel> trainVoiceListViewModelProvider;
        /**
         * Holds VoiceRequester instances. It feeds CollectionVideoListViewModel,
         * VideoListViewModel and VideoPlayingViewModel.
         */
        private Provider<VoiceRequester> videoRepositoryProvider;
        private Provider<CollectionVideoListViewModel> collectionVideoListViewModelProvider;
        private Provider<ThemeRepository> themeRepositoryProvider;
        private Provider<TrainThemeListViewModel> trainThemeListViewModelProvider;
        private Provider<TrainTaskListPresenter> trainTaskListPresenterProvider;
        private Provider<AudioListViewModel> audioListViewModelProvider;
        private Provider<VideoListViewModel> videoListViewModelProvider;
        /**
         * Holds VideoRequester instances and is passed only to the AudioPlayViewModel factory.
         */
        private Provider<VideoRequester> audioPlayRepositoryProvider;
        private Provider<TrainRequester> trainRepositoryProvider;
        private Provider<AudioPlayViewModel> audioPlayViewModelProvider;
        private Provider<VideoPlayingViewModel> playingViewModelProvider;
        private final TrainComponentImpl trainComponentImpl = this;
        /**
         * Kept because every presenter-binding inject method reads basePresenter() from it at
         * injection time rather than once at construction. The NetComponent, by contrast, is
         * reached only through RetrofitProvider.
         */
        private final AppComponent appComponent;

        /**
         * initialize runs inside the constructor, so the object returned by build is fully wired
         * before any inject method can be called.
         */
        private TrainComponentImpl(TrainModule trainModule, AppComponent appComponent, NetComponent netComponent) {
            this.appComponent = appComponent;
            initialize(trainModule, appComponent, netComponent);
        }

        /**
         * Order matters: each provider is built from fields assigned on earlier lines. A field
         * read before its assignment would still be null and would be passed along as null. The
         * DoubleCheck wrappers call their factories only on the first get, so the cached objects
         * are made lazily, at first use.
         */
        private void initialize(TrainModule trainModule, AppComponent appComponent, NetComponent netComponent) {
            // Five providers are wrapped in DoubleCheck: login info, the two APIs, the database
            // and its DAO. Each wrapper keeps its first result under thread-safe locking. For
            // example, ten activity injections in a row all read one LoginInfo instance.
            loginInfoProvider = DoubleCheck.provider(LoginInfoFactory.create(trainModule));
            // Not cached itself. Its only consumers here are the trainApi and mediaApi factories,
            // and both of those sit behind DoubleCheck.
            retrofitProvider = new RetrofitProvider(netComponent);
            trainApiProvider = DoubleCheck.provider(TrainServiceFactory.create(trainModule, retrofitProvider));
            mediaApiProvider = DoubleCheck.provider(VoiceServiceFactory.create(trainModule, retrofitProvider));
            // Application, database and DAO form a chain, each built from the provider before it.
            // The database and DAO are cached, while the application is fetched from AppComponent
            // on each get of this provider.
            applicationProvider = new ApplicationProvider(appComponent);
            trainRoomDatabaseProvider = DoubleCheck.provider(TrainRoomDatabaseFactory.create(trainModule, applicationProvider));
            cachedMediaDaoProvider = DoubleCheck.provider(TrainDaoFactory.create(trainModule, trainRoomDatabaseProvider));
            // Builds DownloadModel from the cached DAO and login info. downloadModel() below
            // constructs one from the same two inputs without going through this provider.
            offlineCacheRepositoryProvider = VoiceRepositoryFactory.create(cachedMediaDaoProvider, loginInfoProvider);
            taskCountViewModelProvider = TaskCountViewModelFactory.create(offlineCacheRepositoryProvider);
            // The task repository is the input to both TrainHomeViewModel and
            // TrainTaskListPresenter. It needs the train API and login info, but not the media
            // API.
            taskRepositoryProvider = TrainTaskRepositoryFactory.create(trainApiProvider, loginInfoProvider);
            trainHomeViewModelProvider = TrainHomeViewModelFactory.create(taskRepositoryProvider, loginInfoProvider);
            // Argument order here is login info, train API, media API, matching the constructor
            // call in audioRepository().
            audioRepositoryProvider = AudioRepositoryFactory.create(loginInfoProvider, trainApiProvider, mediaApiProvider);
            trainVoiceListViewModelProvider = TrainVoiceListViewModelFactory.create(audioRepositoryProvider);
            // Same three inputs in the same order as the audio repository, but producing
            // VoiceRequester.
            videoRepositoryProvider = VoiceRequesterProvider.create(loginInfoProvider, trainApiProvider, mediaApiProvider);
            collectionVideoListViewModelProvider = CollectionVideoListViewModelFactory.create(videoRepositoryProvider);
            themeRepositoryProvider = ThemeRepositoryFactory.create(loginInfoProvider, trainApiProvider);
            trainThemeListViewModelProvider = TrainThemeListViewModel_Factory.create(themeRepositoryProvider);
            trainTaskListPresenterProvider = TrainTaskListPresenterFactory.create(taskRepositoryProvider);
            audioListViewModelProvider = AudioListViewModelFactory.create(audioRepositoryProvider);
            videoListViewModelProvider = VideoListViewModelFactory.create(videoRepositoryProvider);
            // Takes the media API before the train API, unlike the two factories above, matching
            // the constructor call in videoRequester(). Arguments therefore have to be matched per
            // factory rather than copied between lines.
            audioPlayRepositoryProvider = VideoRequesterProvider.create(loginInfoProvider, mediaApiProvider, trainApiProvider);
            // The provider is stored in the field and also kept under its concrete factory type,
            // because AudioPlayViewModelFactory.create takes a TrainRequesterProvider. The cast
            // holds only while TrainRequesterProvider.create returns that class; otherwise
            // construction fails with ClassCastException.
            TrainRequesterProvider trainRepositoryFactory =
                    (TrainRequesterProvider) (trainRepositoryProvider = TrainRequesterProvider.create(trainApiProvider, loginInfoProvider));
            // AudioPlayViewModel draws on four providers: the audio repository, the VideoRequester
            // provider, the concrete TrainRequesterProvider from above, and DownloadModel. It is
            // the only consumer given the concrete factory type.
            audioPlayViewModelProvider = AudioPlayViewModelFactory.create(audioRepositoryProvider, audioPlayRepositoryProvider,
                    trainRepositoryFactory, offlineCacheRepositoryProvider);
            // The video-playing view model takes the VoiceRequester provider rather than the
            // VideoRequester one, together with TrainRequester and DownloadModel.
            playingViewModelProvider = PlayPresenterFactory.create(videoRepositoryProvider, trainRepositoryProvider,
                    offlineCacheRepositoryProvider);
            trainPlayViewModelProvider = TrainPlayViewModelFactory.create(trainRepositoryProvider, offlineCacheRepositoryProvider);
            // Same assign-and-cast pattern as for TrainRequesterProvider: the field holds the
            // provider, while DownloadViewModelFactory receives it typed as
            // DownloadAdapterFactory.
            DownloadAdapterFactory downloadAdapterFactory =
                    (DownloadAdapterFactory) (downloadAdapterProvider = DownloadAdapterFactory.create(offlineCacheRepositoryProvider));
            downloadViewModelProvider = DownloadViewModelFactory.create(offlineCacheRepositoryProvider, downloadAdapterFactory);
            // Four view models share the theme repository provider. Of them, only
            // TrainDocListViewModel also takes DownloadModel.
            trainThemeDetailViewModelProvider = TrainThemeDetailViewModel_Factory.create(themeRepositoryProvider);
            trainVoiceViewModelProvider = TrainVoiceViewModel_Factory.create(themeRepositoryProvider);
            videoRepoListViewModelProvider = VideoRepoListViewModel_Factory.create(themeRepositoryProvider);
            trainDocListViewModelProvider = TrainDocListViewModel_Factory.create(themeRepositoryProvider, offlineCacheRepositoryProvider);
            // Besides play and play-record, TrainRequesterProvider also feeds these two presenters
            // and the two document view models below.
            trainCategoryPresenterProvider = TrainCategoryPresenterFactory.create(trainRepositoryProvider);
            trainIdNameListPresenterProvider = TrainIdNameListPresenterFactory.create(trainRepositoryProvider);
            chapterListViewModelProvider = ChapterListViewModelFactory.create(audioRepositoryProvider);
            docListViewModelProvider = DocListViewModelFactory.create(trainRepositoryProvider, offlineCacheRepositoryProvider);
            docViewModelProvider = DocViewModelFactory.create(trainRepositoryProvider);
        }

        /**
         * The binder gets its own AudioRepository and VideoRequester, built on the spot
         * rather than obtained through the view-model providers. Only the cached login info and
         * APIs underneath are shared.
         */
        private AudioPlayBinder injectAudioPlayBinderMembers(AudioPlayBinder binder) {
            AudioPlayBinderHelper.setAudioRepository(binder, audioRepository());
            AudioPlayBinderHelper.setVideoRequester(binder, videoRequester());
            return binder;
        }

        /**
         * Fragments get two writes: the base presenter and a fresh ViewModelFactory, but no
         * LoginInfo. A null basePresenter() throws NullPointerException before the factory is set,
         * which leaves the fragment partly injected. The same sequence recurs in all 8 fragment
         * methods.
         */
        private AudioRepoListFragment injectAudioRepoListFragmentMembers(AudioRepoListFragment fragment) {
            FragmentPresenterBinder.bindPresenter(fragment, Preconditions.checkNotNullFromComponent(appComponent.basePresenter()));
            TrainBaseFragmentAccessor.setComponent(fragment, viewModelFactory());
            return fragment;
        }

        /**
         * Activities get three writes, in order: the base presenter, the cached LoginInfo and a
         * fresh ViewModelFactory. The same sequence recurs in all 14 activity methods, so changing
         * what activities receive means editing each of them.
         */
        private AudioRepoSearchActivity injectAudioRepoSearchActivityMembers(AudioRepoSearchActivity activity) {
            ActivityPresenterBinder.bindPresenter(activity, Preconditions.checkNotNullFromComponent(appComponent.basePresenter()));
            // Calls get on the DoubleCheck provider, so after the first injection this only
            // returns the cached object.
            TrainBaseActivityAccessor.setLoginInfo(activity, loginInfoProvider.get());
            TrainBaseActivityAccessor.setComponent(activity, viewModelFactory());
            return activity;
        }

        private CollectionAudioListActivity injectCollectionAudioListActivityMembers(CollectionAudioListActivity activity) {
            ActivityPresenterBinder.bindPresenter(activity, Preconditions.checkNotNullFromComponent(appComponent.basePresenter()));
            TrainBaseActivityAccessor.setLoginInfo(activity, loginInfoProvider.get());
            TrainBaseActivityAccessor.setComponent(activity, viewModelFactory());
            return activity;
        }

        private CollectionVideoListActivity injectCollectionVideoListActivityMembers(CollectionVideoListActivity activity) {
            ActivityPresenterBinder.bindPresenter(activity, Preconditions.checkNotNullFromComponent(appComponent.basePresenter()));
            TrainBaseActivityAccessor.setLoginInfo(activity, loginInfoProvider.get());
            TrainBaseActivityAccessor.setComponent(activity, viewModelFactory());
            return activity;
        }

        private DocActivity2 injectDocActivity2Members(DocActivity2 activity) {
            ActivityPresenterBinder.bindPresenter(activity, Preconditions.checkNotNullFromComponent(appComponent.basePresenter()));
            TrainBaseActivityAccessor.setLoginInfo(activity, loginInfoProvider.get());
            TrainBaseActivityAccessor.setComponent(activity, viewModelFactory());
            return activity;
        }

        /**
         * Receives a DownloadModel built directly rather than from offlineCacheRepositoryProvider,
         * plus an AudioRepository passed as its download config. Both are new on each call, so
         * every injected TrainServiceInit gets its own pair, while the cached DAO, LoginInfo and
         * APIs underneath are shared.
         */
        private TrainServiceInit injectTrainServiceInitMembers(TrainServiceInit trainServiceInit) {
            HolderFieldSetter.setDownloadModel(trainServiceInit, downloadModel());
            HolderFieldSetter.setDownloadConfig(trainServiceInit, audioRepository());
            return trainServiceInit;
        }

        private OfflineCacheActivity injectOfflineCacheActivityMembers(OfflineCacheActivity activity) {
            ActivityPresenterBinder.bindPresenter(activity, Preconditions.checkNotNullFromComponent(appComponent.basePresenter()));
            TrainBaseActivityAccessor.setLoginInfo(activity, loginInfoProvider.get());
            TrainBaseActivityAccessor.setComponent(activity, viewModelFactory());
            return activity;
        }

        private PlayingAudioActivity injectPlayingAudioActivityMembers(PlayingAudioActivity activity) {
            ActivityPresenterBinder.bindPresenter(activity, Preconditions.checkNotNullFromComponent(appComponent.basePresenter()));
            TrainBaseActivityAccessor.setLoginInfo(activity, loginInfoProvider.get());
            TrainBaseActivityAccessor.setComponent(activity, viewModelFactory());
            return activity;
        }

        private PlayingVideoActivity injectPlayingVideoActivityMembers(PlayingVideoActivity activity) {
            ActivityPresenterBinder.bindPresenter(activity, Preconditions.checkNotNullFromComponent(appComponent.basePresenter()));
            TrainBaseActivityAccessor.setLoginInfo(activity, loginInfoProvider.get());
            TrainBaseActivityAccessor.setComponent(activity, viewModelFactory());
            return activity;
        }

        private TaskCateListActivity injectTaskCateListActivityMembers(TaskCateListActivity activity) {
            ActivityPresenterBinder.bindPresenter(activity, Preconditions.checkNotNullFromComponent(appComponent.basePresenter()));
            TrainBaseActivityAccessor.setLoginInfo(activity, loginInfoProvider.get());
            TrainBaseActivityAccessor.setComponent(activity, viewModelFactory());
            return activity;
        }

        private TrainDocListFragment injectTrainDocListFragmentMembers(TrainDocListFragment fragment) {
            FragmentPresenterBinder.bindPresenter(fragment, Preconditions.checkNotNullFromComponent(appComponent.basePresenter()));
            TrainBaseFragmentAccessor.setComponent(fragment, viewModelFactory());
            return fragment;
        }

        private TrainHomeActivity injectTrainHomeActivityMembers(TrainHomeActivity activity) {
            ActivityPresenterBinder.bindPresenter(activity, Preconditions.checkNotNullFromComponent(appComponent.basePresenter()));
            TrainBaseActivityAccessor.setLoginInfo(activity, loginInfoProvider.get());
            TrainBaseActivityAccessor.setComponent(activity, viewModelFactory());
            return activity;
        }

        private TrainHomeTaskFragment injectTrainHomeTaskFragmentMembers(TrainHomeTaskFragment fragment) {
            FragmentPresenterBinder.bindPresenter(fragment, Preconditions.checkNotNullFromComponent(appComponent.basePresenter()));
            TrainBaseFragmentAccessor.setComponent(fragment, viewModelFactory());
            return fragment;
        }

        private TrainPlayRecordFragment injectTrainPlayRecordFragmentMembers(TrainPlayRecordFragment fragment) {
            FragmentPresenterBinder.bindPresenter(fragment, Preconditions.checkNotNullFromComponent(appComponent.basePresenter()));
            TrainBaseFragmentAccessor.setComponent(fragment, viewModelFactory());
            return fragment;
        }

        private TrainingTaskListActivity injectTrainingTaskListActivityMembers(TrainingTaskListActivity activity) {
            ActivityPresenterBinder.bindPresenter(activity, Preconditions.checkNotNullFromComponent(appComponent.basePresenter()));
            TrainBaseActivityAccessor.setLoginInfo(activity, loginInfoProvider.get());
            TrainBaseActivityAccessor.setComponent(activity, viewModelFactory());
            return activity;
        }

        private TrainingTaskSearchActivity injectTrainingTaskSearchActivityMembers(TrainingTaskSearchActivity activity) {
            ActivityPresenterBinder.bindPresenter(activity, Preconditions.checkNotNullFromComponent(appComponent.basePresenter()));
            TrainBaseActivityAccessor.setLoginInfo(activity, loginInfoProvider.get());
            TrainBaseActivityAccessor.setComponent(activity, viewModelFactory());
            return activity;
        }

        private TrainingThemeAudioListFragment injectTrainingThemeAudioListFragmentMembers(TrainingThemeAudioListFragment fragment) {
            FragmentPresenterBinder.bindPresenter(fragment, Preconditions.checkNotNullFromComponent(appComponent.basePresenter()));
            TrainBaseFragmentAccessor.setComponent(fragment, viewModelFactory());
            return fragment;
        }

        private TrainingThemeDetailActivity injectTrainingThemeDetailActivityMembers(TrainingThemeDetailActivity activity) {
            ActivityPresenterBinder.bindPresenter(activity, Preconditions.checkNotNullFromComponent(appComponent.basePresenter()));
            TrainBaseActivityAccessor.setLoginInfo(activity, loginInfoProvider.get());
            TrainBaseActivityAccessor.setComponent(activity, viewModelFactory());
            return activity;
        }

        private TrainingThemeDocListFragment injectTrainingThemeDocListFragmentMembers(TrainingThemeDocListFragment fragment) {
            FragmentPresenterBinder.bindPresenter(fragment, Preconditions.checkNotNullFromComponent(appComponent.basePresenter()));
            TrainBaseFragmentAccessor.setComponent(fragment, viewModelFactory());
            return fragment;
        }

        private TrainingThemeListActivity injectTrainingThemeListActivityMembers(TrainingThemeListActivity activity) {
            ActivityPresenterBinder.bindPresenter(activity, Preconditions.checkNotNullFromComponent(appComponent.basePresenter()));
            TrainBaseActivityAccessor.setLoginInfo(activity, loginInfoProvider.get());
            TrainBaseActivityAccessor.setComponent(activity, viewModelFactory());
            return activity;
        }

        private TrainingThemeVideoListFragment injectTrainingThemeVideoListFragmentMembers(TrainingThemeVideoListFragment fragment) {
            FragmentPresenterBinder.bindPresenter(fragment, Preconditions.checkNotNullFromComponent(appComponent.basePresenter()));
            TrainBaseFragmentAccessor.setComponent(fragment, viewModelFactory());
            return fragment;
        }

        private VideoRepoListFragment injectVideoRepoListFragmentMembers(VideoRepoListFragment fragment) {
            FragmentPresenterBinder.bindPresenter(fragment, Preconditions.checkNotNullFromComponent(appComponent.basePresenter()));
            TrainBaseFragmentAccessor.setComponent(fragment, viewModelFactory());
            return fragment;
        }

        private VideoRepoSearchActivity injectVideoRepoSearchActivityMembers(VideoRepoSearchActivity activity) {
            ActivityPresenterBinder.bindPresenter(activity, Preconditions.checkNotNullFromComponent(appComponent.basePresenter()));
            TrainBaseActivityAccessor.setLoginInfo(activity, loginInfoProvider.get());
            TrainBaseActivityAccessor.setComponent(activity, viewModelFactory());
            return activity;
        }

        /**
         * Keys are the view-model classes and values are the providers above: 21 entries, the same
         * types ViewModelModule lists. The 21 is only an initial size hint, so adding an entry
         * works without changing it. The raw (Provider) casts are needed because
         * Provider<TaskCountViewModel> is not a Provider<ViewModel> in Java generics; they compile
         * with unchecked warnings and nothing checks them at run time.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(21)
                    .put(TaskCountViewModel.class, (Provider) taskCountViewModelProvider)
                    .put(TrainHomeViewModel.class, (Provider) trainHomeViewModelProvider)
                    .put(TrainVoiceListViewModel.class, (Provider) trainVoiceListViewModelProvider)
                    .put(CollectionVideoListViewModel.class, (Provider) collectionVideoListViewModelProvider)
                    .put(TrainThemeListViewModel.class, (Provider) trainThemeListViewModelProvider)
                    .put(TrainTaskListPresenter.class, (Provider) trainTaskListPresenterProvider)
                    .put(AudioListViewModel.class, (Provider) audioListViewModelProvider)
                    .put(VideoListViewModel.class, (Provider) videoListViewModelProvider)
                    .put(AudioPlayViewModel.class, (Provider) audioPlayViewModelProvider)
                    .put(VideoPlayingViewModel.class, (Provider) playingViewModelProvider)
                    .put(TrainPlayViewModel.class, (Provider) trainPlayViewModelProvider)
                    .put(DownloadViewModel.class, (Provider) downloadViewModelProvider)
                    .put(TrainThemeDetailViewModel.class, (Provider) trainThemeDetailViewModelProvider)
                    .put(TrainVoiceViewModel.class, (Provider) trainVoiceViewModelProvider)
                    .put(VideoRepoListViewModel.class, (Provider) videoRepoListViewModelProvider)
                    .put(TrainDocListViewModel.class, (Provider) trainDocListViewModelProvider)
                    .put(TrainCategoryPresenter.class, (Provider) trainCategoryPresenterProvider)
                    .put(TrainIdNameListPresenter.class, (Provider) trainIdNameListPresenterProvider)
                    .put(ChapterListViewModel.class, (Provider) chapterListViewModelProvider)
                    .put(DocListViewModel.class, (Provider) docListViewModelProvider)
                    .put(DocViewModel.class, (Provider) docViewModelProvider)
                    .build();
        }

        /**
         * Builds a new map and a new ViewModelFactory on every call. Each injected screen
         * therefore has its own factory object, while the providers inside, and whatever they
         * cache, are shared by all screens.
         */
        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(viewModelProviders());
        }

        /**
         * Each call constructs a new VideoRequester from the cached login info and APIs, with the
         * media API before the train API, as in the VideoRequesterProvider wiring.
         */
        private VideoRequester videoRequester() {
            return new VideoRequester(loginInfoProvider.get(), mediaApiProvider.get(), trainApiProvider.get());
        }

        /**
         * Also a new instance per call. Here the train API comes before the media API, the reverse
         * of VideoRequester above.
         */
        private AudioRepository audioRepository() {
            return new AudioRepository(loginInfoProvider.get(), trainApiProvider.get(), mediaApiProvider.get());
        }

        /**
         * Each call constructs a new DownloadModel from the same cached DAO and LoginInfo that
         * offlineCacheRepositoryProvider receives.
         */
        private DownloadModel downloadModel() {
            return new DownloadModel(cachedMediaDaoProvider.get(), loginInfoProvider.get());
        }

        /**
         * Each public inject method forwards to its private counterpart and drops the returned
         * value, which is the same object that was passed in.
         */
        @Override
        public void injectTrainDocListFragment(TrainDocListFragment fragment) {
            injectTrainDocListFragmentMembers(fragment);
        }

        @Override
        public void injectTaskCateListActivity(TaskCateListActivity activity) {
            injectTaskCateListActivityMembers(activity);
        }

        @Override
        public void injectVideoRepoListFragment(VideoRepoListFragment fragment) {
            injectVideoRepoListFragmentMembers(fragment);
        }

        @Override
        public void injectAudioRepoSearchActivity(AudioRepoSearchActivity activity) {
            injectAudioRepoSearchActivityMembers(activity);
        }

        @Override
        public void injectOfflineCacheActivity(OfflineCacheActivity activity) {
            injectOfflineCacheActivityMembers(activity);
        }

        @Override
        public void injectTrainingThemeDetailActivity(TrainingThemeDetailActivity activity) {
            injectTrainingThemeDetailActivityMembers(activity);
        }

        /**
         * One of two targets, with TrainServiceInit, that receive no presenter, LoginInfo or
         * ViewModelFactory; it gets only the two repositories.
         */
        @Override
        public void injectAudioPlayBinder(AudioPlayBinder binder) {
            injectAudioPlayBinderMembers(binder);
        }

        @Override
        public void injectVideoRepoSearchActivity(VideoRepoSearchActivity activity) {
            injectVideoRepoSearchActivityMembers(activity);
        }

        @Override
        public void injectTrainingThemeAudioListFragment(TrainingThemeAudioListFragment fragment) {
            injectTrainingThemeAudioListFragmentMembers(fragment);
        }

        @Override
        public void injectTrainServiceInit(TrainServiceInit trainServiceInit) {
            injectTrainServiceInitMembers(trainServiceInit);
        }

        @Override
        public void injectTrainPlayRecordFragment(TrainPlayRecordFragment fragment) {
            injectTrainPlayRecordFragmentMembers(fragment);
        }

        @Override
        public void injectDocActivity2(DocActivity2 activity) {
            injectDocActivity2Members(activity);
        }

        @Override
        public void injectTrainingThemeDocListFragment(TrainingThemeDocListFragment fragment) {
            injectTrainingThemeDocListFragmentMembers(fragment);
        }

        @Override
        public void injectTrainingTaskSearchActivity(TrainingTaskSearchActivity activity) {
            injectTrainingTaskSearchActivityMembers(activity);
        }

        @Override
        public void injectPlayingAudioActivity(PlayingAudioActivity activity) {
            injectPlayingAudioActivityMembers(activity);
        }

        @Override
        public void injectTrainingThemeVideoListFragment(TrainingThemeVideoListFragment fragment) {
            injectTrainingThemeVideoListFragmentMembers(fragment);
        }

        @Override
        public void injectTrainingTaskListActivity(TrainingTaskListActivity activity) {
            injectTrainingTaskListActivityMembers(activity);
        }

        @Override
        public void injectCollectionVideoListActivity(CollectionVideoListActivity activity) {
            injectCollectionVideoListActivityMembers(activity);
        }

        @Override
        public void injectTrainHomeActivity(TrainHomeActivity activity) {
            injectTrainHomeActivityMembers(activity);
        }

        @Override
        public void injectPlayingVideoActivity(PlayingVideoActivity activity) {
            injectPlayingVideoActivityMembers(activity);
        }

        @Override
        public void injectAudioRepoListFragment(AudioRepoListFragment fragment) {
            injectAudioRepoListFragmentMembers(fragment);
        }

        @Override
        public void injectCollectionAudioListActivity(CollectionAudioListActivity activity) {
            injectCollectionAudioListActivityMembers(activity);
        }

        @Override
        public void injectTrainHomeTaskFragment(TrainHomeTaskFragment fragment) {
            injectTrainHomeTaskFragmentMembers(fragment);
        }

        @Override
        public void injectTrainingThemeListActivity(TrainingThemeListActivity activity) {
            injectTrainingThemeListActivityMembers(activity);
        }

        /**
         * Adapts NetComponent.retrofit() to a Provider. It does not cache, so each get asks the
         * NetComponent again, and a null result throws NullPointerException through
         * checkNotNullFromComponent.
         */
        private static final class RetrofitProvider implements Provider<Retrofit> {
            private final NetComponent netComponent;

            RetrofitProvider(NetComponent netComponent) {
                this.netComponent = netComponent;
            }

            @Override
            public Retrofit get() {
                return Preconditions.checkNotNullFromComponent(netComponent.retrofit());
            }
        }

        /**
         * Same adapter shape for AppComponent.application(): uncached, and a null application
         * throws NullPointerException. Its only consumer here is the DoubleCheck-wrapped database
         * factory.
         */
        private static final class ApplicationProvider implements Provider<BaseApplication> {
            private final AppComponent appComponent;

            ApplicationProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public BaseApplication get() {
                return Preconditions.checkNotNullFromComponent(appComponent.application());
            }
        }
    }
}
