// Stand-in for PrivacySentry's PrivacyProxyCallJava (com.yl.lib, not served): the Java-side proxies, passed to the
// platform. Only members called.
package com.yl.lib.privacy_proxy;

import android.content.ClipboardManager;
import android.net.wifi.WifiManager;

public class PrivacyProxyCallJava {
    public static boolean hasPrimaryClip(ClipboardManager manager) {
        return manager.hasPrimaryClip();
    }

    public static boolean isWifiEnabled(WifiManager manager) {
        return manager.isWifiEnabled();
    }
}
