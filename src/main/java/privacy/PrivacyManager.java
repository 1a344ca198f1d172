package privacy;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The app's privacy state: the config given in Application.attachBaseContext, whether the user agreed to the privacy
 * policy (visitor mode until then), and the watch that reports to the config's callback once its watch time is over.
 */
public final class PrivacyManager {
    public static final PrivacyManager INSTANCE = new PrivacyManager();
    public static final PrivacyManager instance = INSTANCE;
    public static final Companion Companion = new Companion();

    private Context context;
    private PrivacyConfig config = new PrivacyConfig();
    private boolean watching;

    private PrivacyManager() {
    }

    public void init(Context context, PrivacyConfig config) {
        this.context = context;
        this.config = config;
    }

    /** Starts the watch once; after the config's watch time its callback gets the config name. */
    public void init() {
        if (watching) {
            return;
        }
        watching = true;
        ResultCallback callback = config.getResultCallback();
        if (callback != null && config.getWatchTime() > 0) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> callback.onResult(config.getName()),
                    config.getWatchTime());
        }
    }

    public void initialize() {
        init();
    }

    /** The user agreed to the privacy policy: visitor mode ends. */
    public void markPrivacyAgreed() {
        config.setVisitorMode(false);
    }

    public void saveAgreement() {
        markPrivacyAgreed();
    }

    public Context getContext() {
        return context;
    }

    public static final class Companion {
        private Companion() {
        }

        public PrivacyConfig getConfig() {
            return INSTANCE.config;
        }
    }
}
