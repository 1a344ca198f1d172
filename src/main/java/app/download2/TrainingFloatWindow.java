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
import com.yhao.floatwindow.e_2;

/**
 * Singleton that keeps the arguments of the latest show() call in static fields, so a click on the
 * floating view can reopen that training.
 */
public final class TrainingFloatWindow {
    private static OfflineCache offlineCache;

    public static final TrainingFloatWindow INSTANCE = new TrainingFloatWindow();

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

        // Inflated from the application context, so the view holds no reference to the calling
        // Activity.
        final View view =  LayoutInflater.from( context.getApplicationContext()).inflate(R.layout.view_audio_service_float_window, null, false);
        final Animation animation =  AnimationUtils.loadAnimation(context, R.anim.anim_rotation);
        view.startAnimation(animation);
        view.setOnClickListener(v -> {
            startPlayActivity( offlineCache, v);
        });

        // The builder chain runs only while e_2.e() is null. Later calls only update the stored
        // fields and call e_2.e().c(), and keep the first view and settings.
        if(e_2.e()==null)
            e_2.g(context.getApplicationContext())
                .e(view)
                .f(0, 0f)
                .c(false, TrainingPlayActivity.class)
                .g(1, .8f)
                .d(500, new BounceInterpolator()).b(true)
                .a();

        e_2.e().c();
    }

    /**
     * View.isAttachedToWindow exists from API 19, hence the KITKAT target.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void dismissIfAttached() {
        if(e_2.e()!=null){
            View tmp = e_2.e().b();
            // e_2.c() runs only when e_2.e() exists and its view b() is non-null and attached.
            if(tmp!=null&&tmp.isAttachedToWindow())
                e_2.c();
        }
    }
    public void hideFloatWindow() {
        e_2.e().d();
    }

    /**
     * Starts nothing when v or its context is null.
     */
    private static void startPlayActivity(OfflineCache offlineCache, View v) {
        final Intent i ;
        // Without a stored offline cache, reopen the player from the ids of the last show() call
        if(TrainingFloatWindow.offlineCache==null)
            i =  TrainingPlayActivity.generateIntent(v != null ? v.getContext() : null, trainingId , categoryId, trainingTitle)  ;
        else
            i =  TrainingPlayActivity.generateIntent(v != null ? v.getContext() : null, offlineCache, offlineCache != null ? offlineCache.types : null);


        // v's context is the application context, not an Activity, so starting an activity from it
        // needs a new task.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (v != null && v.getContext() != null) {
            v.getContext().startActivity(i);
        }
    }
}
