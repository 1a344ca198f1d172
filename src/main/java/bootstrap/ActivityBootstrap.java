package bootstrap;

import android.content.Context;

/**
 * Keeps the application context for the trimmer module; its screen calls init before super.onCreate.
 */
public final class ActivityBootstrap {

    private static Context appContext;

    private ActivityBootstrap() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }
}
