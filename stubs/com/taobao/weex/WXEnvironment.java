// Stand-in for Weex's WXEnvironment (not served): the application the uni-MP host was started with.
package com.taobao.weex;

import android.app.Application;

public class WXEnvironment {
    public static Application sApplication;

    public static Application getApplication() {
        return sApplication;
    }
}
