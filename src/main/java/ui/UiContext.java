/*
 * Keeps a weak reference to the activity most recently resumed, fed by application lifecycle
 * callbacks, so holding it here never keeps a finished activity alive. The watching flag makes the
 * callbacks register only once, and only when the app context is an Application. As long as it is
 * not one, nothing is registered and getContext returns null.
 */
package ui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.dothantech.common.AppContext;

import java.lang.ref.WeakReference;

/**
 * The activity last resumed, as the context for UI such as toasts. It is watched from the first call on, so the
 * first call may give null.
 */
public final class UiContext {
    private static WeakReference<Activity> resumed = new WeakReference<>(null);
    private static boolean watching;

    private UiContext() {
    }

    public static synchronized Context getContext() {
        if (!watching && AppContext.getContext() instanceof Application) {
            watching = true;
            ((Application) AppContext.getContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    resumed = new WeakReference<>(activity);
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    // Clears the reference only when the destroyed activity is the one recorded.
                    // If A is destroyed after B has resumed, the reference to B is kept.
                    if (resumed.get() == activity) {
                        resumed = new WeakReference<>(null);
                    }
                }
            });
        }
        return resumed.get();
    }
}
