/*
 * Applies settings to this printer model by forwarding each value to the matching DataSend setter
 * command and returning its integer result. Bluetooth network provisioning is answered with -3,
 * and print mode is decided locally; neither touches the streams.
 */
package com.melbebex.www.jcprintersdk.printer.b21spp.b21c2b_zx;

import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printer.b21spp.B21PrinterInfoSetter;

import java.io.InputStream;
import java.io.OutputStream;

public class B21C2BZXPrinterInfoSetter extends B21PrinterInfoSetter {
    public B21C2BZXPrinterInfoSetter(int operationMode) {
        // operationMode is only passed through to the parent setter.
        super(operationMode);
    }

    @Override
    public int setBluetoothDistributionNetwork(String curPrinterName, String ssid, OutputStream os, InputStream is, Callback callback) {
        // Returns -3 without I/O; ssid and curPrinterName are ignored.
        return -3;
    }

    @Override
    public int setPrinterDensity(String curPrinterName, int density, OutputStream os, InputStream is, Callback callback) {
        // curPrinterName is not used here; only the density value is sent to the printer.
        return DataSend.printerDensitySetterInstructionSend(density, os, is, callback,false);
    }

    @Override
    public int setPrinterSpeed(int speed, OutputStream os, InputStream is, Callback callback) {
        return DataSend.printerSpeedSetterInstructionSend(speed, os, is, callback,false);
    }

    @Override
    public int setPositioningCalibration(int value, OutputStream os, InputStream is, Callback callback) {
        return DataSend.printerLabelPositioningCalibrationSetterInstructionSend(value, os, is, callback,false);
    }

    @Override
    public int setPrinterAutoShutDownTime(int shutDownTime, OutputStream os, InputStream is,
                                          Callback callback) {
        return DataSend.printerAutoShutDownTimeSetterInstructionSend(shutDownTime, os, is, callback,false);
    }

    @Override
    public int setPrinterReset(OutputStream os, InputStream is, Callback callback) {
        return DataSend.printerResetSetterInstructionSend(os, is, callback,false);
    }

    @Override
    public int setPrintMode(int printMode, OutputStream os, InputStream is, Callback callback) {
        // Only mode 1 is accepted; anything else is unsupported
        if (printMode == 1) {
            // Mode 1 reports success with 0 without sending any command, so nothing on the printer
            // is changed by this call.
            return 0;
        }
        return -3;
    }
}
