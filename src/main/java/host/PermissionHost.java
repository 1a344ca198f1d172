/*
 * Abstraction over something that can check permissions, supply a Context and launch intents.
 */
package host;

import android.content.Context;
import android.content.Intent;

public interface PermissionHost {
    boolean checkPermissions(String... permissions);

    Context getContext();

    void startActivity(Intent intent);
}
