// Stand-in for AndPermission 1.1.2 (com.yanzhenjie:permission): the served AAR is built on the old
// android.support library, which this AndroidX build does not carry. Members the code calls only.
package com.yanzhenjie.permission;

import java.util.List;

public interface PermissionListener {
    void onSucceed(int requestCode, List<String> grantPermissions);

    void onFailed(int requestCode, List<String> deniedPermissions);
}
