// Stand-in for AndPermission 1.1.2 (com.yanzhenjie:permission): the served AAR is built on the old
// android.support library, which this AndroidX build does not carry. Members the code calls only.
package com.yanzhenjie.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Checks the asked permissions: all granted reaches onSucceed; otherwise the missing ones are
 * requested from the activity (when there is one) and onFailed reports them, so the caller acts
 * again once the user has granted them.
 */
public final class AndPermission {
    private AndPermission() {
    }

    public static Request with(Context context) {
        return new Request() {
            private String[] permissions = new String[0];
            private int requestCode;
            private Object callback;

            @Override
            public Request permission(String... asked) {
                permissions = asked;
                return this;
            }

            @Override
            public Request requestCode(int code) {
                requestCode = code;
                return this;
            }

            @Override
            public Request callback(Object listener) {
                callback = listener;
                return this;
            }

            @Override
            public void start() {
                List<String> denied = new ArrayList<>();
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                        denied.add(permission);
                    }
                }
                PermissionListener listener = callback instanceof PermissionListener ? (PermissionListener) callback : null;
                if (denied.isEmpty()) {
                    if (listener != null) listener.onSucceed(requestCode, Arrays.asList(permissions));
                    return;
                }
                if (context instanceof Activity) {
                    ActivityCompat.requestPermissions((Activity) context, denied.toArray(new String[0]), requestCode);
                }
                if (listener != null) listener.onFailed(requestCode, denied);
            }
        };
    }
}
