// Stand-in for Weex's WXSDKEngine (host of the DCloud uni-MP SDK, not served): keeps the native modules registered
// by name, for com.taobao.weex.bridge.WXModuleManager to create when the mini-program calls them.
package com.taobao.weex;

import com.taobao.weex.common.WXException;

import java.util.LinkedHashMap;
import java.util.Map;

public class WXSDKEngine {
    private static final Map<String, Class<?>> modules = new LinkedHashMap<>();

    public static boolean registerModule(String moduleName, Class<?> moduleClass) throws WXException {
        if (moduleName == null || moduleName.isEmpty() || moduleClass == null) {
            throw new WXException("invalid module: " + moduleName);
        }
        synchronized (modules) {
            modules.put(moduleName, moduleClass);
        }
        return true;
    }

    public static Class<?> getModuleClass(String moduleName) {
        synchronized (modules) {
            return modules.get(moduleName);
        }
    }

    public static Map<String, Class<?>> getModules() {
        synchronized (modules) {
            return new LinkedHashMap<>(modules);
        }
    }
}
