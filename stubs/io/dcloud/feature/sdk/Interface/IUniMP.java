// Stand-in for the DCloud uni-MP SDK's IUniMP (not served): a mini-program opened by DCUniMPSDK.openUniMP.
package io.dcloud.feature.sdk.Interface;

public interface IUniMP {
    String getAppid();

    boolean isRuning();

    boolean isShowing();

    boolean showUniMP();

    boolean hideUniMP();

    boolean closeUniMP();

    boolean sendUniMPEvent(String event, Object data);

    String getCurrentPageUrl();
}
