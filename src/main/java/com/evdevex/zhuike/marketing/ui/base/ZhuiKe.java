/*
 * Application class that keeps per-process counts of started and resumed activities and reports
 * them to ActivityCountService through a bound Messenger, along with each page resumed in the main
 * process. onCreate binds that service and registers ARouter routes in every process. A uni-app
 * process then stops there, while other processes build the Dagger graph, check the signing
 * certificate, prepare the floating audio button and start SDKs once privacy is agreed. The
 * callbacks share the counters and a weak reference to the top activity. The app also re-syncs
 * login on IM force-offline and posts offline IM push notifications.
 */
package com.evdevex.zhuike.marketing.ui.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.ViewModelProvider;

import app.account.LoginSyncPresenter;
import app.api.MoreApi;
import app.chat.callback.ContextProvider;
import app.chat.callback.NotificationHandler;
import common.BaseComponent;
import common.BaseModule;
import common.DaggerBaseComponent;
import app.core.CrashHandler;
import app.di.AppModule;
import app.help.MvpView;
import app.livedata.DensityUtil;
import app.injection.AppComponent;
import app.injection.DaggerAppComponent;
import app.prefs.AppPreferences;
import privacy.PrivacyConfig;
import privacy.PrivacyManager;
import privacy.ResultCallback;
import dagger.Lazy;
import account.data.repository.FixedConfigLiveData;
import account.data.repository.UserAccessLiveData;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import util.AppStateUtil;
import app.util.ClipboardUtil;
import app.net.BackendUrl;
import app.util.StringUtil;
import app.main.MainViewModel;
import widget.AudioFloatView;

import com.evdevex.zhuike.account.data.model.bean.Access;
import com.evdevex.zhuike.account.data.model.bean.Fixedconfig;
import com.evdevex.zhuike.account.data.model.bean.LoginInfo;
import com.evdevex.zhuike.base.BaseApplication;
import com.evdevex.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.service.ActivityCountService;
import com.evdevex.zhuike.marketing.ui.module.marketing.selfmarketing.SelfMarketingFillWeChat;
import com.evdevex.zhuike.train.ui.play.service.AudioPlayService;
import com.evdevex.zhuike.net.data.model.bean.BaseBean;
import com.evdevex.zhuike.train.ui.play.PlayingAudioActivity;
import com.evdevex.zhuike.train.widget.floatwindow.FloatWindow;
import com.altador.zhuike.uniapp.UniMpManager;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMOfflinePushNotification;
import com.tencent.imsdk.TIMUserStatusListener;
import com.yl.lib.privacy_proxy.PrivacyProxyCall;
import com.yl.lib.sentry.hook.util.PrivacyUtil;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import net.DaggerNetComponent;
import json.JsonUtils;
import net.NetComponent;

public class ZhuiKe extends BaseApplication implements ContextProvider, TIMUserStatusListener, NotificationHandler {

    /**
     * Set on every activity start outside uni-app processes and null until then; the weak
     * reference lets a destroyed activity be collected.
     */
    private WeakReference<Activity> topActivityRef;

    public MainViewModel appViewModel;

    /**
     * getSignInfo compares this with the Arrays.toString text of the certificate digest, a
     * bracketed, comma-separated list of signed byte values.
     */
    private String expectedSignHash = "";

    private AppComponent appComponent;

    /**
     * Both are filled by appComponent.inject(this) in onCreate. In a uni-app process onCreate
     * returns before that point, so they stay null there.
     */
    Lazy<LoginSyncPresenter> forceOfflineProvider;
    Lazy<MoreApi> loginApiProvider;

    /**
     * Created while the Application is constructed on the main thread, so posted tasks run on the
     * main looper.
     */
    private Handler handler = new Handler();

    /**
     * Raised in onActivityStarted and lowered in onActivityStopped in every process. Going from 0
     * to 1 marks the app entering the foreground, and returning to 0 marks it leaving.
     */
    private int startedCount;

    /**
     * Raised on resume and lowered on pause; each change is reported through sendCountMessage.
     */
    private int resumedCount;

    /**
     * Null until the ActivityCountService connection completes and again after it drops. While it
     * is null, count and page messages are skipped, and the next message sent carries the totals
     * at that moment.
     */
    private Messenger countMessenger;

    @Override
    public void onActivityPaused(Activity activity) {
        super.onActivityPaused(activity);
        resumedCount--;
        sendCountMessage();
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
        super.onActivityPreCreated(activity, savedInstanceState);
        // In a uni-app process whose Weex engine is not ready, the pending activity is replaced by
        // a relaunch of the app's launcher Intent in a new task.
        if (UniMpManager.isUniMP(PrivacyUtil.Util.getProcessName(this)) && !UniMpManager.isWeexReady()) {
            Intent intent = getPackageManager().getLaunchIntentForPackage(this.getPackageName());
            // 设置Intent.FLAG_ACTIVITY_CLEAR_TOP标记位
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            // 结束当前启动的activity
            activity.finish();
            // 结束当前进程，下次启动重新加载
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        }
    }

    private CountServiceConnection countServiceConnection = new CountServiceConnection();

    private class CountServiceConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Wrapping the binder lets both sendCountMessage and sendPageMessage post Messages to
            // the service.
            countMessenger = new Messenger(service);
            Log.d("QTLog","ActivityCountService onServiceConnected");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            countMessenger = null;
        }
    }

    /**
     * incrementAndGet makes the first notification id 521 and gives each later notification a new
     * id, so notifications stack instead of replacing each other.
     */
    private AtomicInteger sequenceCounter = new AtomicInteger(520);

    // Reports the started and resumed activity counts of this process to ActivityCountService.
    private void sendCountMessage() {
        try {
            if (countMessenger != null) {
                String processName = PrivacyUtil.Util.getProcessName(this);
                Message message = new Message();
                // what 1 marks a count update; sendPageMessage uses 2 for page updates.
                message.what = 1;
                Bundle bundle = new Bundle();
                bundle.putString("PROCESS_NAME", processName);
                bundle.putInt("COUNT", startedCount);
                bundle.putInt("RESUME_COUNT", resumedCount);
                message.setData(bundle);
                countMessenger.send(message);
            }
        } catch (RemoteException e) {
            // A failed send is rethrown unchecked, so it propagates out of the lifecycle callback
            // that called it.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        super.onActivityResumed(activity);
        resumedCount++;
        sendCountMessage();
        // Page reports come only from the main process, and a null title is sent as "".
        if (PrivacyUtil.Util.isMainProcess(this)) {
            sendPageMessage(activity.getClass().getName(), activity.getTitle() != null ? activity.getTitle().toString() : "");
        }
        // uni-app processes stop here, after counting, and skip the clipboard check.
        if (UniMpManager.isUniMP(PrivacyUtil.Util.getProcessName(this))) {
            return;
        }
        // The clipboard check runs one second later on the main looper, whether or not the
        // activity is still resumed by then.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                checkWxArticleRedirect();
            }
        }, 1000L);
    }


    @SuppressLint("CheckResult")
    @Override
    public void onActivityStarted(Activity activity) {
        super.onActivityStarted(activity);
        // The counter changes before the uni-app check, as it does in onActivityStopped, so starts
        // and stops stay balanced in every process.
        startedCount++;
        if (UniMpManager.isUniMP(PrivacyUtil.Util.getProcessName(this))) {
            return;
        }
        topActivityRef = new WeakReference<>(activity);
        // Only the step from no started activity to one, as when opening the app or returning from
        // the background, logs "login". Moving between activities keeps the count above 1.
        if (startedCount == 1) {
            LoginInfo loginInfo = appComponent.loginInfo();
            // Only non-uni-app processes reach this point, and appComponent was built for them in
            // onCreate. Without a token nothing is posted, and the empty observer discards the
            // response.
            if (!StringUtil.isEmpty(loginInfo.token))
                if (loginApiProvider != null)
                    loginApiProvider.get().getStaffSubmitLog(loginInfo.id, loginInfo.token, "login")
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new Observer<BaseBean>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(BaseBean value) {

                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onComplete() {

                                }
                            });
        }
        sendCountMessage();
    }


    @SuppressLint("CheckResult")
    @Override
    public void onActivityStopped(Activity activity) {
        super.onActivityStopped(activity);
        startedCount--;
        if (UniMpManager.isUniMP(PrivacyUtil.Util.getProcessName(this))) {
            return;
        }
        // Reaching 0 means the last started activity has stopped: A starts (1), B starts (2), A
        // stops (1), B stops (0) and "logout" is posted.
        if (startedCount == 0) {
            LoginInfo loginInfo = appComponent.loginInfo();
            if (!StringUtil.isEmpty(loginInfo.token))
                if (loginApiProvider != null)
                    loginApiProvider.get().getStaffSubmitLog(loginInfo.id, loginInfo.token, "logout")
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new Observer<BaseBean>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(BaseBean value) {

                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onComplete() {

                                }
                            });
        }
        sendCountMessage();
    }


    @Override
    public void onCreate() {
        isDebug = false;
        super.onCreate();
        // Bound from every process. The connection arrives asynchronously, so counts reach the
        // service only once countMessenger is set.
        bindService(new Intent(this, ActivityCountService.class), countServiceConnection, Context.BIND_AUTO_CREATE);
        new CrashHandler(this);
        handOverRouteTables();
        ARouter.init(this);
        // A uni-app process only marks privacy agreed and registers Weex modules. appComponent,
        // appViewModel and the injected providers stay null there, and the callbacks that use them
        // return early in such a process.
        if (UniMpManager.isUniMP(PrivacyUtil.Util.getProcessName(this))) {
            PrivacyManager.instance.markPrivacyAgreed();
            UniMpManager.registerWxModules();
            return;
        }
        appViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(this).create(MainViewModel.class);
        // Runs before the Dagger graph is built; a certificate mismatch throws an Error out of
        // onCreate.
        getSignInfo(this, getPackageName());
        // Components are built in dependency order: BaseComponent feeds NetComponent, both feed
        // AppComponent, and its inject call fills the two Lazy providers.
        BaseComponent baseComponent = DaggerBaseComponent.builder().baseModule(new BaseModule(this)).build();
        NetComponent netComponent = DaggerNetComponent.builder().baseComponent(baseComponent).jsonUtils(new JsonUtils()).build();
        this.appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).baseComponent(baseComponent).netComponent(netComponent).build();
        this.appComponent.inject(this);
        // The floating audio button is built and hidden straight away; only its click handler is
        // set here.
        AudioFloatView floatliveView = new AudioFloatView(this);
        FloatWindow.with(this).setView(floatliveView)
                .setWidth(DensityUtil.dp2px(50))
                .setY(1, 0.75f)
                .setShowOnDesktop(false)
                .setDraggable(false)
                .build();
        FloatWindow.hide();
        floatliveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the player only while the last started activity is alive and not
                // finishing. NEW_TASK is required because the start comes from the Application
                // context.
                if (topActivityRef.get() != null && !topActivityRef.get().isFinishing()) {
                    Intent intent = new Intent(ZhuiKe.this,
                            PlayingAudioActivity.class);
                    startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            }
        });
        // When the privacy prompt is not to be shown, agreement is recorded and SDKs start now.
        // Otherwise initSDK, which is public, is left for a later call.
        if (!AppPreferences.getInstance().isShowPrivacy()) {
            PrivacyManager.instance.markPrivacyAgreed();
            initSDK();
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so PrivacyManager is ready before onCreate marks
        // privacy agreed. The watch time is 1,800,000 ms (30 minutes), and the keys reported to
        // the callback are ignored.
        PrivacyConfig config = new PrivacyConfig()
                .setName("buyer_privacy")
                .setFileOutput(false)
                .setDebug(false)
                .setWatchTime(1800000L)
                .setResultCallback(new ResultCallback() {
                    @Override
                    public void onResult(String privacyKey) {
                    }
                });
        PrivacyManager.instance.init(this, config);
    }

    public void initSDK() {
        // SDKs are started only in the main process.
        if (PrivacyUtil.Util.isMainProcess(this)) {
            AppInitializer.initSdks();
        }
    }

    // ARouter finds the route tables arouter-compiler wrote by scanning dex files, which a JVM host has none of:
    // register them (the app's and ARouter's own) before ARouter.init, as arouter-register's build plugin does.
    private void handOverRouteTables() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            // Each short name is appended to ARouter's routes prefix, so Root$$app becomes
            // com.alibaba.android.arouter.routes.ARouter$$Root$$app.
            for (String table : new String[]{"Root$$app", "Providers$$app", "Root$$arouterapi", "Providers$$arouterapi"}) {
                register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$" + table);
            }
        } catch (ReflectiveOperationException e) {
            // A failed registration is only printed, and ARouter.init still runs.
            e.printStackTrace();
        }
    }

    // Throws an Error when the SHA-256 digest of the signing certificate does not match the expected value.
    public void getSignInfo(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = PrivacyProxyCall.Proxy.getPackageInfo(pm, packageName, PackageManager.GET_SIGNATURES);
            Signature[] signatures = packageInfo.signatures;
            // Only the first signing certificate is hashed.
            Signature s = signatures[0];
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] signature = messageDigest.digest(s.toByteArray());
            // Arrays.toString yields signed decimal bytes in brackets, not Base64, so
            // expectedSignHash must be in that format.
            String base64 = Arrays.toString(signature);
            if (!base64.equals(expectedSignHash)) {
                // The catch below does not catch this Error; it handles only lookup and algorithm
                // failures, which are printed and skip the check.
                throw new Error();
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    // Opens the WeChat article page when the clipboard holds one of the configured article links.
    private void checkWxArticleRedirect() {
        // Clipboard text shorter than 10 characters is ignored before any config lookup.
        String clip = ClipboardUtil.getClipboardText();
        if (clip.length() < 10) {
            return;
        }
        Access userAccess = UserAccessLiveData.INSTANCE.getValue();
        Fixedconfig fixedConfig = FixedConfigLiveData.INSTANCE.getValue();
        // Both LiveData values must already hold data and the wxarticle update flag must be on;
        // otherwise nothing happens.
        if (userAccess != null && fixedConfig != null && userAccess.getWxarticle() != null && userAccess.getWxarticle().getUpdate()) {

            List<String> ws = fixedConfig.wxarticleurl;

            // Every configured url found in the clip starts its own activity, so a clip containing
            // two of them opens two pages.
            for (int i = 0; i < ws.size(); i++) {
                if (clip.contains(ws.get(i))) {
                    Intent webviewIntent = new Intent(ZhuiKe.this, SelfMarketingFillWeChat.class);
                    // The whole clipboard text is passed as the "DATA" extra, not just the matched
                    // url.
                    webviewIntent.putExtra("DATA", clip);
                    webviewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(webviewIntent);
                }
            }
        }


    }

    @Override
    public void onUserSigExpired() {

    }

    @Override
    public void onForceOffline() {
        // uni-app processes ignore force-offline.
        if (UniMpManager.isUniMP(PrivacyUtil.Util.getProcessName(this))) {
            return;
        }
        // Audio playback stops first, and the login sync runs only while the app is active.
        AudioPlayService.Companion.stopIfRunning(this);
        if (AppStateUtil.isActive(this)) {
            syncLoginState();
        }
    }

    /**
     * Checks the stored login with the server, which then signs the IM in with it. The screen on top is the sync's view:
     * its reply reaches the callbacks only while one is attached.
     */
    public void syncLoginState() {
        // forceOfflineProvider is null in uni-app processes, where onForceOffline returns before
        // calling this method.
        LoginSyncPresenter presenter = forceOfflineProvider.get();
        if (topActivityRef != null && topActivityRef.get() instanceof MvpView) presenter.attachView((MvpView) topActivityRef.get());
        presenter.syncLoginState();
    }

    @Override
    public void doNotify(Context context, TIMOfflinePushNotification notification) {
        // This string is used as the ticker text.
        String NOTIFY_ID = context.getString(R.string.chat_notify_content);
        NotificationManager manager = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        Objects.requireNonNull(manager);
        NotificationCompat.Builder recordCheckNotifyBuild;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android O and later a channel is required; creating the same id "1001" again does
            // not add a second channel.
            String id = "1001";
            NotificationChannel channel = new NotificationChannel(id, "", NotificationManager.IMPORTANCE_DEFAULT);
            manager.createNotificationChannel(channel);
            recordCheckNotifyBuild = new NotificationCompat.Builder(context.getApplicationContext(), id);
        } else {
            recordCheckNotifyBuild = new NotificationCompat.Builder(context.getApplicationContext());
        }
        recordCheckNotifyBuild.setContentTitle(context.getString(R.string.app_name));
        String contentStr = notification.getContent();
        if (notification.getConversationType() == TIMConversationType.Group) {
            // Group messages carry a "sender:" prefix that is stripped here
            StringBuilder contentSb = new StringBuilder(contentStr);
            // indexOf returns -1 when there is no colon, so delete(0, 0) leaves the text
            // unchanged; "sender:hi" becomes "hi".
            contentSb.delete(0, contentSb.indexOf(":") + 1);
            contentStr = contentSb.toString();
        }
        recordCheckNotifyBuild.setContentText(contentStr);
        recordCheckNotifyBuild.setSmallIcon(R.drawable.ic_launcher);
        recordCheckNotifyBuild.setTicker(NOTIFY_ID);
        // Priority 2 is NotificationCompat.PRIORITY_MAX, and defaults -1 is DEFAULT_ALL.
        recordCheckNotifyBuild.setPriority(2);
        recordCheckNotifyBuild.setAutoCancel(true);
        recordCheckNotifyBuild.setDefaults(-1);
        if (notification.getSound() != null) {
            // With a custom sound the defaults become 6, vibrate plus lights, so the default sound
            // does not override the custom one.
            recordCheckNotifyBuild.setDefaults(6);
            recordCheckNotifyBuild.setSound(notification.getSound());
        }
        Intent broadcastIntent = new Intent("com.evdevex.zhuike.marketing.receiver.IMBroadcastReceiver");
        Bundle bundle = new Bundle();

        String[] temp = notification.getConversationId().split("_");
        // The id is the last '_'-separated part, so "group_42" gives "42"; an id with no '_' is
        // kept whole.
        bundle.putString("id", temp[temp.length - 1]);

        bundle.putBoolean("isGroup", notification.getConversationType() == TIMConversationType.Group);
        broadcastIntent.putExtras(bundle);
        int pendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // FLAG_IMMUTABLE is added from Android M on, where it exists; Android 12 and later
            // reject PendingIntents that have no mutability flag.
            pendingIntentFlags |= PendingIntent.FLAG_IMMUTABLE;
        }
        // A request code taken from uptimeMillis makes each PendingIntent distinct, so
        // FLAG_UPDATE_CURRENT does not overwrite the extras of an earlier notification's intent.
        PendingIntent resultPendingIntent = PendingIntent.getBroadcast(context, (int) SystemClock.uptimeMillis(), broadcastIntent, pendingIntentFlags);
        recordCheckNotifyBuild.setContentIntent(resultPendingIntent);

        manager.notify(sequenceCounter.incrementAndGet(), recordCheckNotifyBuild.build());
    }

    @Override
    public void sendPageMessage(String pageName, String pageTitle) {
        try {
            if (countMessenger != null) {
                Message message = new Message();
                // what 2 marks a page update carrying the resumed activity's class name and title.
                message.what = 2;
                Bundle bundle = new Bundle();
                bundle.putString("PAGE_NAME", pageName);
                bundle.putString("PAGE_TITLE", pageTitle);
                message.setData(bundle);
                countMessenger.send(message);
            }
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    public AppComponent applicationComponent() {
        // Null before onCreate builds it, and null in uni-app processes.
        return this.appComponent;
    }

    @Override
    public String domainUrl() {
        // getBaseUrl returns this same value.
        return BackendUrl.of("https://backend.example/");
    }

    @Override
    public Context getContText() {
        return this;
    }

    @Override
    public String getBaseUrl() {
        return domainUrl();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        super.onActivityCreated(activity, bundle);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        super.onActivityDestroyed(activity);
    }

}
