// Stand-in for the DCloud uni-MP SDK (not served): events the mini-program sends to the host (uni.sendNativeEvent).
package io.dcloud.feature.sdk.Interface;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

public interface IOnUniMPEventCallBack {
    void onUniMPEventReceive(String appid, String event, Object data, DCUniMPJSCallback callback);
}
