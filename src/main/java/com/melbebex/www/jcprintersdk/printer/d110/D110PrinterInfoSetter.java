/*
 * Applies D110 settings by range-checking or filtering each request before sending the matching
 * DataSend instruction, and returns -3 without sending when the value or firmware is not
 * supported. Label-type setting branches on the protocol field inherited from the D11 setter.
 * Positioning calibration reads the firmware version from the shared JCPrinter.sPrinterInfo, so
 * that must be filled before the call. Firmware updates check the file data and the generated
 * start instruction, then hand both to the inherited update routine.
 */
package com.melbebex.www.jcprintersdk.printer.d110;

import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.callback.UpDateDeviceSoftWareCallback;
import com.melbebex.www.jcprintersdk.data.DataGenerator;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.heartbeatutil.HeartBeatConstant;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.printer.d11.D11PrinterInfoSetter;

import java.io.InputStream;
import java.io.OutputStream;

public class D110PrinterInfoSetter extends D11PrinterInfoSetter {

    public D110PrinterInfoSetter(int protocol) {
        super(protocol);
    }

    /**
     * Lowest printer software version number at which positioning calibration is sent; below it
     * the call returns -3.
     */
    public static final double D110_SUPPORT_POSITIONING_CALIBRATION_VERSION = 3.0;
    /**
     * @brief 设置打印机打印浓度
     */
    @Override
    public int setPrinterDensity(String printerName, int density, OutputStream os,
            InputStream is, Callback callback) {

        // Accepts densities -2 through 3 inclusive; for example, 4 or -3 returns -3 and nothing is
        // sent.
        if (density >= -2
                && density <= 3) {
            return DataSend.printerDensitySetterInstructionSend(density, os,
                    is, callback, true);
        } else {
            return -3;
        }
    }

    /**
     * @brief 设置打印机标签类型
     * @return
     *      -3：不支持该操作
     */
    @Override
    public int setLabelType(int labelType, String adapter, OutputStream os,
            InputStream is, Callback callback) {
        // Protocol 2 and above passes any label type to the printer unchanged; older protocols
        // accept only types 1 and 5 and reject the rest with -3.
        if (protocol >= 2) {
            return DataSend.printerLabelSetterInstructionSend(
                    labelType, os, is, callback, true);
        } else {
            switch (labelType) {
                case 1:
                case 5:
                    return DataSend.printerLabelSetterInstructionSend(
                            labelType, os, is, callback, true);
                default:
                    return -3;
            }
        }
    }

    @Override
    public int setPositioningCalibration(int labelType, OutputStream os,
            InputStream is, Callback callback) {
        // The version is checked before the type, so old firmware returns -3 even for types 1 or
        // 5; a version of 2.9 fails and 3.0 passes.
        if (JCPrinter.sPrinterInfo.getPrinterSoftwareVersionNumber() < D110_SUPPORT_POSITIONING_CALIBRATION_VERSION){
            return -3;
        }
        switch (labelType) {
            case 1:
            case 5:
                return DataSend
                        .printerLabelPositioningCalibrationSetterInstructionSend(
                                labelType, os, is, callback, false);
            default:
                return -3;
        }
    }

    /**
     * @brief 设置打印机升级
     *
     * @param newFilename   升级的压缩包名称
     * @param newFilePath   升级的压缩文件路径
     * @param newFileMd5    升级的压缩文件的Md5
     * @param newFileData   升级的压缩文件字节数据
     * @param softWareVersion  升级的压缩文件的固件版本
     * @param os            输出流
     * @param is            输入流
     * @param upDateDeviceSoftWareCallback 升级回调监听
     */
    @Override
    protected void setUpdateFirmwareRequestSync(String newFilename, String newFilePath,
                                                String newFileMd5, byte[] newFileData, String softWareVersion,
                                                OutputStream os, InputStream is,
                                                UpDateDeviceSoftWareCallback upDateDeviceSoftWareCallback) {
        // Reset at the start of each call, before any check, so its value from an earlier update
        // does not carry over.
        isCancelUpdate = false;
        if (newFileData == null) {
            // Both failure paths report abnormal code 4 and call setBeat(true) on the shared
            // HeartBeatConstant before returning; the success path does not call it here.
            upDateDeviceSoftWareCallback.onUpdateAbnormal(4);
            HeartBeatConstant.getInstance().setBeat(true);
            return;
        }
        // The start instruction is built from the file name alone, and newFilePath and newFileMd5
        // are not used in this override.
        byte[] instruction = DataGenerator
                .generateUpdateFirmwareInstruction(
                        false,
                        newFilename);
        if (instruction == null) {
            upDateDeviceSoftWareCallback.onUpdateAbnormal(4);
            HeartBeatConstant.getInstance().setBeat(true);
        } else {
            // Only reached with non-null file data and a non-null instruction; the version,
            // streams, callback, file bytes and instruction are passed on together.
            setUpdateFirmwareRequestWithCyclicRedundancyCheck(
                    softWareVersion,os,is,
                    upDateDeviceSoftWareCallback,
                    newFileData,
                    instruction);
        }
    }
}
