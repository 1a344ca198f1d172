/*
 * Plays one online training item, video or audio, from its stream or its offline copy. The
 * generateIntent overloads pack ID, CID and TITLE, and the fuller forms add TYPE, TYPES and the
 * VIDEO or CACHE parcel. onCreate passes the ids and type to the presenter, seeds the shared
 * TrainingPlayViewModel from the extras, adds the matching player fragment and fetches the
 * training detail. The presenter answers through showItem or showDetail, which keep the detail
 * that downloadCurrent needs. When the screen finishes, it leaves a float window that can reopen
 * the same training.
 */
package com.evdevex.zhuike.marketing.ui.module.more.trainingonline.play;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingDetail;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingVideo;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingVoice;
import com.evdevex.zhuike.marketing.data.model.entity.local.OfflineCache;
import com.evdevex.zhuike.marketing.ui.base.BaseActivity;
import com.evdevex.zhuike.train.ui.play.doc.DocActivity2;

import app.databinding.TrainingPlayBinding;
import app.download2.DownloadManager;
import app.download2.TrainingFloatWindow;
import app.injection.ActivityInjector;

/**
 * 在线培训播放: plays one training video or audio (or its offline copy) with the course's detail;
 * the player fragment and this screen share TrainingPlayViewModel.
 */
public final class TrainingPlayActivity extends BaseActivity<TrainingPlayPresenter, TrainingPlayPresenter.TrainingPlayView>
        implements TrainingPlayPresenter.TrainingPlayView {
    /**
     * Filled by the injector; this class never sets it.
     */
    public LoginInfo loginInfo;
    private TrainingPlayBinding binding;
    private TrainingPlayViewModel viewModel;
    private TrainingPlayVideoFragment videoFragment;
    private TrainingDetail detail;

    /** State shared with the player fragments. */
    public static final class TrainingPlayViewModel extends ViewModel {
        /**
         * The video to play; the audio fragment observes it and starts playback when it is set.
         */
        private final MutableLiveData<TrainingVideo> currentVideo = new MutableLiveData<>();
        /**
         * An offline copy to play instead; the audio fragment plays it only once its download is
         * complete.
         */
        private final MutableLiveData<OfflineCache> offlineCache = new MutableLiveData<>();
        /**
         * Start position in milliseconds, applied when the player is prepared; it stays unset when
         * the intent has no SEEK_TIME.
         */
        private final MutableLiveData<Integer> seekTime = new MutableLiveData<>();

        public MutableLiveData<TrainingVideo> getCurrentVideo() {
            return currentVideo;
        }

        public MutableLiveData<OfflineCache> getOfflineCache() {
            return offlineCache;
        }

        public MutableLiveData<Integer> getSeekTime() {
            return seekTime;
        }
    }

    public static Intent generateIntent(Context context, TrainingVideo video, String types) {
        // Documents skip this screen and carry only their path and id, so TYPES is dropped for
        // them.
        if (video.isDocumentType()) {
            // A document is not played: it opens in the train module's document viewer, as its document lists open one.
            return new Intent(context, DocActivity2.class).putExtra("Path", video.path()).putExtra("Id", video.videoid);
        }
        // Builds the base intent and adds the whole video parcel, which onCreate puts into the
        // view model.
        return generateIntent(context, video.videoid, video.cid, video.getTitle())
                .putExtra("TYPE", video.matter_type).putExtra("VIDEO", video).putExtra("TYPES", types);
    }

    public static Intent generateIntent(Context context, String id, String cid, String title) {
        return new Intent(context, TrainingPlayActivity.class).putExtra("ID", id).putExtra("CID", cid).putExtra("TITLE", title);
    }

    /**
     * The cache's file name serves as the title, and the same cache parcel is what onDestroy hands
     * to the float window.
     */
    public static Intent generateIntent(Context context, OfflineCache cache, String types) {
        return generateIntent(context, cache.trainVideoId, cache.trainVideoCid, cache.fileName)
                .putExtra("TYPE", cache.matterType).putExtra("CACHE", cache).putExtra("TYPES", types);
    }

    @Override
    protected void injectComponent(ActivityInjector component) {
        component.injectTrainingPlay(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The player is open again: the float window that led back here goes.
        TrainingFloatWindow.INSTANCE.dismissIfAttached();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_training_play);
        setTitle(getIntent().getStringExtra("TITLE"));
        viewModel = ViewModelProviders.of(this).get(TrainingPlayViewModel.class);
        String type = getIntent().getStringExtra("TYPE");
        presenter.setTrainingId(getIntent().getStringExtra("ID"));
        presenter.setCourseId(getIntent().getStringExtra("CID"));
        presenter.setMediaType(type);
        // SEEK_TIME is in seconds and is stored in milliseconds, so 90 becomes 90000; zero or a
        // negative value starts from the beginning.
        int seekTime = getIntent().getIntExtra("SEEK_TIME", 0);
        if (seekTime > 0) {
            viewModel.getSeekTime().setValue(seekTime * 1000);
        }
        boolean voice = TrainingVideo.MatterType.VOICE.equals(type);
        // Fragments are added only on a fresh start; after recreation the manager restores the
        // existing one, and only the video fragment is looked up again because back handling needs
        // it.
        if (savedInstanceState == null) {
            // Any type other than VOICE, including none, gets the video player.
            Fragment fragment = voice ? new TrainingPlayAudioFragment() : (videoFragment = new TrainingPlayVideoFragment());
            getSupportFragmentManager().beginTransaction().add(binding.playerContainer.getId(), fragment).commit();
        } else if (!voice) {
            videoFragment = (TrainingPlayVideoFragment) getSupportFragmentManager().findFragmentById(binding.playerContainer.getId());
        }
        TrainingVideo video = getIntent().getParcelableExtra("VIDEO");
        if (video != null) {
            viewModel.getCurrentVideo().setValue(video);
        }
        OfflineCache cache = getIntent().getParcelableExtra("CACHE");
        if (cache != null) {
            viewModel.getOfflineCache().setValue(cache);
        }
        // A tap before the detail has arrived does nothing; see downloadCurrent.
        binding.playerControls.downloadIcon.setOnClickListener(v -> downloadCurrent());
        // A training's audio, like its video, is a training item: its detail comes from train/detail, not from the
        // voice module's detail (fetchVoice), which knows no training.
        presenter.fetchDetail();
    }

    /** Caches the playing video offline (DownloadManager) once the training detail has arrived. */
    private void downloadCurrent() {
        TrainingVideo video = viewModel.getCurrentVideo().getValue();
        if (detail != null && video != null) {
            // The first stream entry is passed when there is one, otherwise null.
            DownloadManager.INSTANCE.startDownload(this, detail, video,
                    video.stream == null || video.stream.isEmpty() ? null : video.stream.get(0), getIntent().getStringExtra("TYPES"));
        }
    }

    @Override
    public void showItem(TrainingDetail item) {
        // showItem and showDetail both keep and bind the detail, so either presenter callback
        // enables downloading.
        this.detail = item;
        binding.setTrainingDetail(item);
    }

    @Override
    public void showDetail(TrainingDetail detail) {
        this.detail = detail;
        binding.setTrainingDetail(detail);
    }

    @Override
    public void showVoice(TrainingVoice trainingVoice) {
        // Only the title is updated from a voice response.
        hideLoading();
        binding.titleText.setText(trainingVoice.getTitle());
    }

    @Override
    public void showError() {
        showToast("加载失败");
    }

    @Override
    public void onBackPressed() {
        // The video fragment may consume the back press; with the audio player videoFragment is
        // null and back falls straight through.
        if (videoFragment != null && videoFragment.handleBackPress()) {
            return;
        }
        super.onBackPressed();
    }

    /** Leaving the player leaves a float window that reopens this training (TrainingFloatWindow). */
    @Override
    protected void onDestroy() {
        // Only a real finish shows the float window; a configuration change destroys the screen
        // without finishing and shows none.
        if (isFinishing()) {
            TrainingFloatWindow.INSTANCE.show(this, getIntent().getStringExtra("ID"), getIntent().getStringExtra("CID"),
                    getIntent().getStringExtra("TITLE"), getIntent().getParcelableExtra("CACHE"));
        }
        super.onDestroy();
    }
}
