/*
 * Settings layer for this printer model. Most setters send exactly one DataSend setter instruction
 * with a final false argument, and return its int result unchanged. The tapeColor and printerModel
 * parameters are accepted but never used. Bluetooth network setup returns -3 without I/O. Print
 * mode accepts only the value 1, returning 0 without sending anything.
 */
package com.melbebex.www.jcprintersdk.printer.b21spp.b21c2b;

import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printer.b21spp.B21PrinterInfoSetter;

import java.io.InputStream;
import java.io.OutputStream;

public class B21C2BPrinterInfoSetter extends B21PrinterInfoSetter {

    public B21C2BPrinterInfoSetter(int labelType) {
        super(labelType);
    }

    /**
     * 设置自动关机时间
     *
     * @param autoShutDownTime 设置参数
     */
    @Override
    public int setPrinterAutoShutDownTime(int autoShutDownTime, OutputStream outputStream, InputStream inputStream, Callback callback) {
        return DataSend.printerAutoShutDownTimeSetterInstructionSend(autoShutDownTime, outputStream, inputStream, callback, false);
    }

    @Override
    public int setLabelType(int labelType, String tapeColor, OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Only labelType is transmitted; tapeColor is ignored.
        return DataSend.printerLabelSetterInstructionSend(labelType, outputStream, inputStream, callback, false);
    }

    @Override
    public int setPrinterDensity(String printerModel, int density, OutputStream outputStream, InputStream inputStream, Callback callback) {
        // printerModel is ignored; only the density value is sent.
        return DataSend.printerDensitySetterInstructionSend(density, outputStream, inputStream, callback, false);
    }

    @Override
    public int setPrinterSpeed(int speed, OutputStream outputStream, InputStream inputStream, Callback callback) {
        return DataSend.printerSpeedSetterInstructionSend(speed, outputStream, inputStream, callback, false);
    }

    @Override
    public int setPrinterReset(OutputStream outputStream, InputStream inputStream, Callback callback) {
        return DataSend.printerResetSetterInstructionSend(outputStream, inputStream, callback, false);
    }

    @Override
    public int setBluetoothDistributionNetwork(String ssid, String password, OutputStream outputStream, InputStream inputStream, Callback callback) {
        // No instruction is sent; every ssid and password pair yields -3.
        return -3;
    }

    @Override
    public int setPrintMode(int printMode, OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Mode 1 is reported as success without sending anything, e.g. printMode 1 returns 0 while
        // printMode 2 returns -3.
        if (printMode == 1) {
            return 0;
        }
        return -3;
    }

    @Override
    public int setPositioningCalibration(int labelType, OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Uses the labelType argument of this call, not the one given to the constructor.
        return DataSend.printerLabelPositioningCalibrationSetterInstructionSend(labelType, outputStream, inputStream, callback, false);
    }

}
