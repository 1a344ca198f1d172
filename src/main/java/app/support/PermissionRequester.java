package app.support;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.dothantech.common.AppInfo;
import com.dothantech.view.BaseActivity;

import androidx.core.content.PermissionChecker;
import ui.ResourceStrings;

/**
 * 动态权限申请辅助类。
 *
 */
@SuppressLint("NewApi")
public abstract class PermissionRequester {

    /**
     * 逐个申请动态权限。
     *
     * @param activity 申请动态权限的Activity
     * @param index 权限列表中当前正在申请的权限的索引
     * @param permissions 要申请的权限列表
     * @param rationales 要申请权限的解释列表，可以为null
     * @param callback 动态权限申请结果的回调
     */
    protected static void requestPermissionAt(
            BaseActivity activity, int index, String permissions[], String rationales[], PermissionRequester callback) {
        // rationales may be null or shorter than permissions. A missing entry means no rationale.
        String rationale = ((rationales != null) && (index < rationales.length)) ? rationales[index] : null;
        // index must lie inside permissions.
        final String permission = permissions[index];
        // Wraps the caller's callback so that a grant moves on to the next index. A denial stops
        // the chain and is passed to the caller's callback.
        callback = new PermissionChain(index, permissions, callback, activity, rationales);

        try {
            // Before API 23 there is no runtime prompt: the permission is only checked. The
            // rationale toast appears only on denial.
            if (Build.VERSION.SDK_INT < 23) { // Android Version before android 6.0，检查系统权限。
                if (activity.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                    callback.onPermissionGranted(permission);
                } else {
                    callback.onPermissionDenied(permission);

                    if (!TextUtils.isEmpty(rationale)) { // 显示权限解释。
                        ToastUtils.showText(ResourceStrings.format(StringResourceIds.stringId7, rationale));
                    }
                }

                return;
            }

            // Apps targeting an SDK below 23 are checked through PermissionChecker; others use the
            // platform check.
            if (AppInfo.getTargetSdkVersion() < 23) { // Targeting a version before android 6.0.
                if (PermissionChecker.checkSelfPermission(activity, permission) == PermissionChecker.PERMISSION_GRANTED) {
                    callback.onPermissionGranted(permission);
                    return;
                }
            } else { // Targeting android 6.0 or later.
                if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                    callback.onPermissionGranted(permission);
                    return;
                }
            }

            // 申请权限。
            boolean shouldShowRequestPermissionRationale = activity.shouldShowRequestPermissionRationale(permission); // To indicate whether to show ui for ask permission.
            // Each request asks for exactly one permission. The listener gets the rationale and
            // the rationale flag captured just before the request.
            activity.requestPermissions(new String[]{permission}, new PermissionResultCallback(callback, permission, shouldShowRequestPermissionRationale, activity, rationale));
        } catch (Throwable e) {
            // Any failure, including a missing platform method, is reported as a denial so the
            // chain ends instead of stalling.
            e.printStackTrace();
            callback.onPermissionDenied(permission);
        }
    }

    /**
     * 申请动态权限，权限的解释由字符串资源ID给出。
     *
     * @param activity 申请动态权限的Activity
     * @param permissions 要申请的权限列表
     * @param grantResults 权限解释的字符串资源ID列表，可以为null
     * @param callback 未被使用，申请时不传递回调
     */
    public static void onRequestPermissionsResult(BaseActivity activity, String permissions[], int[] grantResults, PermissionRequester callback) {
        // Each int is resolved through ResourceStrings.getString into the rationale at the same
        // index. The callback argument is not passed on.
        if ((grantResults != null) && (grantResults.length > 0)) {
            String[] rationales = new String[grantResults.length];

            for (int i = grantResults.length - 1; i >= 0; --i) {
                rationales[i] = ResourceStrings.getString(grantResults[i]);
            }

            requestPermissions(activity, permissions, rationales, null);
        } else {
            requestPermissions(activity, permissions, null, null);
        }
    }

    /**
     * 申请动态权限。
     *
     * @param activity 申请动态权限的Activity
     * @param permissions 要申请的权限列表
     * @param rationales 要申请权限的解释列表，可以为null
     * @param callback 动态权限申请结果的回调
     */
    private static void requestPermissions(BaseActivity activity, String permissions[], String rationales[], PermissionRequester callback) {
        // A null or empty list requests nothing, and no callback fires.
        if ((permissions != null) && (permissions.length > 0)) {
            PermissionRequester.requestPermissionAt(activity, 0, permissions, rationales, callback);
        }
    }

    /**
     * 请求某个权限被允许时触发的回调函数。
     *
     * @param permission 被允许授权的权限名称
     */
    public abstract void onPermissionGranted(String permission);

    /**
     * 请求某个权限被拒绝时触发的回调函数。
     *
     * @param permission 被拒绝授权的权限名称
     */
    public void onPermissionDenied(String permission) {
    }

}
