package com.evdevex.library.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Base Application of the app modules: holds the running instance for code without a Context and
 * keeps the created activities so that all of them can be finished at once (logout).
 */
public abstract class LibraryApplication extends Application implements Application.ActivityLifecycleCallbacks {

    public static LibraryApplication application;

    public boolean isDebug;

    private final List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        registerActivityLifecycleCallbacks(this);
    }

    /**
     * The backend base URL, ending with a slash.
     */
    public abstract String domainUrl();

    /**
     * Reports the page the user is on (name and title).
     */
    public abstract void sendPageMessage(String pageName, String pageTitle);

    public List<WeakReference<Activity>> getActivityStack() {
        List<WeakReference<Activity>> stack = new ArrayList<>();
        for (Activity activity : activities) stack.add(new WeakReference<>(activity));
        return stack;
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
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
        activities.remove(activity);
    }
}
