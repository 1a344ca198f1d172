// Stand-in for the DCloud uni-MP SDK's UniModule (not served): base of the native modules a mini-program calls.
// The host (com.taobao.weex.bridge.WXModuleManager) creates one module object per instance and sets mUniSDKInstance.
package io.dcloud.feature.uniapp.common;

import android.content.Intent;

import com.taobao.weex.WXSDKInstance;

public class UniModule {
    public WXSDKInstance mUniSDKInstance;

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onActivityDestroy() {
    }
}
