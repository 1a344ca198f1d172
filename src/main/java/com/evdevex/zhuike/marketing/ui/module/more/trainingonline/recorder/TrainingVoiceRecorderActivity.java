/*
 * Records voice clips into the user's voice folder, lists the stored ones and hands the last one
 * to the publish screen. onCreate observes the syncer's file list, wires the record icon and the
 * publish bar, makes sure the folder exists, sends any shared audio to the import service and asks
 * the presenter to check for a remote logout. toggleRecording alternates between start and stop. A
 * start creates a time-named file and a one-second counter; a stop saves a TrainingVoiceFile with
 * its measured duration and remembers it as the last record. onDestroy stops the counter and any
 * running recording.
 */
package com.evdevex.zhuike.marketing.ui.module.more.trainingonline.recorder;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.RecordPublishInfo;
import com.evdevex.zhuike.marketing.data.model.entity.local.TrainingVoiceFile;
import com.evdevex.zhuike.marketing.ui.base.BaseActivity;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.databinding.TrainingVoiceRecorderBinding;
import app.injection.ActivityInjector;
import app.login.LoginPresenter;
import app.model.TrainingVoiceAdapter;
import audio.AudioRecorder;
import marketing.training.TrainingVoiceSyncer;

/**
 * 录音: the icon starts and stops a recording into the user's voice folder; each finished
 * recording is stored and listed, and the bottom bar publishes the last one. On opening, its presenter
 * checks that the session was not logged out on another device.
 */
public final class TrainingVoiceRecorderActivity extends BaseActivity<LoginPresenter, LoginPresenter.LoginView> implements LoginPresenter.LoginView {
    /**
     * Filled by the injector; it supplies the save folder, the observed file list and the storage
     * of new records.
     */
    public TrainingVoiceSyncer trainingVoiceFileModel;
    private TrainingVoiceRecorderBinding binding;
    private final TrainingVoiceAdapter adapter = new TrainingVoiceAdapter();
    private final AudioRecorder recorder = new AudioRecorder();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set on each start and read on the following stop.
     */
    private File recordingFile;
    /**
     * Null until a recording has finished on this screen, so the publish bar does nothing before
     * then.
     */
    private TrainingVoiceFile lastRecord;
    /**
     * Base in elapsed real time, so changes to the wall clock do not affect the counter.
     */
    private long startTime;

    private final Runnable counterTick = new Runnable() {
        @Override
        public void run() {
            // Whole seconds since the start; 75 shows "01:15".
            long seconds = (SystemClock.elapsedRealtime() - startTime) / 1000;
            binding.counter.setText(String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60));
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void injectComponent(ActivityInjector component) {
        component.injectTrainingVoiceRecorder(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_training_voice_recorder);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        trainingVoiceFileModel.getTrainingVoiceFiles().observe(this, files -> adapter.setItems(files));
        binding.icon.setOnClickListener(v -> toggleRecording());
        binding.bottomManage.setOnClickListener(v -> publishLastRecord());
        // Recordings and imported audio both land in the voice folder.
        trainingVoiceFileModel.getSavePath().mkdirs();
        importSharedAudio(getIntent());
        presenter.checkLogout();
    }

    // Audio shared to the app (ACTION_SEND / ACTION_SEND_MULTIPLE) is copied into the recordings
    // by ImportVoice2RecorderService.
    private void importSharedAudio(Intent intent) {
        ArrayList<Uri> streams = new ArrayList<>();
        // A single shared item arrives as one stream and several arrive as a list; any other
        // action adds nothing.
        if (Intent.ACTION_SEND.equals(intent.getAction())) {
            Uri uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
            if (uri != null) {
                streams.add(uri);
            }
        } else if (Intent.ACTION_SEND_MULTIPLE.equals(intent.getAction())) {
            ArrayList<Uri> uris = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
            if (uris != null) {
                streams.addAll(uris);
            }
        }
        // The service starts only when there is something to import, so an ordinary launch starts
        // nothing.
        if (!streams.isEmpty()) {
            startService(new Intent(this, ImportVoice2RecorderService.class).putParcelableArrayListExtra(Intent.EXTRA_STREAM, streams));
        }
    }

    private void toggleRecording() {
        if (recorder.isRecording()) {
            recorder.stop();
            handler.removeCallbacks(counterTick);
            TrainingVoiceFile voiceFile = new TrainingVoiceFile();
            voiceFile.setPath(recordingFile.getPath());
            // Tags the record with the signed-in company and mobile from loginInfo.
            voiceFile.company = loginInfo.company_id;
            voiceFile.mobile = loginInfo.mobile;
            voiceFile.duration = durationOf(recordingFile);
            trainingVoiceFileModel.saveVoiceFile(voiceFile);
            lastRecord = voiceFile;
            // Tells the caller that a recording was made, even if the screen is left without
            // publishing.
            setResult(Activity.RESULT_OK);
            return;
        }
        File dir = trainingVoiceFileModel.getSavePath();
        dir.mkdirs();
        // Named from local time to the second in yyyyMMdd_HHmmss form, with an .m4a ending.
        recordingFile = new File(dir, new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date()) + ".m4a");
        try {
            recorder.start(recordingFile);
        } catch (IOException e) {
            // On failure the counter is not started.
            showToast("录音失败");
            return;
        }
        startTime = SystemClock.elapsedRealtime();
        handler.post(counterTick);
    }

    private long durationOf(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getPath());
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // Duration in milliseconds; missing or unreadable metadata gives 0.
            return duration == null ? 0L : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0L;
        } finally {
            try {
                // Errors from release are swallowed so they cannot replace the result already
                // chosen.
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
            }
        }
    }

    private void publishLastRecord() {
        if (lastRecord == null) {
            return;
        }
        // Size and duration are narrowed to int, and the duration goes from milliseconds to whole
        // seconds, so 61500 becomes 61.
        RecordPublishInfo info = new RecordPublishInfo((int) lastRecord.file.length(), lastRecord.file.getName(), (int) (lastRecord.duration / 1000));
        // Opened for a result with request code 345.
        ARouter.getInstance().build("/app/publishVoice").withParcelable("voice", info).navigation(this, 345);
    }

    @Override
    public void onLogoutChecked(boolean loggedOnAnotherDevice) {
        // The presenter has already cleared the session: sign in again.
        if (loggedOnAnotherDevice) {
            ARouter.getInstance().build("/account/login").navigation();
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(counterTick);
        // An unfinished recording is stopped here but not saved to the list.
        if (recorder.isRecording()) {
            recorder.stop();
        }
        adapter.release();
        super.onDestroy();
    }
}
