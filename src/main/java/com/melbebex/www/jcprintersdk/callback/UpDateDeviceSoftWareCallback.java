/*
 * Reports firmware upgrade progress as a percentage string, success, or an error code.
 */
package com.melbebex.www.jcprintersdk.callback;

/**
 * 固件升级回调
 */
public interface UpDateDeviceSoftWareCallback {
    void onUpdateAbnormal(int errorCode);

    void onUpgradeProgress(String percentage);

    void onUpgradeSuccess();
}
