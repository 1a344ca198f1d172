/*
 * Plays the training audio named in the activity's shared view model and keeps a seek bar and time
 * labels in step with it. Setting the current video, or a complete offline cache, calls play,
 * which resets the one MediaPlayer and prepares it asynchronously. onPrepared then sets the bar's
 * range, applies any saved seek position and starts playback. A main-thread tick refreshes the
 * progress every 500 ms while prepared, and onPause pauses playback and reports the position
 * through the presenter. The player lives until onDestroy, while the tick stops with the view.
 */
package com.evdevex.zhuike.marketing.ui.module.more.trainingonline.play;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.TrainingVideo;
import com.evdevex.zhuike.marketing.ui.base.BaseFragment;

import java.io.IOException;
import java.util.Locale;

import app.databinding.FragmentTrainingPlayAudioBinding;
import app.download2.VideoProgressReporter;
import app.help.MvpView;
import app.injection.FragmentInjector;

/**
 * 在线培训音频: plays the current training audio (or its offline file) with a seek bar, and
 * reports the position when paused.
 */
public class TrainingPlayAudioFragment extends BaseFragment<VideoProgressReporter, MvpView> implements MediaPlayer.OnPreparedListener {
    private FragmentTrainingPlayAudioBinding binding;
    private TrainingPlayActivity.TrainingPlayViewModel viewModel;
    private final MediaPlayer player = new MediaPlayer();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * False between a reset and onPrepared; it guards every call that needs a prepared player.
     */
    private boolean prepared;

    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            if (prepared) {
                // Position in milliseconds, matching the bar's maximum, which is set to the
                // duration.
                binding.progressSeek.setProgress(player.getCurrentPosition());
                binding.currentTime.setText(formatTime(player.getCurrentPosition()));
                // Percent played; the divisor is at least 1, so a zero duration gives 0 instead of
                // dividing by zero, and 30000 of 120000 ms gives 25.
                binding.musicProgress.setValue(player.getCurrentPosition() * 100f / Math.max(1, player.getDuration()));
            }
            // Reschedules itself whatever the state, so it runs until onDestroyView removes it.
            handler.postDelayed(this, 500);
        }
    };

    @Override
    protected void injectComponent(FragmentInjector component) {
        component.injectTrainingPlayAudioFragment(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_training_play_audio, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = ViewModelProviders.of(requireActivity()).get(TrainingPlayActivity.TrainingPlayViewModel.class);
        player.setOnPreparedListener(this);
        viewModel.getCurrentVideo().observe(getViewLifecycleOwner(), video -> {
            if (video != null) {
                binding.titleText.setText(video.getTitle());
                play(video.url);
            }
        });
        // Each play call resets the player, so the last source delivered is the one that plays.
        viewModel.getOfflineCache().observe(getViewLifecycleOwner(), cache -> {
            if (cache != null && cache.isDownloadComplete()) {
                play(cache.getFile().getPath());
            }
        });
        binding.coverView.setOnClickListener(v -> {
            // A tap while the player is still preparing does nothing.
            if (player.isPlaying()) {
                player.pause();
            } else if (prepared) {
                player.start();
            }
        });
        binding.progressSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek; the tick's own setProgress calls arrive with fromUser
                // false.
                if (fromUser && prepared) {
                    player.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        handler.post(progressTick);
    }

    private void play(String source) {
        player.reset();
        // Cleared before the new source is set, so the tick and the seek bar leave the player
        // alone until it is ready.
        prepared = false;
        try {
            player.setDataSource(source);
            player.prepareAsync();
        } catch (IOException | IllegalStateException e) {
            onError("播放失败");
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        binding.progressSeek.setMax(mp.getDuration());
        binding.totalTime.setText(formatTime(mp.getDuration()));
        Integer seekTime = viewModel.getSeekTime().getValue();
        if (seekTime != null) {
            // The saved position is applied on every prepare, so each new source starts at the
            // same offset.
            mp.seekTo(seekTime);
        }
        mp.start();
    }

    private static String formatTime(int millis) {
        // Negative values clamp to 0; 125000 ms gives "02:05", and minutes do not roll over into
        // hours.
        int seconds = Math.max(millis, 0) / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player.isPlaying()) {
            player.pause();
        }
        TrainingVideo video = viewModel.getCurrentVideo().getValue();
        // Nothing is reported while unprepared, because the position is read only from a prepared
        // player.
        if (video != null && prepared) {
            presenter.reportProgress(video, player.getCurrentPosition());
        }
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacks(progressTick);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The player is released only here, so it survives a view being recreated and is not used
        // afterwards.
        player.release();
        super.onDestroy();
    }
}
