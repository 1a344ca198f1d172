/*
 * Launches a uni-app mini program, downloading its package first when needed. onCreate reads the
 * app id, version, package URL, redirect path and push parameters from the intent, and passes any
 * push parameters to UniMpManager.pushOrQueue. It then either opens the program straight away or
 * calls startDownload. startDownload caches the package under uniapp/<appId>/<version>/ in the
 * external cache, shows a percentage while OkDownload fetches it, and on completion hands the file
 * path to UniMpManager.releaseAndOpen. In every path the activity finishes itself once the program
 * is opened or loading fails.
 */
package com.altador.zhuike.uniapp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;

import app.cyvario.PrivacyFile;

import io.dcloud.feature.sdk.Interface.IUniMP;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

/**
 * UniApp启动页
 */

public class UniAppSplashActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uniapp_splash);

        // getStringExtra returns null for absent extras, replacing the "" defaults, which is why
        // the checks below test for null as well as empty.
        appId = getIntent().getStringExtra("appid");
        version = getIntent().getStringExtra("version");
        src = getIntent().getStringExtra("src");
        redirectPath = getIntent().getStringExtra("redirectPath");
        pushParams = getIntent().getStringExtra("pushParams");

        progressLayout = findViewById(R.id.ll_progress);
        progressText = findViewById(R.id.tv_progress);

        if (pushParams != null && !pushParams.isEmpty()) {
            UniMpManager.getInstance().pushOrQueue(appId, pushParams);
        }

        final IUniMP mp = UniMpManager.runningMps.get(appId);
        // A program that is already running is reopened without downloading, even if a version and
        // URL were supplied.
        if (mp != null) {
            UniMpManager.openMiniProgram(this, appId, redirectPath);
            finish();
        } else if (version == null || version.isEmpty() || src == null || src.isEmpty()) {
            UniMpManager.openMiniProgram(this, appId, redirectPath);
            finish();
        } else {
            startDownload();
        }
    }

    public static void stater(Context context, String appId, String pushParams) {
        Intent starter = new Intent(context, UniAppSplashActivity.class);

        // FLAG_ACTIVITY_NEW_TASK lets this be started from a non-Activity context such as a
        // service or receiver.
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        starter.putExtra("appid", appId);
        starter.putExtra("pushParams", pushParams);

        context.startActivity(starter);
    }

    public static void stater(Context context, String appId, String version, String src, String redirectPath) {
        Intent starter = new Intent(context, UniAppSplashActivity.class);

        starter.putExtra("appid", appId);
        starter.putExtra("version", version);
        starter.putExtra("src", src);
        starter.putExtra("redirectPath", redirectPath);

        // This overload sets no NEW_TASK flag, so it should be called with an Activity context.
        context.startActivity(starter);
    }

    private String appId = "";
    private String version = "";
    private String src = "";
    private String redirectPath = "";
    private String pushParams = "";

    private LinearLayout progressLayout = null;
    private TextView progressText = null;

    private void showProgress() {
        progressLayout.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        progressLayout.setVisibility(View.GONE);
    }

    private void updateProgress(int progress) {
        progressText.setText(String.format(Locale.getDefault(),"%d%%", progress));
    }

    private static boolean isInside(File base, File file) {
        try {
            // Canonical paths resolve ".." and symlinks, and the trailing separator stops a
            // sibling such as uniapp2 from matching the uniapp prefix. An IOException counts as
            // outside.
            String basePath = base.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(basePath);
        } catch (IOException e) {
            return false;
        }
    }

    private void startDownload() {
        showProgress();

        File cacheFile = getExternalCacheDir();
        // This takes the last path segment, so "a/b/app.wgt" gives "app.wgt"; with no slash,
        // lastIndexOf is -1 and the whole string is kept.
        String filename = src.substring(src.lastIndexOf('/') + 1);

        PrivacyFile parentFile = new PrivacyFile(cacheFile, "uniapp/" + appId + "/" + version + "/");
        PrivacyFile resFile = new PrivacyFile(parentFile, filename);
        File baseDir = new File(cacheFile, "uniapp");
        // appId, version and the file name all come from the intent, so a value containing ".."
        // could point outside uniapp; such paths abort with a failure toast instead of being
        // written.
        if (!isInside(baseDir, parentFile) || !isInside(baseDir, resFile)) {
            hideProgress();
            Toast.makeText(this, "加载失败！", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // A file already cached for this app id, version and name is opened without downloading it
        // again.
        if (resFile.exists()) {
            UniMpManager.releaseAndOpen(this, appId, resFile.getPath(), redirectPath);
            hideProgress();
            finish();
            return;
        }

        // Directories are created before the task is queued because the download writes into
        // parentFile.
        parentFile.mkdirs();

        DownloadTask task = new DownloadTask.Builder(src, parentFile)
                // set filename
                .setFilename(filename)
                // the minimal interval millisecond for callback progress
                .setMinIntervalMillisCallbackProcess(30)
                // do re-download even if the task has already been completed in the past.
                .setPassIfAlreadyCompleted(false)
                .build();

        DownloadListener1 downloadListener1 = new DownloadListener1() {
            @Override
            public void taskStart(@NonNull DownloadTask task, @NonNull Listener1Assist.Listener1Model model1) {
            }

            @Override
            public void retry(@NonNull DownloadTask task, @NonNull ResumeFailedCause cause) {
            }

            @Override
            public void connected(@NonNull DownloadTask task, int blockCount, long currentOffset, long totalLength) {
            }

            @Override
            public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {
                // Progress is truncated to a whole percent; for example, 512 of 2048 bytes gives
                // 0.25 and shows "25%".
                float fromReadProgress = currentOffset * 1.0f / totalLength;
                int reasult = (int) (fromReadProgress * 100);
                updateProgress(reasult);
            }

            @Override
            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, @NonNull Listener1Assist.Listener1Model model1) {
                hideProgress();

                File file = task.getFile();
                // Any other end cause, such as an error or a cancellation, or a missing file,
                // shows the failure toast instead.
                if (cause == EndCause.COMPLETED && file != null) {
                    // complete
                    String resPath = file.getPath();
                    UniMpManager.releaseAndOpen(UniAppSplashActivity.this, appId, resPath, redirectPath);
                } else {
                    // fail
                    Toast.makeText(UniAppSplashActivity.this, "加载失败！", Toast.LENGTH_SHORT).show();
                }
                finish();
            }
        };

        task.enqueue(downloadListener1);
    }
}
