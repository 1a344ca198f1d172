/*
 * Answers device queries for this printer model over a given output and input stream pair. Most
 * queries send one instruction through DataSend with an expected reply header and length, then
 * decode the reply with DataCheck. Results share one code convention: -3 means not supported, -2
 * means busy, -1 means no valid reply, and string queries return these codes as text. Several
 * answers depend on the firmware version held in the shared JCPrinter.sPrinterInfo, so that object
 * must be filled in before these methods are called. Some queries turn the heartbeat flag in
 * HeartBeatConstant off before talking to the printer.
 */
package com.melbebex.www.jcprintersdk.printer.b21spp;

import com.melbebex.www.jcprintersdk.Constant;
import com.melbebex.www.jcprintersdk.bean.PrinterInfo;
import com.melbebex.www.jcprintersdk.bean.PrintingHistoryData;
import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.heartbeatutil.HeartBeatConstant;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class B21PrinterInfoGetter implements PrinterInfoGetter {

    /**
     * 获取打印机电量
     *
     * @param outputStream 输出流
     * @param inputStream  输入流
     * @param msgListener  回调
     * @return 查询成功返回打印机电量，否则返回错误码
     */
    @Override
    public int getPrinterElectricity(OutputStream outputStream, InputStream inputStream, Callback msgListener) {
        /**
         * 心跳需要关闭
         */
        HeartBeatConstant.getInstance().setBeat(false);
        // The heartbeat flag stays false after this returns, unlike getPrinterRfidSuccessTimes,
        // which sets it back to true. The raw reply is decoded by DataCheck.checkPrinterInfo with
        // selector 9.
        return DataCheck.checkPrinterInfo(9, DataSend.printerElectricityGetterInstructionSend(outputStream, inputStream, Constant.GET_PRINTER_ELECTRICITY_SUCCESS_HEAD, 8, msgListener, false));
    }

    /**
     * 获取打印机硬件版本号
     *
     * @param outputStream 输出流
     * @param inputStream  输入流
     * @param msgListener  回调
     * @return 查询成功返回打印机硬件版本号，否则返回错误码
     */
    @Override
    public String getPrinterHardWareVersion(OutputStream outputStream, InputStream inputStream, Callback msgListener) {
        byte[] returnHeadBytes = Constant.GET_PRINTER_HARDWARE_VERSION_SUCCESS_HEAD;
        byte[] printerData = DataSend.printerHardWareVersionGetterInstructionSend(outputStream, inputStream, returnHeadBytes, 9, msgListener, false);

        // The reply is checked in a fixed order: first the not-supported marker ("-3"), then the
        // busy marker ("-2"), then header parsing ("-1" if no headed data is found). Only a reply
        // that passes all three is decoded as a version.
        if (DataCheck.isContainData(printerData, Constant.PRINTER_NOT_SUPPORTED)) {
            return "-3";
        }
        if (DataCheck.isContainData(printerData, Constant.PRINTER_IS_BUSY)) {
            return "-2";
        }
        byte[] receiveData = DataCheck.parseContainHeadData(printerData, returnHeadBytes);
        if (receiveData == null) {
            return "-1";
        } else {
            return DataCheck.checkPrinterHardWareVersion(receiveData, false);
        }
    }

    /**
     * 获取打印机软件版本号
     *
     * @param outputStream 输出流
     * @param inputStream  输入流
     * @param msgListener  回调
     * @return 查询成功返回打印机软件版本号，否则返回错误码
     */
    @Override
    public String getPrinterSoftWareVersion(OutputStream outputStream, InputStream inputStream, Callback msgListener) {
        byte[] returnHeadBytes = Constant.GET_PRINTER_SOFTWARE_VERSION_SUCCESS_HEAD;
        byte[] printerData = DataSend.printerSoftWareVersionGetterInstructionSend(outputStream, inputStream, returnHeadBytes, 9, msgListener, false);

        // Same check order as the hardware version query: not supported, then busy, then header
        // parsing.
        if (DataCheck.isContainData(printerData, Constant.PRINTER_NOT_SUPPORTED)) {
            return "-3";
        }
        if (DataCheck.isContainData(printerData, Constant.PRINTER_IS_BUSY)) {
            return "-2";
        }
        byte[] receiveData = DataCheck.parseContainHeadData(printerData, returnHeadBytes);
        if (receiveData == null) {
            return "-1";
        } else {
            return DataCheck.checkPrinterSoftWareVersion(receiveData, false);
        }
    }

    /**
     * 获取打印机序列号
     *
     * @param outputStream 输出流
     * @param inputStream  输入流
     * @param msgListener  回调
     * @return 查询成功返回打印机序列号，否则返回错误码
     */
    @Override
    public String getPrinterSn(OutputStream outputStream, InputStream inputStream, Callback msgListener) {
        byte[] returnHeadBytes = Constant.GET_PRINTER_SERIAL_NUMBER_SUCCESS_HEAD;
        byte[] printerData = DataSend.printerSnGetterInstructionSend(outputStream, inputStream, returnHeadBytes, 12, msgListener, false);
        if (DataCheck.isContainData(printerData, Constant.PRINTER_NOT_SUPPORTED)) {
            return "-3";
        }
        if (DataCheck.isContainData(printerData, Constant.PRINTER_IS_BUSY)) {
            return "-2";
        }
        byte[] receiveData = DataCheck.parseContainHeadData(printerData, returnHeadBytes);
        if (receiveData == null) {
            return "-1";
        } else {
            // Firmware below version 2 decodes the serial number with the flag set to true, and
            // newer firmware with false. For example, firmware 1.30 takes the true branch.
            if (JCPrinter.sPrinterInfo.getPrinterSoftwareVersionNumber() < 2) {
                return DataCheck.checkPrinterSn(receiveData, true);
            } else {
                return DataCheck.checkPrinterSn(receiveData, false);
            }
        }
    }

    /**
     * 获取标签类型
     *
     * @param outputStream 输出流
     * @param inputStream  输入流
     * @param msgListener  回调
     * @return 返回标签类型
     */
    @Override
    public int getLabelType(OutputStream outputStream, InputStream inputStream, Callback msgListener) {
        // The value from DataSend is returned as is, without extra busy or not-supported checks
        // here.
        return DataSend.printerLabelGetterInstructionSend(outputStream, inputStream, Constant.GET_PRINTER_LABEL_TYPE_SUCCESS_HEAD, 8, msgListener, false);
    }

    @Override
    public int getPrinterSpeed(OutputStream outputStream, InputStream inputStream, Callback msgListener) {
        // Returns the not-supported code without contacting the printer.
        return -3;
    }

    @Override
    public int getPrinterLanguage(OutputStream outputStream, InputStream inputStream, Callback msgListener) {
        return -3;
    }

    @Override
    public int getPrinterDensity(OutputStream outputStream, InputStream inputStream, Callback msgListener) {
        // As with the label type, the DataSend result is returned directly.
        return DataSend.printerDensityGetterInstructionSend(outputStream, inputStream, Constant.GET_PRINTER_DENSITY_SUCCESS_HEAD, 8, msgListener, false);
    }

    @Override
    public int getPrintMode(OutputStream outputStream, InputStream inputStream, Callback msgListener) {
        // Returns a fixed mode of 1 without querying the printer.
        return 1;
    }

    @Override
    public int getVolumeLevel(OutputStream outputStream, InputStream inputStream, Callback msgListener) {
        return -3;
    }

    /**
     * 获取打印机信息，该机型不支持
     *
     * @param outputStream 输出流
     * @param inputStream  输入流
     * @param msgListener  回调
     * @return 标记为不支持(-3)的设备信息对象
     */
    @Override
    public PrinterInfo getPrinterInformation(OutputStream outputStream, InputStream inputStream, Callback msgListener) {
        PrinterInfo printerInfo = new PrinterInfo();
        // The printer is not queried; the object only carries the -3 support flag.
        printerInfo.setIsSupportGetPrinterInfo(-3);
        return printerInfo;
    }

    /**
     * 获取打印机自动关机时间
     *
     * @param outputStream 输出流
     * @param inputStream  输入流
     * @param msgListener  回调
     * @return 查询成功返回自动关机时间，否则返回错误码
     */
    @Override
    public int getAutoShutDownTime(OutputStream outputStream, InputStream inputStream, Callback msgListener) {
        // A busy probe runs before the real query. Status -2 returns -2 and -1 returns -1; any
        // other status goes on to the shutdown-time request, decoded with selector 6.
        int statue = DataSend.queryPrinterIsBusyInstructionSend(outputStream, inputStream, msgListener, false);
        if (statue == -2) {
            return -2;
        } else if (statue == -1) {
            return -1;
        } else {
            return DataCheck.checkPrinterInfo(6, DataSend.printerAutoShutDownTimeGetterInstructionSend(outputStream, inputStream, Constant.GET_PRINTER_AUTO_SHUTDOWN_SUCCESS_HEAD, 8, msgListener, false));
        }
    }

    /**
     * 获取打印机蓝牙mac地址
     *
     * @param outputStream 输出流
     * @param inputStream  输入流
     * @param msgListener  回调
     * @return 查询成功返回打印机蓝牙mac地址，否则返回错误码
     */
    @Override
    public String getPrinterBluetoothAddress(OutputStream outputStream, InputStream inputStream, Callback msgListener) {
        byte[] returnHeadBytes = Constant.GET_PRINTER_BLUETOOTH_ADDRESS_SUCCESS_HEAD;
        // The expected reply length is 13. The check order then follows the version queries: not
        // supported, busy, then header parsing.
        byte[] printerData = DataSend.getPrinterBluetoothAddress(outputStream, inputStream, returnHeadBytes, 13, msgListener, false);
        if (DataCheck.isContainData(printerData, Constant.PRINTER_NOT_SUPPORTED)) {
            return "-3";
        }
        if (DataCheck.isContainData(printerData, Constant.PRINTER_IS_BUSY)) {
            return "-2";
        }
        byte[] receiveData = DataCheck.parseContainHeadData(printerData, returnHeadBytes);
        if (receiveData == null) {
            return "-1";
        } else {
            return DataCheck.checkPrinterMacAddress(receiveData);
        }
    }

    /**
     * 获取打印机网络连接状态
     *
     * @param outputStream 输出流
     * @param inputStream  输入流
     * @param msgListener  回调
     * @return 已连接WIFI返回0，否则返回错误码；固件版本低于1.27返回-3
     */
    @Override
    public int getPrinterNetworkState(OutputStream outputStream, InputStream inputStream, Callback msgListener) {
        // Firmware below 1.27 returns -3 without sending anything; for example, 1.26 gives -3 and
        // 1.27 goes on to the query.
        if (JCPrinter.sPrinterInfo.getPrinterSoftwareVersionNumber() >= 1.27) {
            int statue = DataSend.queryPrinterIsBusyInstructionSend(outputStream, inputStream, msgListener, false);
            // Only a busy result (-2) stops here. Unlike getAutoShutDownTime, a -1 from the probe
            // still goes on to the WiFi request.
            if (statue == -2) {
                return -2;
            }
            try {
                byte[] data = new byte[40];
                // A 40-byte buffer is handed to the request. A true result maps to 0, false maps
                // to -1, and an IOException is logged and also gives -1.
                return DataSend.repeatRequestAndTimeoutWithRefuseProcessingToWifi(outputStream, inputStream, false, data, Constant.GET_PRINTER_WIFI_IP, Constant.GET_PRINTER_WIFI_IP_RETURN_HEADER, msgListener, false) ? 0 : -1;
            } catch (IOException e) {
                e.printStackTrace();
                return -1;
            }
        } else
            return -3;
    }

    /**
     * 获取指定区域成功获取数据的次数
     *
     * @param outputStream 输出流
     * @param inputStream  输入流
     * @param msgListener  回调
     * @return 返回指定区域成功获取数据的次数
     */
    @Override
    public HashMap<String, Object> getPrinterRfidSuccessTimes(OutputStream outputStream, InputStream inputStream, Callback msgListener) {
        // The heartbeat is switched off only for this one request and switched back on before the
        // reply is decoded.
        HeartBeatConstant.getInstance().setBeat(false);
        byte[] receiveData = DataSend.getPrinterRfidSuccessTimes(outputStream, inputStream, msgListener, false);
        HeartBeatConstant.getInstance().setBeat(true);
        return DataCheck.getPrinterRfidSuccessTimes(receiveData);
    }

    /**
     * 获取区域码
     *
     * @param outputStream 输出流
     * @param inputStream  输入流
     * @param msgListener  回调
     * @return 返回区域码
     */
    @Override
    public int getAreaCode(OutputStream outputStream, InputStream inputStream, Callback msgListener) {
        byte[] returnHeadBytes = Constant.GET_PRINTER_AREA_SUCCESS_HEAD;
        byte[] receiveData = DataSend.printerAreaGetterInstructionSend(outputStream, inputStream, returnHeadBytes, 9, msgListener, false);
        // No busy or not-supported checks are made; whatever parseContainHeadData returns,
        // including null, goes straight to checkAreaCode.
        receiveData = DataCheck.parseContainHeadData(receiveData, returnHeadBytes);
        return DataCheck.checkAreaCode(receiveData);
    }

    /**
     * 获取打印历史耗材米数
     *
     * @param outputStream 输出流
     * @param inputStream  输入流
     * @param msgListener  回调
     * @return 返回打印历史耗材米数
     */
    @Override
    public HashMap<String, Object> getPrintingHistory(OutputStream outputStream, InputStream inputStream, Callback msgListener) {
        List<PrintingHistoryData> printingHistoryData = new ArrayList<>();
        // The map always holds exactly two keys, a status code and a list. The list stays empty
        // unless a reply is parsed.
        HashMap<String, Object> hashMap = new HashMap<>(2);
        // Firmware below 1.19 is answered with -3 without sending anything, matching
        // isSupportGetPrinterHistory.
        if (JCPrinter.sPrinterInfo.getPrinterSoftwareVersionNumber() < 1.19) {
            hashMap.put("rfidHistoryMetresStatusCode", -3);
            hashMap.put("rfidHistoryMetres", printingHistoryData);

            return hashMap;
        }
        byte[] data = DataSend.printerPrintingHistorySend(outputStream, inputStream, msgListener, false);
        // Here the busy marker is checked before the not-supported marker, the reverse of the
        // version queries. A reply containing both would give -2.
        if (DataCheck.isContainData(data, Constant.PRINTER_IS_BUSY)) {
            hashMap.put("rfidHistoryMetresStatusCode", -2);
            hashMap.put("rfidHistoryMetres", printingHistoryData);
            return hashMap;
        }
        if (DataCheck.isContainData(data, Constant.PRINTER_NOT_SUPPORTED)) {
            hashMap.put("rfidHistoryMetresStatusCode", -3);
            hashMap.put("rfidHistoryMetres", printingHistoryData);
            return hashMap;
        }
        // A non-empty reply that has neither marker is parsed and gets status 0. An empty reply
        // gets -1 with an empty list.
        if (data.length > 0) {
            printingHistoryData = DataCheck.printingHistoryData(data, msgListener, false);
            hashMap.put("rfidHistoryMetresStatusCode", 0);
        } else {
            hashMap.put("rfidHistoryMetresStatusCode", -1);
        }
        hashMap.put("rfidHistoryMetres", printingHistoryData);
        return hashMap;
    }

    /**
     * 获取打印机附加信息
     *
     * @param outputStream 输出流
     * @param inputStream  输入流
     * @param msgListener  回调
     * @return 返回打印机附加信息
     */
    @Override
    public HashMap<String, Object> getPrinterRfidParameter(OutputStream outputStream, InputStream inputStream, Callback msgListener, String areaCode) {
        // The areaCode argument is not used; the same RFID instruction is sent whatever its value.
        byte[] receiveData = DataSend.printerRFIDInfoGetterInstructionSend(outputStream, inputStream, msgListener, false);
        return DataCheck.checkPrinterRfidParameter(receiveData);
    }

    /**
     * 获取打印机附加信息
     *
     * @param outputStream 输出流
     * @param inputStream  输入流
     * @param msgListener  回调
     * @return 返回打印机附加信息
     */
    @Override
    public List<HashMap<String, Object>> getPrinterRfidParameters(OutputStream outputStream, InputStream inputStream, Callback msgListener, String areaCode) {
        List<HashMap<String, Object>> hashMaps = new ArrayList<>();
        // Wraps the single-parameter result in a one-element list, so the printer is queried
        // exactly once.
        hashMaps.add(getPrinterRfidParameter(outputStream, inputStream, msgListener, areaCode));
        return hashMaps;
    }

    /**
     * 是否支持设置耗材，该机型不支持
     *
     * @return 是否支持
     */
    @Override
    public boolean isSupportSetMaterial() {
        return false;
    }

    /**
     * 打印机是否支持写入耗材信息
     *
     * @return 是否支持
     */
    @Override
    public boolean isPrinterSupportrWriteRfid() {
        return false;
    }

    /**
     * 打印机指令是否支持获取打印历史
     *
     * @return 固件版本不低于1.19时支持
     */
    @Override
    public boolean isSupportGetPrinterHistory() {
        // Uses the same 1.19 threshold that getPrintingHistory uses to decide whether to send its
        // request.
        return JCPrinter.sPrinterInfo.getPrinterSoftwareVersionNumber() >= 1.19;
    }

    /**
     * 打印机指令是否支持获取指定区域耗材信息
     *
     * @return 固件版本不低于1.19时支持
     */
    @Override
    public boolean isSupportGetPrinterSuccessRfid() {
        // Same 1.19 threshold. getPrinterRfidSuccessTimes itself does not check the version before
        // sending.
        return JCPrinter.sPrinterInfo.getPrinterSoftwareVersionNumber() >= 1.19;
    }
}
