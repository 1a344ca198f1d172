/*
 * Applies printer settings over the given streams and returns an int result: 0 for success, -1 for
 * a failed check or I/O error, and -3 when the value is out of range or the setting is not
 * handled. Label type, density and speed follow the same sequence: send the set instruction, pause
 * 30 ms, send the matching query, read its reply, cut the reply's last two bytes and compare the
 * parsed value with the requested one. Print mode only writes. The firmware upgrade call just
 * reports an abnormal code to its callback. The class has no fields, so every call works only on
 * the streams passed to it.
 */
package com.melbebex.www.jcprintersdk.printer.tsc;

import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.callback.UpDateDeviceSoftWareCallback;
import com.melbebex.www.jcprintersdk.data.DataCheckWithCommand;
import com.melbebex.www.jcprintersdk.data.DataGeneratorWithCommand;
import com.melbebex.www.jcprintersdk.data.DataSendWithCommand;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

public final class TSCPrinterInfoSetter implements PrinterInfoSetter {
    @Override
    public int setLabelType(int labelType, String softwareVersion, OutputStream OS, InputStream IS, Callback printCallback) throws IOException, InterruptedException {
        // The set instruction is written without reading a reply. The 30 ms sleep gives the
        // printer time before the query, whose reply is read from IS.
        DataSendWithCommand.repeatRequestAndTimeout(OS, DataGeneratorWithCommand.Companion.generateSetPrinterLabelTypeInstruction(labelType));
        Thread.sleep(30);
        byte[] getPrinterLabelInstruction = DataSendWithCommand.repeatRequestAndTimeout(OS, IS, DataGeneratorWithCommand.Companion.generateGetPrinterLabelTypeInstruction());

        // The last two bytes of the reply are cut off before parsing. A reply shorter than two
        // bytes makes Arrays.copyOf throw NegativeArraySizeException.
        byte[] bytes = Arrays.copyOf(getPrinterLabelInstruction, getPrinterLabelInstruction.length - 2);
        // Example: requesting type 2 gives 0 only if the read-back value is also 2, otherwise -1.
        // Unlike density, I/O and interrupt errors here propagate to the caller.
        return labelType == DataCheckWithCommand.Companion.checkPrinterLabelType(bytes) ? 0 : -1;
    }

    /**
     * A failed write (or an interrupted wait) gives -1.
     */
    @Override
    public int setPrintMode(int printMode, OutputStream OS, InputStream IS, Callback printCallback) {
        // Only modes 1 and 2 are sent; 0 or 3 give -3 without touching the stream. No read-back
        // check is made, so 0 only means the write did not throw.
        if (printMode <= 2 && printMode >= 1) {
            try {
                DataSendWithCommand.repeatRequestAndTimeout(OS, DataGeneratorWithCommand.Companion.generateSetPrinterModeInstruction(printMode));
            } catch (IOException e) {
                return -1;
            }
            return 0;
        }
        return -3;
    }

    @Override
    public int setPrinterDensity(String softwareVersion, int density, OutputStream OS, InputStream IS, Callback printCallback) {
        // Density must be 0 to 15 inclusive; for example, 16 gives -3 with nothing sent. Here, I/O
        // and interrupt errors become -1 instead of propagating.
        if (density <= 15 && density >= 0) {
            try {
            DataSendWithCommand.repeatRequestAndTimeout(OS, DataGeneratorWithCommand.Companion.generateSetPrinterDensityInstruction(density));
            Thread.sleep(30);
            byte[] getPrinterDensityInstruction = DataSendWithCommand.repeatRequestAndTimeout(OS, IS, DataGeneratorWithCommand.Companion.generateGetPrinterDensityInstruction());

            byte[] bytes = Arrays.copyOf(getPrinterDensityInstruction, getPrinterDensityInstruction.length - 2);
            return density == DataCheckWithCommand.Companion.checkPrinterDensity(bytes) ? 0 : -1;
            } catch (IOException | InterruptedException e) {
                return -1;
            }
        }
        return -3;
    }

    @Override
    public void setMainControlPanelUpgrade(String softwareVersion, String model, String firmwareVersionFileUrl, byte[] firmwareVersionFileBytes, String checkSum, OutputStream OS, InputStream IS, UpDateDeviceSoftWareCallback updateProgressCallback) {
        // Reports abnormal code 2 to the callback at once, and no upgrade data is sent.
        updateProgressCallback.onUpdateAbnormal(2);
    }

    @Override
    public int setPositioningCalibration(int correctDistance, OutputStream OS, InputStream IS, Callback printCallback) {
        return -3;
    }

    @Override
    public int setPrinterReset(OutputStream OS, InputStream IS, Callback printCallback) throws IOException {
        // Writes the reset instruction without reading a reply. The result is -3 once the write
        // returns, and a failed write propagates as IOException.
        DataSendWithCommand.repeatRequestAndTimeout(OS, DataGeneratorWithCommand.Companion.generateSetPrinterResetInstruction());
        return -3;
    }

    @Override
    public int setVolumeLevel(int volumeLevel, OutputStream OS, InputStream IS, Callback printCallback) {
        return -3;
    }

    @Override
    public void cancelMainControlPanelUpgrade() {

    }

    @Override
    public int setPrinterSpeed(int printSpeed, OutputStream OS, InputStream IS, Callback printCallback) throws IOException, InterruptedException {
        // Speeds 1 to 4 are raised by one before sending, so the device receives 2 to 5. The
        // read-back is compared with the raised value: for example, speed 3 sends 4 and succeeds
        // only if 4 comes back.
        if (printSpeed <= 4 && printSpeed >= 1) {
            printSpeed++;
            DataSendWithCommand.repeatRequestAndTimeout(OS, DataGeneratorWithCommand.Companion.generateSetPrinterSpeedInstruction(printSpeed));
            Thread.sleep(30);
            byte[] getPrinterSpeedInstruction = DataSendWithCommand.repeatRequestAndTimeout(OS, IS, DataGeneratorWithCommand.Companion.generateGetPrinterSpeedInstruction());

            byte[] bytes = Arrays.copyOf(getPrinterSpeedInstruction, getPrinterSpeedInstruction.length - 2);
            return printSpeed == DataCheckWithCommand.Companion.checkPrinterSpeed(bytes) ? 0 : -1;
        }
        return -3;
    }

    @Override
    public int setPrinterAutoShutDownTime(int powerOffMin, OutputStream OS, InputStream IS, Callback printCallback) {
        return -3;
    }

    @Override
    public void setUpdateFirmwareRequest(String model, String firmwareVersionFileUrl, String softwareVersion, byte[] firmwareVersionFile, String checkSum, OutputStream OS, InputStream IS, UpDateDeviceSoftWareCallback updateProgressCallback) {

    }

    @Override
    public void cancelUpdateFirmwareRequest() {

    }

    @Override
    public int setPrinterLanguage(int printerLanguage, OutputStream OS, InputStream IS, Callback printCallback) {
        return -3;
    }

    @Override
    public int setLabelMaterial(int material, OutputStream OS, InputStream IS, Callback printCallback) {
        return -3;
    }

    @Override
    public int setBluetoothDistributionNetwork(String ssid, String wifiPassword, OutputStream OS, InputStream IS, Callback printCallback){
        return  -3;
    }
}
