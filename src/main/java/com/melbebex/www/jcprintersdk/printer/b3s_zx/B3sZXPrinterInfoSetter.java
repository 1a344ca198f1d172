/*
 * Writes settings to this printer family: label type, positioning calibration and firmware
 * updates. It reuses the B3s setter and adds its own input checks. Each setting is sent with
 * DataSend, which returns the printer's result code. Firmware data is handed to the inherited
 * CRC-checked upload routine.
 */
package com.melbebex.www.jcprintersdk.printer.b3s_zx;

import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.callback.UpDateDeviceSoftWareCallback;
import com.melbebex.www.jcprintersdk.data.DataGenerator;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printer.b3s.B3sPrinterInfoSetter;

import java.io.InputStream;
import java.io.OutputStream;

public class B3sZXPrinterInfoSetter extends B3sPrinterInfoSetter {

    private static final String TAG = "B3sZXPrinterInfoSetter";

    public B3sZXPrinterInfoSetter(int printerProtocol) {
        super(printerProtocol);
    }

    @Override
    public int setLabelType(int labelType, String type, OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Only protocols below 2 are limited here. Under them, label types 1, 2, 3 and 5 are sent,
        // and 4 or anything outside 1 to 5 returns -3 without contacting the printer. With
        // protocol 2 or above, every value is passed through.
        if (protocol < 2) {
            if (labelType == 4) {
                return -3;
            }
            if (labelType > 5) {
                return -3;
            }
            if (labelType < 1) {
                return -3;
            }
        }
        return DataSend.printerLabelSetterInstructionSend(labelType, outputStream, inputStream, callback, false);
    }


    @Override
    public void setUpdateFirmwareRequestSync(String type, String fileUrl, String md5, byte[] firmwareData, String expectDeviceId, OutputStream outputStream, InputStream inputStream, UpDateDeviceSoftWareCallback callback) {
        // Clears the shared cancel flag first, so a cancel from an earlier update does not stop
        // this one.
        B3sPrinterInfoSetter.isCancelUpdate = false;
        if (firmwareData == null) {
            // Missing firmware data is reported as abnormal code 4, and nothing is sent.
            callback.onUpdateAbnormal(4);
            return;
        }
        byte[] updateRequestData = DataGenerator.generateUpdateFirmwareInstruction(false, type);
        if (updateRequestData == null) {
            callback.onUpdateAbnormal(4);
            return;
        }
        // Sends the update request along with the firmware bytes; the inherited routine handles
        // the CRC-checked transfer.
        setUpdateFirmwareRequestWithCyclicRedundancyCheck(expectDeviceId, outputStream, inputStream, callback, firmwareData, updateRequestData);
    }

    @Override
    public int setPositioningCalibration(int value, OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Passes the calibration value straight to the printer without any range check.
        return DataSend.printerLabelPositioningCalibrationSetterInstructionSend(value, outputStream, inputStream, callback, false);
    }
}
