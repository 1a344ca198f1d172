/*
 * Receives connection events and printer state: connect, disconnect, heartbeat loss, firmware
 * errors, battery, cover, paper, RFID read and idle status.
 */
package com.melbebex.www.jcprintersdk.callback;

/**
 * 打印机连接及状态回调
 */
public interface Callback {
    void onConnectSuccess(String blueName, int printerType);

    void onDisConnect();

    void onElectricityChange(int electricityLevel);

    void onCoverStatus(int status);

    void onPaperStatus(int status);

    void onRfidReadStatus(int status);

    void onHeartDisConnect();

    void onFirmErrors();

    void onPrinterIsFree(int printerIsFree);
}
