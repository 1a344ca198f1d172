// Stand-in for the DCloud uni-MP SDK (not served): answer of DCUniMPSDK.initialize.
package io.dcloud.feature.sdk.Interface;

public interface IDCUniMPPreInitCallback {
    void onInitFinished(boolean isSuccess);
}
