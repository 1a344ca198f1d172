package app.browser;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a web address in the system browser.
 */
public final class BrowserLauncher {
    private BrowserLauncher() {
    }

    /**
     * newTask adds FLAG_ACTIVITY_NEW_TASK, needed when context is not an Activity.
     */
    public static void open(Context context, String url, boolean newTask) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
