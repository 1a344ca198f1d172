/*
 * Runs the launch screen. It registers analytics properties, then either shows the privacy dialog,
 * opens the guide screen or starts a session check through AutoLoginPresenter. A logged-out result
 * sends the user to login; otherwise a cached splash ad (a video on a SurfaceView or an image) is
 * shown under a skip countdown before enterApp opens the main screen. The appEntered flag guards
 * enterApp because the countdown end, the skip button, countdown errors and ad-loading failures
 * all call it. A class passed as the TYPE extra is wrapped in an intent and stored in the
 * application view model as a pending intent.
 */
package com.evdevex.zhuike.marketing.ui.module.account;

import com.alibaba.android.arouter.launcher.ARouter;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import app.main.MainViewModel;

import com.altador.zhuike.uniapp.UniMpManager;
import com.bumptech.glide.Glide;
import com.evdevex.library.base.LibraryApplication;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.SplashAdBean;
import com.evdevex.zhuike.marketing.ui.base.BaseActivity;
import com.evdevex.zhuike.marketing.ui.base.ZhuiKe;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;
import com.quick.qt.analytics.QtTrackAgent;
import com.quick.qt.commonsdk.QtConfigure;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import app.injection.ActivityInjector;

import json.JsonUtils;

import privacy.PrivacyManager;

import app.privacy.PrivacyDialog;

import app.cyvario.PrivacyFile;
import app.cyvario.PrivacyFileReader;

import app.prefs.AppPreferences;

/**
 * 描述：闪屏页
 */
public class SplashActivity
        extends BaseActivity<AutoLoginPresenter, AutoLoginPresenter.AutoLoginView>
        implements AutoLoginPresenter.AutoLoginView, SurfaceHolder.Callback {
    /**
     * Holds the countdown subscription so onDestroy can stop it.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private MediaPlayer mediaPlayer = null;
    //是否已进入首页
    private boolean appEntered = false;

    //首页是否开启
    private boolean finishOnStop = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Global analytics properties are registered before the layout is set, so later events
        // carry the device id, OS version, start time and channel.
        HashMap<String, Object> reportMaps = new HashMap<>();
        reportMaps.put("u_id", QtConfigure.getUMIDString(this));
        reportMaps.put("app_version", "6.2.13");
        reportMaps.put("os", "Android");
        reportMaps.put("os_version", Build.VERSION.RELEASE);
        reportMaps.put("app_start", System.currentTimeMillis());
        reportMaps.put("channel", "oppo");
        QtTrackAgent.registerGlobalProperties(getApplicationContext(), reportMaps);


        setContentView(R.layout.activity_splash);

        AppPreferences preferences = AppPreferences.getInstance();
        preferences.setDefaultImageQuality();
        boolean versionOutdated = preferences.isVersionOutdated();
        // Both flags are read before branching; the privacy check takes precedence over the
        // version check.
        boolean showPrivacy = preferences.isShowPrivacy();


        //休假一秒钟
        try {
            // Blocks the calling thread for one second before branching; an interrupt is rethrown
            // as an unchecked exception.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }

        // Three exclusive paths: a pending privacy notice shows the dialog and waits for it to be
        // dismissed; an outdated version goes to the guide; otherwise the mini-program is closed,
        // PrivacyManager is initialised and the login check starts, with its answer arriving in
        // showLoginResult.
        if (showPrivacy) {
            PrivacyDialog dialog = new PrivacyDialog(this);
            dialog.setOnDismissListener(this::onPrivacyAgreed);
            dialog.show();
        } else if (versionOutdated) {
            PrivacyManager.instance.init();
            goToGuide();
        } else {
            UniMpManager.closeProgram("__UNI__APP_ID");
            PrivacyManager.instance.init();
            presenter.checkLogin();
        }
    }

    @Override
    protected void injectComponent(ActivityInjector component) {
        component.injectSplash(this);
    }


    /**
     * The countdown uses intervalRange(0, 5, 0, 1s), which emits 0 through 4 one second apart,
     * starting at once. These map to 5, 4, 3, 2, 1 for the skip label, and completion after the
     * last tick, about four seconds in, calls enterApp.
     */
    @Override
    public void showLoginResult(BaseBean t) {
        // A logged-out result routes to the login screen, overwrites the stored login info with an
        // empty LoginInfo and closes this screen; no ad is shown.
        if (t.isLogout() || t.isIMLogout()) {
            //退出登录了
            showToast(t.info);
            ARouter.getInstance().build("/account/login").navigation(this, 3454);
            try {
                new LoginInfo().save2File();
            } catch (IOException e) {
                e.printStackTrace();
            }
            finish();
        } else {
            //显示广告
            try {
                // If any piece is missing (the ad file, its local URL or the local media file),
                // the code falls through to enterApp, so the app opens without an ad.
                PrivacyFile adFile = new PrivacyFile(getExternalCacheDir(), "SplashAd");
                if (!adFile.exists()) {
                    enterApp();
                    return;
                }
                PrivacyFileReader reader = new PrivacyFileReader(adFile);
                SplashAdBean adBean;
                try {
                    adBean = JsonUtils.instance.fromJson(reader, SplashAdBean.class);
                } finally {
                    reader.close();
                }
                String localUrl = adBean.getLocalUrl();
                if (localUrl == null || localUrl.isEmpty()) {
                    enterApp();
                    return;
                }
                PrivacyFile localFile = new PrivacyFile(localUrl);
                if (!localFile.exists()) {
                    enterApp();
                    return;
                }

                //显示文件内容
                if ("video".equals(adBean.getTypes())) {
                    mediaPlayer = new MediaPlayer();
                    //准备完成
                    mediaPlayer.setOnPreparedListener(this::startVideo);
                    mediaPlayer.setVolume(0.0f, 0.0f);
                    //是否循环播放
                    mediaPlayer.setLooping(true);
                    //设置媒体文件
                    mediaPlayer.setDataSource(getApplicationContext(), Uri.fromFile(localFile));
                    //设置媒体显示比例，缩放充满
                    mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
                    // prepare() runs synchronously and may throw IOException. The surface callback
                    // is added afterwards, and surfaceCreated attaches the display once the
                    // surface exists.
                    mediaPlayer.prepare();//准备开始播放
                    SurfaceView videoView = findViewById(R.id.surface_view);
                    SurfaceHolder surfaceHolder = videoView.getHolder();
                    surfaceHolder.setFormat(PixelFormat.UNKNOWN);
                    surfaceHolder.setKeepScreenOn(true);
                    surfaceHolder.addCallback(this);
                    surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
                    videoView.setVisibility(View.VISIBLE);
                } else {
                    ImageView showView = findViewById(R.id.image_view);
                    showView.setVisibility(View.VISIBLE);
                    Glide.with(this).load(localFile).into(showView);
                }
                //加载倒计时
                disposables.add(Observable.intervalRange(0, 5, 0, 1, TimeUnit.SECONDS).
                        map(aLong -> 5 - aLong).
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribe(this::updateSkipCountdown, this::onCountdownError, this::enterApp)
                );

            } catch (IOException e) {
                // An IO failure anywhere in ad loading still enters the app, so a broken ad file
                // does not hold up startup.
                e.printStackTrace();
                enterApp();
            }
        }
    }


    private void startVideo(MediaPlayer mp) {
        // Starts playback only if the player is not already playing.
        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }


    private void updateSkipCountdown(Long num) throws Exception {
        // Runs on the main thread on each tick. The click listener is set again each time, and the
        // first tick shows "跳过 5s".
        TextView activityTextView = findViewById(R.id.tv_pass);
        activityTextView.setVisibility(View.VISIBLE);
        activityTextView.setOnClickListener(this::onSkipClicked);
        activityTextView.setText("跳过 " + num + "s");
    }


    private void onSkipClicked(View v) {
        enterApp();
    }

    /**
     * Treats a countdown error like its completion and enters the app.
     */
    private void onCountdownError(Throwable throwable) throws Exception {
        enterApp();
    }

    /**
     * Called whenever the privacy dialog is dismissed. It marks privacy as handled, initialises
     * the SDKs through the application and moves on to the guide.
     */
    private void onPrivacyAgreed(DialogInterface dialog) {
        //关闭隐私政策
        AppPreferences.getInstance().dismissPrivacy();
        //初始化SDK
        ((ZhuiKe) getApplication()).initSDK();
        goToGuide();
    }

    private void goToGuide() {
        AppPreferences.getInstance().updateVersion();
        Intent intent = new Intent(this, GuideActivity.class);

        //指定页面类型
        Class clazz = (Class) getIntent().getSerializableExtra("TYPE");
        // With a TYPE extra, the target intent is stored before the guide opens; this screen then
        // finishes.
        if (clazz != null) {
            forwardToTargetActivity();
        }
        startActivity(intent);
        finish();
    }

    private void enterApp() {
        // The flag is set on the first call and never cleared, so only the first of the several
        // callers takes effect.
        if (appEntered) {
            return;
        }
        appEntered = true;
        LoginInfo loginInfo = LoginInfo.readFromFile();
        HashMap<String, Object> userInfo = new HashMap<>();
        userInfo.put("user_id", loginInfo.id);
        userInfo.put("user_ph", loginInfo.mobile);
        QtTrackAgent.registerGlobalProperties(getApplicationContext(), userInfo);

        LiveData<Boolean> resultLiveData = ((ZhuiKe) LibraryApplication.application)
                .appViewModel.getUniMpReady();
        // If the mini-program runtime is already initialised, the main screen opens at once;
        // otherwise an observer opens it when the LiveData delivers a value. Either way,
        // finishOnStop defers finish() until this screen stops.
        if (UniMpManager.isInitialized()) {
            //初始化过了，可直接进入
            ARouter.getInstance().build("/app/main").navigation();
            setFinishOnStop();
        } else {
            //没有初始化，等待初始化结果
            resultLiveData.observe(this, success -> navigateHome(resultLiveData, success));
        }
        //跳转到指定页面
        forwardToTargetActivity();
    }

    private void navigateHome(LiveData<Boolean> liveData, Boolean success) {
        //退订
        liveData.removeObservers(this);
        ARouter.getInstance().build("/app/main").navigation();
        setFinishOnStop();
    }

    @SuppressWarnings({"rawtypes"})
    private void forwardToTargetActivity() {
        Intent intent = getIntent();
        // The TYPE extra is cast to Class. The new intent copies every extra of the launch intent,
        // TYPE included.
        Class clazz = (Class) getIntent().getSerializableExtra("TYPE");
        if (clazz != null) {
            MainViewModel appViewModel = (
                    (ZhuiKe) LibraryApplication.application).appViewModel;
            Intent targetIntent = new Intent(this, clazz);
            targetIntent.putExtras(intent);
            appViewModel.setPendingIntent(targetIntent);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so enterApp cannot fire after destruction, then stops and releases
        // the player if an ad video was created.
        disposables.dispose();
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Finishing on stop rather than right after navigation keeps the splash visible until the
        // next screen covers it.
        if (finishOnStop) {
            finish();
        }
    }


    public void setFinishOnStop() {
        this.finishOnStop = true;
    }


    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The callback is added only in the video branch, so mediaPlayer is set by the time this
        // runs.
        mediaPlayer.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder,
                               int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
