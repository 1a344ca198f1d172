// Stand-in for AndPermission 1.1.2 (com.yanzhenjie:permission): the served AAR is built on the old
// android.support library, which this AndroidX build does not carry. Members the code calls only.
package com.yanzhenjie.permission;

public interface Request {
    Request permission(String... permissions);

    Request requestCode(int requestCode);

    Request callback(Object callback);

    void start();
}
