/*
 * Adapts a plain Android Context to PermissionHost, passing activity launches straight to that
 * context and reporting every permission check as not granted.
 */
package host;

import android.content.Context;
import android.content.Intent;

public class ContextHost implements PermissionHost {
    private Context context;

    public ContextHost(Context context) {
        this.context = context;
    }

    @Override
    public boolean checkPermissions(String... permissions) {
        // Always false, whatever permissions are passed in.
        return false;
    }

    @Override
    public Context getContext() {
        return this.context;
    }

    @Override
    public void startActivity(Intent intent) {
        this.context.startActivity(intent);
    }
}
