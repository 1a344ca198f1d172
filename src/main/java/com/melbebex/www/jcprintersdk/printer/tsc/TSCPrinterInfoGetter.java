/*
 * Answers printer information queries for TSC printers. Most queries return fixed values at once,
 * such as -3, "-3", false or maps filled with them, without touching the streams or the callback.
 * Only density, speed, label type and print mode talk to the printer. Each builds a request with
 * DataGeneratorWithCommand, sends it through DataSendWithCommand.repeatRequestAndTimeout and
 * parses the reply with DataCheckWithCommand after dropping its last two bytes.
 */
package com.melbebex.www.jcprintersdk.printer.tsc;

import com.melbebex.www.jcprintersdk.bean.PrinterInfo;
import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.data.DataCheckWithCommand;
import com.melbebex.www.jcprintersdk.data.DataGeneratorWithCommand;
import com.melbebex.www.jcprintersdk.data.DataSendWithCommand;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;

/**
 * 获取设备信息类，用于获取TSC打印机相关参数
 */
public final class TSCPrinterInfoGetter implements PrinterInfoGetter {

    /**
     * 获取设备属性信息
     *
     * @param outputStream 输出流
     * @param inputStream  输入流
     * @param callBack     回调
     * @return 返回设备信息
     */
    @Override
    public PrinterInfo getPrinterInformation(OutputStream outputStream, InputStream inputStream, Callback callBack) {
        // Writes -3 into the shared JCPrinter.sPrinterInfo and returns that same object, so every
        // holder of it sees the change; no request is sent.
        JCPrinter.sPrinterInfo.setIsSupportGetPrinterInfo(-3);
        return JCPrinter.sPrinterInfo;
    }

    /**
     * 判断设备是否支持RFID写入
     *
     * @return 返回是否支持
     */
    @Override
    public boolean isPrinterSupportrWriteRfid() {
        // Fixed answer; the printer is never asked.
        return false;
    }

    /**
     * 获取RFID参数
     *
     * @param outputStream 输出流
     * @param inputStream  输入流
     * @param callBack     回调
     * @param rfidInfo     RFID信息
     * @return 返回RFID参数集合
     */
    @Override
    public HashMap<String, Object> getPrinterRfidParameter(OutputStream outputStream, InputStream inputStream, Callback callBack, String rfidInfo) {
        // rfidInfo, the streams and the callback are ignored; the seven keys always hold empty
        // strings or the boxed Integer -3.
        HashMap<String, Object> map = new HashMap(7);
        map.put("RfidUuid", "");
        map.put("RfidBarCode", "");
        map.put("RfidBatchSerialNumber", "");
        map.put("RfidAllPaperMetres", -3);
        map.put("RfidUsedPaperMetres", -3);
        map.put("RfidConsumablesType", -3);
        map.put("RfidDefaultState", -3);
        return map;
    }

    @Override
    public HashMap<String, Object> getPrinterRfidSuccessTimes(OutputStream outputStream, InputStream inputStream, Callback callBack) {
        Intrinsics.checkNotNullParameter(outputStream, "outputStream");
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        // All three keys share the one boxed value held in notSupported, which is -3.
        HashMap map = new HashMap(3);
        Integer notSupported = -3;
        map.put("RfidDefaultState", notSupported);
        map.put("RfidReadTotalNumber", notSupported);
        map.put("RfidReadSuccessNumber", notSupported);
        return map;
    }

    /**
     * 判断是否支持获取成功写入RFID次数
     *
     * @return 是否支持
     */
    @Override
    public boolean isSupportGetPrinterSuccessRfid() {
        return false;
    }

    /**
     * 判断是否支持获取打印历史信息
     *
     * @return 是否支持
     */
    @Override
    public boolean isSupportGetPrinterHistory() {
        // Always false, in line with getPrintingHistory returning an empty list.
        return false;
    }

    /**
     * 获取打印机打印历史信息
     *
     * @param outputStream 输出流
     * @param inputStream  输入流
     * @param callBack     回调
     * @return 返回打印历史信息
     */
    @Override
    public HashMap<String, Object> getPrintingHistory(OutputStream outputStream, InputStream inputStream, Callback callBack) {
        // The history list is always empty, so callers iterating it find no entries; the status
        // code is -3.
        ArrayList mutableList = new ArrayList();
        HashMap map = new HashMap(2);
        map.put("rfidHistoryMetresStatusCode", -3);
        map.put("rfidHistoryMetres", mutableList);
        return map;
    }

    /**
     * 判断打印机是否支持修改材料类型参数
     *
     * @return 是否支持
     */
    @Override
    public boolean isSupportSetMaterial() {
        return false;
    }

    @Override
    public String getPrinterSoftWareVersion(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Returned as the string "-3", matching the int -3 the numeric getters use.
        return "-3";
    }

    @Override
    public String getPrinterHardWareVersion(OutputStream outputStream, InputStream inputStream, Callback callback) {
        return "-3";
    }

    @Override
    public int getPrinterElectricity(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Fixed -3; no request is sent.
        return -3;
    }

    @Override
    public int getPrinterNetworkState(OutputStream outputStream, InputStream inputStream, Callback callback) {
        return -3;
    }

    @Override
    public int getPrinterDensity(OutputStream outputStream, InputStream inputStream, Callback callback) throws IOException {
        // An IOException from the request propagates to the caller.
        byte[] response = DataSendWithCommand.repeatRequestAndTimeout(outputStream, inputStream, DataGeneratorWithCommand.Companion.generateGetPrinterDensityInstruction());
        // The last two bytes of the reply are cut before parsing; a reply shorter than two bytes
        // makes Arrays.copyOf throw NegativeArraySizeException, and a null reply throws
        // NullPointerException.
        return DataCheckWithCommand.Companion.checkPrinterDensity(Arrays.copyOf(response, response.length - 2));
    }

    @Override
    public int getPrinterSpeed(OutputStream outputStream, InputStream inputStream, Callback callback) throws IOException {
        byte[] response = DataSendWithCommand.repeatRequestAndTimeout(outputStream, inputStream, DataGeneratorWithCommand.Companion.generateGetPrinterSpeedInstruction());
        // Same trimming as density: the two trailing bytes are dropped, with the same exceptions
        // on a short or null reply.
        return DataCheckWithCommand.Companion.checkPrinterSpeed(Arrays.copyOf(response, response.length - 2));
    }

    @Override
    public int getAreaCode(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Returns 0, not the -3 the other fixed getters use.
        return 0;
    }

    @Override
    public String getPrinterSn(OutputStream outputStream, InputStream inputStream, Callback callback) {
        return "-3";
    }

    @Override
    public int getLabelType(OutputStream outputStream, InputStream inputStream, Callback callback) throws IOException {
        byte[] response = DataSendWithCommand.repeatRequestAndTimeout(outputStream, inputStream, DataGeneratorWithCommand.Companion.generateGetPrinterLabelTypeInstruction());
        // Label type is parsed from the trimmed reply, like density and speed.
        return DataCheckWithCommand.Companion.checkPrinterLabelType(Arrays.copyOf(response, response.length - 2));
    }

    @Override
    public int getAutoShutDownTime(OutputStream outputStream, InputStream inputStream, Callback callback) {
        return -3;
    }

    @Override
    public int getPrintMode(OutputStream outputStream, InputStream inputStream, Callback callback) throws IOException {
        // Sends the print mode request; the reply is trimmed by two bytes like the other queries.
        byte[] response = DataSendWithCommand.repeatRequestAndTimeout(outputStream, inputStream, DataGeneratorWithCommand.Companion.generateGetPrinterModeInstruction());
        return DataCheckWithCommand.Companion.checkPrinterLabelType(Arrays.copyOf(response, response.length - 2));
    }

    @Override
    public int getPrinterLanguage(OutputStream outputStream, InputStream inputStream, Callback callback) {
        return -3;
    }

    @Override
    public String getPrinterBluetoothAddress(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Fixed "-3" string, like the version and getPrinterSn answers.
        return "-3";
    }

    @Override
    public int getVolumeLevel(OutputStream outputStream, InputStream inputStream, Callback callback) {
        return -3;
    }

    @Override
    public List<HashMap<String, Object>> getPrinterRfidParameters(OutputStream outputStream, InputStream inputStream, Callback callBack, String rfidInfo) {
        throw (new NotImplementedError("An operation is not implemented: " + "Not yet implemented"));
    }
}
