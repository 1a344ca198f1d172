/*
 * Restricts B16 setter commands to the value sets this model accepts, and returns -3 without
 * touching the streams when a value is rejected. Accepted values are forwarded to DataSend, except
 * print mode, which is answered locally.
 */
package com.melbebex.www.jcprintersdk.printer.b18;

import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printer.b16.B16PrinterInfoSetter;

import java.io.InputStream;
import java.io.OutputStream;

public class B18PrinterInfoSetter extends B16PrinterInfoSetter {

    private static final String TAG = "B18PrinterInfoSetter";

    public B18PrinterInfoSetter(int protocol) {
        super(protocol);
    }

    /**
     * @param labelType    1\5\10 when protocol is below 2
     */
    @Override
    public int setLabelType(int labelType, String labelReason, OutputStream outputStream, InputStream inputStream, Callback callback) {
        // At protocol 2 and above, no range check is made and any labelType is sent to the
        // printer.
        if(protocol< 2){
            if (labelType != 1
                    && labelType != 5
                    && labelType != 10) return -3;
        }
        return DataSend.printerLabelSetterInstructionSend(labelType, outputStream, inputStream, callback, true);
    }

    /**
     * @param positioningCalibrationType 1\5\10
     */
    @Override
    public int setPositioningCalibration(int positioningCalibrationType, OutputStream outputStream, InputStream inputStream, Callback callback) {
        if (positioningCalibrationType != 1
                && positioningCalibrationType != 5
                && positioningCalibrationType != 10) return -3;
        // Unlike setLabelType, which passes true, this call passes false as the last DataSend
        // argument.
        return DataSend.printerLabelPositioningCalibrationSetterInstructionSend(positioningCalibrationType, outputStream, inputStream, callback, false);
    }

    /**
     * @param printMode    only 2 is supported
     */
    @Override
    public int setPrintMode(int printMode, OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Nothing is sent to the printer. Mode 2 returns success immediately, matching the fixed
        // mode reported by B18PrinterInfoGetter.
        if (printMode == 2) return 0;
        return -3;
    }

}
