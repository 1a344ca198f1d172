/*
 * Hosts the video player for a training screen. It watches the current video in the
 * activity-scoped view model, looks up that video's offline cache and loads either the finished
 * download or the online streams into the player. A separate offline-cache LiveData from the view
 * model plays a cached entry directly. Any seek time held in the view model is applied once the
 * player is prepared. The fragment also toggles fullscreen by requesting landscape or portrait
 * orientation, resizes the player on configuration changes, ties playback to pause, resume and
 * destroy, and reports the playback position on back press.
 */
package com.evdevex.zhuike.marketing.ui.module.more.trainingonline.play;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import app.data.dao.OfflineCacheManager;
import app.databinding.FragmentTrainingPlayVideoBinding;
import app.download2.VideoProgressReporter;
import app.help.MvpView;
import app.injection.FragmentInjector;
import app.livedata.DensityUtil;

import com.evdevex.library.base.LibraryApplication;
import com.evdevex.videoplayer.tencentplayer.MediaController;
import com.evdevex.videoplayer.tencentplayer.SuperVideoPlayer;
import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingVideo;
import com.evdevex.zhuike.marketing.data.model.entity.local.OfflineCache;
import com.evdevex.zhuike.marketing.ui.base.BaseFragment;
import com.evdevex.zhuike.marketing.ui.base.ZhuiKe;

import java.util.ArrayList;
import java.util.Collections;

public class TrainingPlayVideoFragment extends BaseFragment<VideoProgressReporter, MvpView> {
    /**
     * Kept across view recreation: onCreateView inflates only while this is null, so the same
     * player view is reused.
     */
    private FragmentTrainingPlayVideoBinding binding;

    private TrainingPlayActivity.TrainingPlayViewModel viewModel;
    /**
     * The cache LiveData currently observed. It is replaced whenever the current video changes, so
     * only one cache source drives the player.
     */
    private LiveData<? extends OfflineCache> currentCacheSource;
    /**
     * Looked up from the application component when the fragment is constructed, so
     * LibraryApplication.application must already be a ZhuiKe at that point.
     */
    private final OfflineCacheManager fragmentComponent =((ZhuiKe) LibraryApplication.application).applicationComponent().appDatabase().offlineCacheManager();
    @Override
    protected void injectComponent(FragmentInjector component) {
        component.injectTrainingPlayVideoFragment(this);
    }

    // Leaves fullscreen first; otherwise reports the current playback position.
    public boolean handleBackPress() {
        // When the player is in fullscreen, back returns to portrait and shrinks the player, and
        // returning true consumes the press.
        if (binding.videoPlayer.getPageType() == MediaController.PageType.EXPAND) {
            requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            binding.videoPlayer.setPageType(MediaController.PageType.SHRINK);
            return true;
        }
        TrainingVideo value = viewModel.getCurrentVideo().getValue();
        if (value != null) {
            // The playback time is scaled by 1000 before truncating to int, so 12.5 reports 12500.
            int playTime = (int) (binding.videoPlayer.getTxplayer().getCurrentPlaybackTime() * 1000);
            presenter.reportProgress(value, playTime);
        }
        // Returning false tells the caller that the press was not consumed.
        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // There is nothing to resize when the player view is absent.
        if(binding.videoPlayer == null){
            return;
        }
        FragmentActivity activity = requireActivity();
        Window window = activity.getWindow();
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        // Orientation is read from the fragment's current resources rather than from newConfig.
        // Landscape hides the status bar and stretches the player to the full display size.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
            );
            window.getDecorView().invalidate();
            float width = dm.widthPixels;
            float height =dm.heightPixels;
            binding.videoPlayer.getLayoutParams().height = (int) (height);
            binding.videoPlayer.getLayoutParams().width = (int) (width);
        } else if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
            // Portrait clears the fullscreen flag through the attributes and clears
            // layout-no-limits, then restores a full-width player 200dp high.
            WindowManager.LayoutParams attrs = window.getAttributes();
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.setAttributes(attrs);
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            float width = dm.widthPixels;
            float height = DensityUtil.dpToPx(200.0F);
            binding.videoPlayer.getLayoutParams().height = (int) (height);
            binding.videoPlayer.getLayoutParams().width = (int) (width);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_training_play_video, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // The player is released only here, matching how binding is kept until the fragment itself
        // is destroyed.
        binding.videoPlayer.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.videoPlayer.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.videoPlayer.resume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so the fragment shares the current video, the offline cache and
        // the seek time with the activity.
        viewModel = ViewModelProviders.of(requireActivity()).get(TrainingPlayActivity.TrainingPlayViewModel.class);
        viewModel.getCurrentVideo().observe(getViewLifecycleOwner(), this::observeOfflineCache);

        viewModel.getOfflineCache().observe(getViewLifecycleOwner(), this::playCachedVideo);

        binding.videoPlayer.setVideoPlayCallback(new SuperVideoPlayer.VideoPlayCallback() {
            @Override
            public void onPlayFinish() {

            }

            @Override
            public void onPrepared() {
                // A seek time in the view model is applied each time a video is prepared. A null
                // value leaves the position wherever the player put it.
                Integer value = viewModel.getSeekTime().getValue();
                if (value != null){
                    binding.videoPlayer.seekTo(value);
                }

            }

            @Override
            public void onSwitchPageType() {
                Activity mActivity = requireActivity();
                // The toggle follows the orientation last requested, not the orientation the
                // device reports.
                if (mActivity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    binding.videoPlayer.setPageType(MediaController.PageType.SHRINK);
                } else {
                    mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    binding.videoPlayer.setPageType(MediaController.PageType.EXPAND);
                }
            }
        });

    }

    private void observeOfflineCache(TrainingVideo item){
        if (item != null) {
            // Removing the previous source's observers first stops an older video's cache from
            // reloading the player after a switch.
            if (currentCacheSource != null) {
                currentCacheSource.removeObservers(getViewLifecycleOwner());
            }
            currentCacheSource = fragmentComponent.getCacheByVideo(item);
            // Each cache emission reloads the player, so a download that finishes during viewing
            // switches playback to the local copy.
            currentCacheSource.observe(getViewLifecycleOwner(), offlineCache -> loadStream(item, offlineCache));
        }
    }

    private void loadStream(TrainingVideo item, OfflineCache offlineCache){
        // Only a completed download plays locally. A missing or partial cache falls back to all of
        // the video's streams.
        if (offlineCache != null && offlineCache.isDownloadComplete()){
            binding.videoPlayer.loadVideos(new ArrayList<>(Collections.singletonList(offlineCache)));
        }else {
            binding.videoPlayer.loadVideos(new ArrayList<>(item.stream));
        }
    }

    private void playCachedVideo(OfflineCache offlineCache){
        // A null cache is ignored, which leaves whatever the player already has loaded.
        if (offlineCache != null){
            binding.videoPlayer.loadVideos(new ArrayList<>(Collections.singletonList(offlineCache)));
        }
    }
}
