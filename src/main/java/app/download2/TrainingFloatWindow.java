/*
 * Keeps one app-wide floating view that spins and, when tapped, reopens the training player.
 * show() stores the training id, category id, title and offline cache in static fields, builds the
 * FloatWindow only when none exists, and then shows it. The tap handler reads those static fields
 * at click time, so it opens whatever the latest show() call stored. hideFloatWindow() only hides
 * the window, while dismissIfAttached() destroys it.
 */
package app.download2;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.BounceInterpolator;

import com.altador.zhuike.marketing.R;
import com.evdevex.zhuike.marketing.data.model.entity.local.OfflineCache;
import com.evdevex.zhuike.marketing.ui.module.more.trainingonline.play.TrainingPlayActivity;
import com.yhao.floatwindow.FloatWindow;

public final class TrainingFloatWindow {
    /**
     * Static, so it is shared by every caller and outlives the view; null means the tap opens the
     * player by ids instead.
     */
    private static OfflineCache offlineCache;

    public static final TrainingFloatWindow INSTANCE = new TrainingFloatWindow();

    /**
     * Empty until the first show(); read at tap time only when no offline cache is stored.
     */
    private static String trainingId = "";
    private static String categoryId = "";
    private static String trainingTitle = "";


    private TrainingFloatWindow() {
    }

    public void show(final Context context, final String id, final String cid, final String trainingTitle, final OfflineCache offlineCache) {
        TrainingFloatWindow.trainingId = id;
        TrainingFloatWindow.categoryId = cid;
        TrainingFloatWindow.trainingTitle = trainingTitle;
        TrainingFloatWindow.offlineCache = offlineCache;

        // Inflated from the application context, so v.getContext() in the click handler is not an
        // Activity, which is why startPlayActivity adds FLAG_ACTIVITY_NEW_TASK.
        final View view =  LayoutInflater.from( context.getApplicationContext()).inflate(R.layout.view_audio_service_float_window, null, false);
        final Animation animation =  AnimationUtils.loadAnimation(context, R.anim.anim_rotation);
        view.startAnimation(animation);
        view.setOnClickListener(v -> {
            startPlayActivity( TrainingFloatWindow.offlineCache, v);
        });

        // The builder chain runs only while FloatWindow.get() is null. Later calls only update the
        // stored fields and call show(), and keep the first view and settings.
        if(FloatWindow.get()==null)
            FloatWindow.with(context.getApplicationContext())
                .setView(view)
                .setX(0, 0f)
                .setFilter(false, TrainingPlayActivity.class)
                .setY(1, .8f)
                .setMoveStyle(500, new BounceInterpolator()).setDesktopShow(true)
                .build();

        FloatWindow.get().show();
    }

    /**
     * isAttachedToWindow() exists only from API 19, which is what the annotation marks.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void dismissIfAttached() {
        if(FloatWindow.get()!=null){
            View tmp = FloatWindow.get().getView();
            // destroy() runs only when the window exists and its view is non-null and attached.
            if(tmp!=null&&tmp.isAttachedToWindow())
                FloatWindow.destroy();
        }
    }
    public void hideFloatWindow() {
        // Does nothing when no window has been built yet.
        if(FloatWindow.get()!=null)
            FloatWindow.get().hide();
    }

    private static void startPlayActivity(OfflineCache offlineCache, View v) {
        final Intent i ;
        // Without a stored offline cache, reopen the player from the ids of the last show() call
        if(TrainingFloatWindow.offlineCache==null)
            i =  TrainingPlayActivity.generateIntent(v != null ? v.getContext() : null, trainingId , categoryId, trainingTitle)  ;
        else
            i =  TrainingPlayActivity.generateIntent(v != null ? v.getContext() : null, offlineCache, offlineCache != null ? offlineCache.types : null);


        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // When v or its context is null the intent is built but not started.
        if (v != null && v.getContext() != null) {
            v.getContext().startActivity(i);
        }
    }
}
