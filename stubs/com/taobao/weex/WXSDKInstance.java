// Stand-in for Weex's WXSDKInstance (the mini-program page instance of the DCloud uni-MP host, not served): holds the
// context the page runs in and the module objects created for it.
package com.taobao.weex;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public class WXSDKInstance {
    private Context context;
    final Map<String, Object> modules = new LinkedHashMap<>();

    public WXSDKInstance(Context context) {
        this.context = context;
    }

    /** The page's screen, once it is shown; the application context before. */
    public Context getContext() {
        return context;
    }

    public Context getUIContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Map<String, Object> getModules() {
        return modules;
    }
}
