/*
 * Runs audio playback as a bound service whose binder is returned from onBind, and drives a custom
 * foreground notification plus a floating widget from the player's state. When the binder reports
 * init info, the callback rebuilds the notification with prev, play and next buttons. Each
 * button's PendingIntent restarts this same service with a "control" extra, and onStartCommand
 * turns that extra into binder calls. The floating window's animation is started or stopped to
 * match binder.isPlaying(). A static running flag, set in onCreate, lets Companion.stopIfRunning
 * skip stopService when no instance has been created.
 */
package com.evdevex.zhuike.train.ui.play.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.evdevex.zhuike.train.R;
import com.evdevex.zhuike.train.data.model.bean.play.AudioPlayCallback;
import com.evdevex.zhuike.train.data.model.bean.play.AudioPlayInitInfo;
import com.evdevex.zhuike.train.data.model.bean.play.AudioPlayList;
import com.evdevex.zhuike.train.ui.play.PlayingAudioActivity;
import com.evdevex.zhuike.train.widget.floatwindow.FloatWindow;

import java.util.List;

import widget.AudioFloatView;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import org.jetbrains.anko.ServicesKt;

import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.jvm.internal.Intrinsics;
/**
 * 音频播放服务
 */

public final class AudioPlayService extends Service {

    public static final Companion Companion = new Companion();

    /**
     * Static, so it is shared by every instance and read by the companion without a service
     * reference; within this class it is only ever set to true.
     */
    private static boolean running = false;

    private final AudioPlayBinder binder = new AudioPlayBinder();

    /**
     * Registered with the binder in onCreate and unregistered in onDestroy; only onGetInitInfo
     * does any work.
     */
    private final AudioPlayCallback.Stub callback = new AudioPlayCallback.Stub(){

        @Override
        public void onGetInitInfo(AudioPlayInitInfo audioPlayInitInfo) {

            final NotificationCompat.Builder builder = AudioPlayService.this.createNotificationBuilder();

            final Context context = AudioPlayService.this;

            final RemoteViews remoteView = new RemoteViews(context.getPackageName(), R.layout.remote_audio_play);

            final List<AudioPlayList> list = audioPlayInitInfo.getPlayList();

            remoteView.setImageViewResource(R.id.control_play,
                    audioPlayInitInfo.isPlaying() ? R.drawable.control_pause :
                            R.drawable.control_play);

            // Finds the current track's position by id. If the id is not in the playlist, the
            // method returns before startForeground, so no notification is posted for that update.
            int index = -1;

            for (int i = 0, length = list.size(); i < length; i++) {
                if (Intrinsics.areEqual(list.get(i).getId(), audioPlayInitInfo.getId())) {
                    index = i;
                    break;
                }
            }

            if (index == -1) {
                return;
            }

            // getOrNull yields null at either edge. For a 3-item list at index 0, preItem is null
            // and nextItem is item 1, so in normal order prev is disabled and next is enabled.
            final AudioPlayList preItem = CollectionsKt.getOrNull(list, (index - 1));
            final AudioPlayList nextItem = CollectionsKt.getOrNull(list, (index + 1));

            remoteView.setTextViewText(R.id.notify_title, list.get(index).getTitle());

            // In reverse order, "prev" means the next list index and "next" means the previous
            // one; onStartCommand applies the same swap, so the enabled states match what the
            // buttons do.
            if (!audioPlayInitInfo.isReverse()) {
                remoteView.setBoolean(R.id.control_prev, "setEnabled", preItem != null);
                remoteView.setBoolean(R.id.control_next, "setEnabled", nextItem != null);
            } else {
                remoteView.setBoolean(R.id.control_prev, "setEnabled", nextItem != null);
                remoteView.setBoolean(R.id.control_next, "setEnabled", preItem != null);
            }

            int flags;

            // FLAG_IMMUTABLE exists only from API 23, so it is added only there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flags = PendingIntent.FLAG_UPDATE_CURRENT
                        | PendingIntent.FLAG_IMMUTABLE;
            } else {
                flags = PendingIntent.FLAG_UPDATE_CURRENT;
            }

            // Request codes 0, 1 and 2 keep the three PendingIntents distinct. The intents differ
            // only by their extras, which PendingIntent matching ignores, so with one shared code
            // FLAG_UPDATE_CURRENT would make all three buttons send the same control.
            remoteView.setOnClickPendingIntent(R.id.control_prev,
                    PendingIntent.getService(context, 0,
                            AnkoInternals.createIntent(context, AudioPlayService.class, new Pair[]{TuplesKt.to("control", "prev")}), flags));
            remoteView.setOnClickPendingIntent(R.id.control_play,
                    PendingIntent.getService(context, 1,
                            AnkoInternals.createIntent(context, AudioPlayService.class, new Pair[]{TuplesKt.to("control", "play")}), flags));
            remoteView.setOnClickPendingIntent(R.id.control_next,
                    PendingIntent.getService(context, 2,
                            AnkoInternals.createIntent(context, AudioPlayService.class, new Pair[]{TuplesKt.to("control", "next")}), flags));

            builder.setCustomContentView(remoteView);

            final Notification notification = builder.setOngoing(true).build();

            // Notification id 1 is reused on every call, so each init-info update replaces the
            // same foreground notification instead of adding a new one.
            AudioPlayService.this.startForeground(1, notification);

            if (!FloatWindow.get().isShowing()) {
                FloatWindow.get().show();
            }

            // Reads the outer service's binder to align the widget animation with the actual
            // playback state after the notification update.
            final AudioPlayBinder binder =AudioPlayService.this.binder;

            if (binder.isPlaying()) {
                startWidgetAnimation();
            } else {
                stopWidgetAnimation();
            }
        }

        @Override
        public void onPrepared() {

        }

        @Override
        public void onPlayFinish() {

        }
    };

    /**
     * Builds the notification base, whose tap opens PlayingAudioActivity. From API 26 a
     * notification needs a channel, so channel "1" is created first; creating an existing channel
     * id again does not add a second channel.
     */
    private final NotificationCompat.Builder createNotificationBuilder() {

        final int flags;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = PendingIntent.FLAG_UPDATE_CURRENT
                    | PendingIntent.FLAG_IMMUTABLE;
        } else {
            flags = PendingIntent.FLAG_UPDATE_CURRENT;
        }

        final PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                AnkoInternals.createIntent(this, PlayingAudioActivity.class, new Pair[0]), flags);

        final NotificationCompat.Builder builder;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final NotificationChannel channel = new NotificationChannel("1", "", NotificationManager.IMPORTANCE_DEFAULT);

            ServicesKt.getNotificationManager(AudioPlayService.this).createNotificationChannel(channel);

            builder = new NotificationCompat.Builder(AudioPlayService.this, channel.getId());
        } else {
            builder = new NotificationCompat.Builder(AudioPlayService.this);
        }

        builder.setSmallIcon(R.drawable.ic_launcher)
                .setContentIntent(pendingIntent);

        return builder;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public final void stopWidgetAnimation() {
        final View widgetView = FloatWindow.get().getView();
        if (widgetView instanceof AudioFloatView) {
            ((AudioFloatView) widgetView).stopPlayAnimation();
        }
    }

    public final void startWidgetAnimation() {
        final View widgetView = FloatWindow.get().getView();
        if (widgetView instanceof AudioFloatView) {
            ((AudioFloatView) widgetView).startPlayAnimation();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The callback is registered before any bind or start command is handled, so the first
        // init info reaches the notification code.
        binder.registerCallback(callback);
        running = true;
    }

    @Override
    public void onDestroy() {
        // Unregisters before destroying the binder so the callback is not invoked during teardown;
        // the widget is stopped and hidden last.
        binder.unregisterCallback(callback);
        binder.destroy();
        stopWidgetAnimation();
        FloatWindow.get().hide();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Every start command, including each notification button tap, makes sure the floating
        // window is visible.
        if (!FloatWindow.get().isShowing()) {
            FloatWindow.get().show();
            startWidgetAnimation();
        }

        if (intent != null) {
            final String control = intent.getStringExtra("control");
            if (control != null) {
                // The index is recomputed from the binder's current info on each command rather
                // than taken from the notification. If the id is missing, index stays -1:
                // normal-order "next" then becomes 0 and plays the first item, while "prev"
                // becomes -2 and is ignored.
                final AudioPlayInitInfo info = binder.getPlayInitInfo();
                final List<AudioPlayList> list = info.getPlayList();

                int index = -1;

                for (int i = 0, length = list.size(); i < length; i++) {
                    if (Intrinsics.areEqual(list.get(i).getId(), info.getId())) {
                        index = i;
                        break;
                    }
                }

                switch (control) {
                    case "prev":
                        index = info.isReverse() ? index + 1 : index - 1;
                        // Out-of-range targets are dropped silently. For example, with 3 items at
                        // index 2 in normal order, "next" gives 3, which exceeds lastIndex 2, so
                        // playback does not change.
                        if (index >= 0 && index <= CollectionsKt.getLastIndex(list)) {
                            binder.playByIndex(index);
                        }
                        break;
                    case "play":
                        // Animation state is read back from the binder after toggling rather than
                        // inferred, so it follows whatever state playOrPause actually produced.
                        binder.playOrPause();
                        if (binder.isPlaying()) {
                            startWidgetAnimation();
                        } else {
                            stopWidgetAnimation();
                        }
                        break;
                    case "next":
                        index = info.isReverse() ? index - 1 : index + 1;
                        if (index >= 0 && index <= CollectionsKt.getLastIndex(list)) {
                            binder.playByIndex(index);
                        }
                        break;
                }
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean stopService(Intent intent) {
        // Hides the floating window whenever this service's context is used to stop a service,
        // before delegating to the base implementation.
        if (FloatWindow.get().isShowing()) {
            FloatWindow.get().hide();
        }
        return super.stopService(intent);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Calls stopService only when the running flag is true, which triggers onDestroy and its
         * teardown of the binder and widget.
         */
        public final void stopIfRunning(Context context) {
            if (running) {
                context.stopService(new Intent(context, AudioPlayService.class));
            }
        }
    }
}
