// Stand-in for the Dothan label-printer SDK's BaseActivity (com.dothantech, vendor SDK, not served): an AppCompatActivity
// that requests runtime permissions with a listener object per request. Only members called.
package com.dothantech.view;

import android.util.SparseArray;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

public class BaseActivity extends AppCompatActivity {
    /** Kept for the request it was given with. */
    public interface PermissionResultListener {
    }

    private final SparseArray<PermissionResultListener> permissionListeners = new SparseArray<>();
    private int nextRequestCode = 0x3F00;

    public void requestPermissions(String[] permissions, PermissionResultListener listener) {
        int requestCode = nextRequestCode++;
        permissionListeners.put(requestCode, listener);
        ActivityCompat.requestPermissions(this, permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        permissionListeners.remove(requestCode);
    }
}
