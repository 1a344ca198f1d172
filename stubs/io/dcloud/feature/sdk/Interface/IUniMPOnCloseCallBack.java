// Stand-in for the DCloud uni-MP SDK (not served): told when a mini-program closes.
package io.dcloud.feature.sdk.Interface;

public interface IUniMPOnCloseCallBack {
    void onClose(String appid);
}
