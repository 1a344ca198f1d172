/*
 * Lists the injection entry points that the train feature's screens and services call on the
 * object returned by TrainComponent's builder. Each method takes one target and returns nothing;
 * TrainComponentImpl implements each one by writing dependencies into that target. Activities
 * receive a base presenter, LoginInfo and a ViewModelFactory, fragments receive the presenter and
 * factory, and the two non-screen targets receive repositories.
 */
package com.evdevex.zhuike.train.di;

import app.presenter2.TrainServiceInit;

import com.evdevex.zhuike.train.ui.TrainHomeActivity;
import com.evdevex.zhuike.train.ui.play.PlayingAudioActivity;
import com.evdevex.zhuike.train.ui.play.PlayingVideoActivity;
import com.evdevex.zhuike.train.ui.play.doc.DocActivity2;
import com.evdevex.zhuike.train.ui.play.doc.TrainDocListFragment;
import com.evdevex.zhuike.train.ui.play.offline.OfflineCacheActivity;
import com.evdevex.zhuike.train.ui.play.record.TrainPlayRecordFragment;
import com.evdevex.zhuike.train.ui.play.service.AudioPlayBinder;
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

/**
 * 24 methods, one per target type. A new target needs a method here and a matching implementation
 * in TrainComponentImpl, or that class no longer compiles.
 */
public interface TrainInjector {

    /**
     * Fragment targets such as this one get no LoginInfo, unlike the activity methods.
     */
    void injectTrainDocListFragment(TrainDocListFragment fragment);

    void injectTaskCateListActivity(TaskCateListActivity activity);

    void injectVideoRepoListFragment(VideoRepoListFragment fragment);

    void injectAudioRepoSearchActivity(AudioRepoSearchActivity activity);

    void injectOfflineCacheActivity(OfflineCacheActivity activity);

    void injectTrainingThemeDetailActivity(TrainingThemeDetailActivity activity);

    /**
     * Sets an AudioRepository and a VideoRequester on the binder, each a new instance on every
     * call.
     */
    void injectAudioPlayBinder(AudioPlayBinder binder);

    void injectVideoRepoSearchActivity(VideoRepoSearchActivity activity);

    void injectTrainingThemeAudioListFragment(TrainingThemeAudioListFragment fragment);

    /**
     * Sets a fresh DownloadModel and an AudioRepository on the target, with no presenter or
     * view-model factory.
     */
    void injectTrainServiceInit(TrainServiceInit trainServiceInit);

    void injectTrainPlayRecordFragment(TrainPlayRecordFragment fragment);

    void injectDocActivity2(DocActivity2 activity);

    void injectTrainingThemeDocListFragment(TrainingThemeDocListFragment fragment);

    void injectTrainingTaskSearchActivity(TrainingTaskSearchActivity activity);

    void injectPlayingAudioActivity(PlayingAudioActivity activity);

    void injectTrainingThemeVideoListFragment(TrainingThemeVideoListFragment fragment);

    void injectTrainingTaskListActivity(TrainingTaskListActivity activity);

    void injectCollectionVideoListActivity(CollectionVideoListActivity activity);

    void injectTrainHomeActivity(TrainHomeActivity activity);

    void injectPlayingVideoActivity(PlayingVideoActivity activity);

    void injectAudioRepoListFragment(AudioRepoListFragment fragment);

    void injectCollectionAudioListActivity(CollectionAudioListActivity activity);

    void injectTrainHomeTaskFragment(TrainHomeTaskFragment fragment);

    void injectTrainingThemeListActivity(TrainingThemeListActivity activity);
}
