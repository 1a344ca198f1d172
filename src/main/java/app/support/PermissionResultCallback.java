/*
 * Listener that PermissionRequester hands to BaseActivity.requestPermissions for a single
 * permission request.
 */
package app.support;

import com.dothantech.view.BaseActivity;

final class PermissionResultCallback implements BaseActivity.PermissionResultListener {
    PermissionResultCallback(PermissionRequester callback, String permission, boolean shouldShowRequestPermissionRationale, BaseActivity activity, String rationale) {
    }
}
