// Stand-in for PrivacySentry's PrivacyPermissionProxy (com.yl.lib, not served): permission requests passed to the
// platform. Only members called.
package com.yl.lib.privacy_proxy

import android.app.Activity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment

class PrivacyPermissionProxy {
    object Proxy {
        @JvmStatic
        fun requestPermissions(activity: Activity, permissions: Array<String>, requestCode: Int) =
            ActivityCompat.requestPermissions(activity, permissions, requestCode)

        /** The answer goes to the fragment's onRequestPermissionsResult. */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun requestPermissions(fragment: Fragment, permissions: Array<String>, requestCode: Int) =
            fragment.requestPermissions(permissions, requestCode)
    }
}
