/*
 * Sends printer settings and firmware images over a stream pair. Each setter forwards its value to
 * one DataSend call and returns that call's int, so a caller reads the outcome from it. The two
 * upgrade entry points each start a thread that clears the cancel flag, builds the request
 * instruction and hands it with the image to one transfer routine. That routine reports through
 * the callback only. The cancel flag is static, so a cancel on any setter instance stops whichever
 * transfer is running.
 */
package com.melbebex.www.jcprintersdk.printer.d11;

import com.melbebex.www.jcprintersdk.Constant;
import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.callback.UpDateDeviceSoftWareCallback;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataGenerator;
import com.melbebex.www.jcprintersdk.data.DataSend;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.zip.CRC32;

/**
 * Part of the JC printer SDK that the tree lacked; written from its subclasses (D110, B18 over B16, B3sZX over B3s,
 * B21C2B/B21C2BZX over B21) and the PrinterInfoSetter interface: every setting is one SPP setter frame (DataSend).
 * A firmware transfer: the request (DataGenerator.generateUpdateFirmwareInstruction, 0x80) is answered by
 * REQUEST_CRC; the file's CRC32 and length follow (0x81), then the file in packets (0x82, packet index), each answered
 * by CONFIRM_RECEIVE_DATA_SUCCESS_CRC, and the end (0x8D), answered by UPDATE_DATA_SEND_COMPLETE_SUCCESS/FAIL_CRC.
 */
public class D11PrinterInfoSetter implements com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter {
    /**
     * Bytes of image per 0x82 packet; a 450-byte image goes as 200, 200 and 50 bytes.
     */
    private static final int PACKET_SIZE = 200;
    /**
     * Static and volatile: the cancel methods write it from the caller's thread and the transfer
     * thread reads it before each packet, so the write is seen across threads and is shared by
     * every instance of every subclass.
     */
    protected static volatile boolean isCancelUpdate = false;
    protected int protocol;

    public D11PrinterInfoSetter(int protocol) {
        this.protocol = protocol;
    }

    @Override
    public int setLabelType(int type, String width, OutputStream outputStream, InputStream inputStream, Callback callback) {
        // The width argument is not part of the frame; only type is sent.
        return DataSend.printerLabelSetterInstructionSend(type, outputStream, inputStream, callback, false);
    }

    @Override
    public int setPrinterSpeed(int value, OutputStream outputStream, InputStream inputStream, Callback callback) {
        return DataSend.printerSpeedSetterInstructionSend(value, outputStream, inputStream, callback, false);
    }

    @Override
    public int setPrinterDensity(String type, int densityValue, OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Only densityValue is sent; type is not used here.
        return DataSend.printerDensitySetterInstructionSend(densityValue, outputStream, inputStream, callback, false);
    }

    @Override
    public int setPositioningCalibration(int positionValue, OutputStream outputStream, InputStream inputStream, Callback callback) {
        return DataSend.printerLabelPositioningCalibrationSetterInstructionSend(positionValue, outputStream, inputStream, callback, false);
    }

    @Override
    public int setPrinterReset(OutputStream outputStream, InputStream inputStream, Callback callback) {
        return DataSend.printerResetSetterInstructionSend(outputStream, inputStream, callback, false);
    }

    @Override
    public int setVolumeLevel(int value, OutputStream outputStream, InputStream inputStream, Callback callback) {
        return DataSend.printerVolumeLevelSetterInstructionSend(value, outputStream, inputStream, callback, false);
    }

    @Override
    public int setPrinterAutoShutDownTime(int time, OutputStream outputStream, InputStream inputStream, Callback callback) {
        return DataSend.printerAutoShutDownTimeSetterInstructionSend(time, outputStream, inputStream, callback, false);
    }

    @Override
    public int setPrinterLanguage(int language, OutputStream outputStream, InputStream inputStream, Callback callback) {
        return DataSend.printerLanguageSetterInstructionSend(language, outputStream, inputStream, callback, false);
    }

    @Override
    public int setLabelMaterial(int type, OutputStream outputStream, InputStream inputStream, Callback callback) {
        return DataSend.printerLabelMaterialSetterInstructionSend(type, outputStream, inputStream, callback, false);
    }

    @Override
    public int setPrintMode(int type, OutputStream outputStream, InputStream inputStream, Callback callback) {
        return DataSend.printerPrintModeSetterInstructionSend(type, outputStream, inputStream, callback, false);
    }

    @Override
    public int setBluetoothDistributionNetwork(String wifiName, String wifiPassword, OutputStream outputStream, InputStream inputStream, Callback callback) {
        return DataSend.printerWiFiSetterInstructionSend(wifiName, wifiPassword, outputStream, inputStream, callback, false);
    }

    @Override
    public void setUpdateFirmwareRequest(String productId, String softWareVersion, String url, byte[] byteData, String filemd5, OutputStream outputStream, InputStream inputStream, UpDateDeviceSoftWareCallback callback) {
        // Runs on a new thread and returns at once; every callback method fires on that thread,
        // not the caller's.
        new Thread(() -> setUpdateFirmwareRequestSync(productId, url, filemd5, byteData, softWareVersion, outputStream, inputStream, callback), "firmwareUpdate").start();
    }

    @Override
    public void cancelUpdateFirmwareRequest() {
        // Checked only between packets, so a cancel during the request or the CRC exchange takes
        // effect at the first packet, or not at all when the image is empty.
        isCancelUpdate = true;
    }

    @Override
    public void setMainControlPanelUpgrade(String productId, String softWareVersion, String url, byte[] byteData, String filemd5, OutputStream outputStream, InputStream inputStream, UpDateDeviceSoftWareCallback callback) {
        new Thread(() -> {
            // Cleared before anything else so a cancel left from an earlier transfer does not stop
            // this one at its first packet.
            isCancelUpdate = false;
            // Differs from the firmware path only by this true flag; the transfer that follows is
            // the same.
            byte[] instruction = DataGenerator.generateUpdateFirmwareInstruction(true, productId);
            if (byteData == null || instruction == null) {
                // Code 4: no image or no instruction, reported before any byte is written.
                callback.onUpdateAbnormal(4);
                return;
            }
            setUpdateFirmwareRequestWithCyclicRedundancyCheck(softWareVersion, outputStream, inputStream, callback, byteData, instruction);
        }, "mainControlPanelUpdate").start();
    }

    @Override
    public void cancelMainControlPanelUpgrade() {
        isCancelUpdate = true;
    }

    protected void setUpdateFirmwareRequestSync(String newFilename, String newFilePath, String newFileMd5, byte[] newFileData, String softWareVersion,
                                                OutputStream os, InputStream is, UpDateDeviceSoftWareCallback callback) {
        isCancelUpdate = false;
        byte[] instruction = DataGenerator.generateUpdateFirmwareInstruction(false, newFilename);
        if (newFileData == null || instruction == null) {
            callback.onUpdateAbnormal(4);
            return;
        }
        setUpdateFirmwareRequestWithCyclicRedundancyCheck(softWareVersion, os, is, callback, newFileData, instruction);
    }

    /** Error codes: 1 the printer refused the request, 2 cancelled, 3 a packet or the end was not confirmed. */
    protected void setUpdateFirmwareRequestWithCyclicRedundancyCheck(String softWareVersion, OutputStream os, InputStream is,
                                                                     UpDateDeviceSoftWareCallback callback, byte[] data, byte[] instruction) {
        byte[] confirm = Constant.CONFIRM_RECEIVE_DATA_SUCCESS_CRC;
        // The printer must answer the request with REQUEST_CRC before any image data is sent; any
        // other reply, or none, ends with code 1.
        if (!DataCheck.isContainData(DataSend.exchange(os, is, instruction, 3000, Constant.REQUEST_CRC), Constant.REQUEST_CRC)) {
            callback.onUpdateAbnormal(1);
            return;
        }
        CRC32 crc = new CRC32();
        crc.update(data);
        long value = crc.getValue();
        // Eight bytes, big-endian: the CRC32 of the whole image, then its length; a 450-byte image
        // ends with 00 00 01 C2.
        byte[] check = {(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value,
                (byte) (data.length >> 24), (byte) (data.length >> 16), (byte) (data.length >> 8), (byte) data.length};
        if (!DataCheck.isContainData(DataSend.exchange(os, is, DataGenerator.generateIndexedFrame(0x81, 0, check), 3000, confirm), confirm)) {
            callback.onUpdateAbnormal(3);
            return;
        }
        // Ceiling division: 450 bytes gives (450 + 199) / 200 = 3 packets; an empty image gives 0
        // and goes straight to the end frame.
        int count = (data.length + PACKET_SIZE - 1) / PACKET_SIZE;
        for (int i = 0; i < count; i++) {
            if (isCancelUpdate) {
                callback.onUpdateAbnormal(2);
                return;
            }
            // The last slice is cut at data.length, so it may be shorter than PACKET_SIZE; the
            // packet index i travels in the frame.
            byte[] packet = Arrays.copyOfRange(data, i * PACKET_SIZE, Math.min(data.length, (i + 1) * PACKET_SIZE));
            if (!DataCheck.isContainData(DataSend.exchange(os, is, DataGenerator.generateIndexedFrame(0x82, i, packet), 3000, confirm), confirm)) {
                callback.onUpdateAbnormal(3);
                return;
            }
            // Percent done as a string, by integer division: with 3 packets it reports 33, 66,
            // then 100.
            callback.onUpgradeProgress(String.valueOf((i + 1) * 100 / count));
        }
        // Both end replies are passed as expected; only the success one leads to onUpgradeSuccess,
        // while the fail reply or any other gives code 3.
        byte[] end = DataSend.exchange(os, is, DataGenerator.generateIndexedFrame(0x8D, 0, new byte[]{1}), 3000, Constant.UPDATE_DATA_SEND_COMPLETE_SUCCESS_CRC, Constant.UPDATE_DATA_SEND_COMPLETE_FAIL_CRC);
        if (DataCheck.isContainData(end, Constant.UPDATE_DATA_SEND_COMPLETE_SUCCESS_CRC)) {
            callback.onUpgradeSuccess();
        } else {
            callback.onUpdateAbnormal(3);
        }
    }
}
