/*
 * Handles Wi-Fi configuration messages on the looper it is given. The shared state lives in
 * ConfigureWiFiUtil's static fields and instance. What 1 passes discovery-reply bytes to SCCtlOps
 * and checks the network again once a new device has been found. What 0 and 6 end configuration
 * only if the network check returns true. What -1 and -2 ask the library for connected stations,
 * check the network when any are found, and then release the scan library whatever the result.
 */
package com.melbebex.www.jcprintersdk.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.melbebex.www.jcprintersdk.util.ConfigureWiFiUtil;
import com.melbebex.www.jcprintersdk.util.SCCtlOps;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MsgHandler extends Handler {
    private final static String TAG = "MsgHandler";
    /**
     * Reused across messages, so it is cleared before each station query.
     */
    private List<HashMap<String, Object>> infoList = new ArrayList<>();

    public MsgHandler(Looper looper) {
        super(looper);
    }


    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                SCCtlOps.handle_discover_ack((byte[]) msg.obj);
                if (SCCtlOps.DiscoveredNew) {
                    ConfigureWiFiUtil.VerifyingDistributionNetwork();
                }
                break;
            case 6:
            case 0:
                closeConfiguration();
                break;
            case -1:
            case -2:
                // Cleared first so that entries from an earlier query cannot make the size check
                // below pass.
                infoList.clear();
                ConfigureWiFiUtil.getInstance().getSclib().rtk_sc_get_connected_sta_info(infoList);
                if (infoList.size() > 0) {
                    //配网成功
                    ConfigureWiFiUtil.VerifyingDistributionNetwork();
                }
                // Runs whether or not a station was found, so every -1 or -2 message ends the scan
                // library.
                ConfigureWiFiUtil.getInstance().destroyLibScanNet();
                break;
        }
    }

    // Close Configure
    private void closeConfiguration() {
        // Stopping, setting both flags and releasing the library happen only when the check
        // returns true; otherwise the message changes nothing.
        if (ConfigureWiFiUtil.VerifyingDistributionNetwork()) {//返回的结果
            ConfigureWiFiUtil.getInstance().getSclib().rtk_sc_stop();
            ConfigureWiFiUtil.sTimeFlagConfig = true;
            ConfigureWiFiUtil.isConfigurationSuccess = true;
            ConfigureWiFiUtil.getInstance().destroyLibScanNet();
        }
    }

}
