/*
 * Answers printer queries for one printer family: each method sends a query through DataSend over
 * the given streams and decodes the reply with DataCheck. Several answers depend on version
 * numbers read from the shared JCPrinter.sPrinterInfo. When that version is below a method's
 * threshold, the method returns the -3 code or a placeholder map and does not use the streams.
 * Empty or unparseable replies come back as -1, or "-1" for string results. The language,
 * network-state and volume queries return -3 and do no I/O.
 */
package com.melbebex.www.jcprintersdk.printer.d11;

import com.melbebex.www.jcprintersdk.Constant;
import com.melbebex.www.jcprintersdk.bean.PrinterInfo;
import com.melbebex.www.jcprintersdk.bean.PrintingHistoryData;
import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.heartbeatutil.HeartBeatConstant;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class D11PrinterInfoGetter implements PrinterInfoGetter {

    protected static final String TAG = "D11PrinterInfoGetter";

    /**
     * -1 代表获取不到数据
     * -3 代表打印机不支持此功能
     */
    int protocol;

    /**
     * The protocol value only affects version decoding: any value other than 2 passes true as the
     * flag to checkPrinterHardWareVersion and checkPrinterSoftWareVersion.
     */
    public D11PrinterInfoGetter(int protocol) {
        this.protocol = protocol;
    }

    @Override
    public int getPrinterElectricity(OutputStream stream, InputStream inputStream, Callback callback) {
        byte[] electricityResponse = DataSend.printerElectricityGetterInstructionSend(stream, inputStream, Constant.GET_PRINTER_ELECTRICITY_SUCCESS_HEAD, 8, callback, false);
        // A reply equal to twenty zero bytes means nothing usable came back, so -1 is returned.
        // Any other reply is handed to checkPrinterInfo with 9.
        if (Arrays.equals(electricityResponse, new byte[20])) {
            //没数据
            return -1;
        }
        return DataCheck.checkPrinterInfo(9, electricityResponse);
    }

    @Override
    public int getPrinterSpeed(OutputStream stream, InputStream inputStream, Callback callback) {
        return DataSend.printerSpeedGetterInstructionSend(stream, inputStream, Constant.GET_PRINTER_SPEED_SUCCESS_HEAD, 8, callback, false);
    }

    @Override
    public int getLabelType(OutputStream stream, InputStream inputStream, Callback callback) {
        // Hardware below 2.0 is never queried: the heartbeat is switched back on and label type 1
        // is reported. Hardware at 2.0 or above asks the printer.
        if (JCPrinter.sPrinterInfo.getPrinterHardwareVersionNumber() < 2.0) {
            HeartBeatConstant.getInstance().setBeat(true);
            return 1;
        }
        if (JCPrinter.sPrinterInfo.getPrinterHardwareVersionNumber() >= 2.0) {
            return DataSend.printerLabelGetterInstructionSend(stream, inputStream, Constant.GET_PRINTER_LABEL_TYPE_SUCCESS_HEAD, 8, callback, false);
        } else {
            HeartBeatConstant.getInstance().setBeat(true);
            return -1;
        }
    }

    @Override
    public int getPrintMode(OutputStream stream, InputStream inputStream, Callback callback) {

        // Print mode is fixed at 1 for this family; no query is sent.
        return 1;
    }

    @Override
    public int getPrinterLanguage(OutputStream stream, InputStream inputStream, Callback callback) {
        return -3;
    }

    @Override
    public int getPrinterNetworkState(OutputStream stream, InputStream inputStream, Callback callback) {
        return -3;
    }

    @Override
    public int getAutoShutDownTime(OutputStream stream, InputStream inputStream, Callback callback) {

        byte[] autoShutSetResponse = DataSend.printerAutoShutDownTimeGetterInstructionSend(stream, inputStream, Constant.GET_PRINTER_AUTO_SHUTDOWN_SUCCESS_HEAD, 8, callback, true);
        // Decoded by checkPrinterInfo with 6, where the battery reply uses 9, and without the
        // all-zero reply check.
        return DataCheck.checkPrinterInfo(6, autoShutSetResponse);
    }

    @Override
    public int getVolumeLevel(OutputStream stream, InputStream inputStream, Callback callback) {
        return -3;
    }

    @Override
    public int getPrinterDensity(OutputStream stream, InputStream inputStream, Callback callback) {
        return DataSend.printerDensityGetterInstructionSend(stream, inputStream, Constant.GET_PRINTER_DENSITY_SUCCESS_HEAD, 8, callback, false);
    }

    @Override
    public String getPrinterHardWareVersion(OutputStream stream, InputStream inputStream, Callback callback) {
        byte[] hardWareVersionResponse = DataSend.printerHardWareVersionGetterInstructionSend(stream, inputStream, Constant.GET_PRINTER_HARDWARE_VERSION_SUCCESS_HEAD, 9, callback, true);
        // The reply is reduced to its success-head part. A null result short-circuits to "-1"
        // before decoding.
        hardWareVersionResponse = DataCheck.parseContainHeadData(hardWareVersionResponse, Constant.GET_PRINTER_HARDWARE_VERSION_SUCCESS_HEAD);
        if (hardWareVersionResponse == null) {
            return "-1";
        }
        return DataCheck.checkPrinterHardWareVersion(hardWareVersionResponse, protocol != 2);
    }

    @Override
    public PrinterInfo getPrinterInformation(OutputStream stream, InputStream inputStream, Callback callback) {
        // No query is sent: the shared info object is marked -3 and returned, so callers see only
        // what earlier calls stored in it.
        JCPrinter.sPrinterInfo.setIsSupportGetPrinterInfo(-3);
        return JCPrinter.sPrinterInfo;
    }

    @Override
    public String getPrinterSn(OutputStream stream, InputStream inputStream, Callback callback) {
        // Serial number needs software 2.0 or above. Versions below 8.0 pass true to
        // checkPrinterSn and 8.0 or above pass false, so 7.5 gives true and 8.0 gives false.
        if (JCPrinter.sPrinterInfo.getPrinterSoftwareVersionNumber() < 2.0) {
            return "-3";
        }
        byte[] hardWareVersionResponse = DataSend.printerSnGetterInstructionSend(stream, inputStream, Constant.GET_PRINTER_SERIAL_NUMBER_SUCCESS_HEAD, 12, callback, true);
        hardWareVersionResponse = DataCheck.parseContainHeadData(hardWareVersionResponse, Constant.GET_PRINTER_SERIAL_NUMBER_SUCCESS_HEAD);
        if (hardWareVersionResponse == null) {
            return "-1";
        }
        if (JCPrinter.sPrinterInfo.getPrinterSoftwareVersionNumber() < 8.0) {
            return DataCheck.checkPrinterSn(hardWareVersionResponse, true);
        } else {
            return DataCheck.checkPrinterSn(hardWareVersionResponse, false);
        }
    }

    @Override
    public String getPrinterSoftWareVersion(OutputStream stream, InputStream inputStream, Callback callback) {
        byte[] softWareVersionResponse = DataSend.printerSoftWareVersionGetterInstructionSend(stream, inputStream, Constant.GET_PRINTER_SOFTWARE_VERSION_SUCCESS_HEAD, 9, callback, true);
        // Same head-stripping and "-1" rule as the hardware version, with the protocol flag
        // applied the same way.
        softWareVersionResponse = DataCheck.parseContainHeadData(softWareVersionResponse, Constant.GET_PRINTER_SOFTWARE_VERSION_SUCCESS_HEAD);

        if (softWareVersionResponse == null) {
            return "-1";
        }
        return DataCheck.checkPrinterSoftWareVersion(softWareVersionResponse, protocol != 2);
    }

    @Override
    public int getAreaCode(OutputStream stream, InputStream inputStream, Callback callback) {
        // The head-stripped reply goes straight into checkAreaCode, which produces the int result.
        byte[] heartDataResponse = DataSend.printerAreaGetterInstructionSend(stream, inputStream, Constant.GET_PRINTER_AREA_SUCCESS_HEAD, 9, callback, true);
        heartDataResponse = DataCheck.parseContainHeadData(heartDataResponse, Constant.GET_PRINTER_AREA_SUCCESS_HEAD);
        return DataCheck.checkAreaCode(heartDataResponse);
    }

    @Override
    public HashMap<String, Object> getPrinterRfidParameter(OutputStream stream, InputStream inputStream, Callback callback ,String softCode) {
        HashMap<String, Object> map = new HashMap<>(7);
        // softCode must be numeric text, since Double.parseDouble throws on anything else. "3.0"
        // or higher queries the printer; "2.9" gets the placeholder map with empty strings and -3
        // numbers under the same seven keys.
        if(Double.parseDouble(softCode)>=3.0){
            return DataCheck.checkPrinterRfidParameter(DataSend.printerRFIDInfoGetterInstructionSend(stream, inputStream,  callback, true));
        }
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
    public HashMap<String, Object> getPrintingHistory(OutputStream stream, InputStream inputStream, Callback callback) {
        ArrayList<PrintingHistoryData> rfidHistoryMetres = new ArrayList<>();
        HashMap<String, Object> map = new HashMap<>(2);

        // History needs software 3.27 or above, the same threshold isSupportGetPrinterHistory
        // uses. Older firmware gets status -3 and an empty list.
        if (JCPrinter.sPrinterInfo.getPrinterSoftwareVersionNumber() < 3.27) {
            map.put("rfidHistoryMetresStatusCode", -3);
            map.put("rfidHistoryMetres", rfidHistoryMetres);
            return map;
        }

        byte[] rfidHistory = DataSend.printerPrintingHistorySend(stream, inputStream, callback, true);

        // An empty reply is not parsed and leaves the list empty, which gives status -1 below.
        if (rfidHistory.length > 0) {
            rfidHistoryMetres = DataCheck.printingHistoryData(rfidHistory, callback, false);
        }

        // Status 0 only when at least one history entry was decoded; otherwise -1.
        if (rfidHistoryMetres.size() > 0) {
            map.put("rfidHistoryMetresStatusCode", 0);
        } else {
            map.put("rfidHistoryMetresStatusCode", -1);
        }

        map.put("rfidHistoryMetres", rfidHistoryMetres);

        return map;
    }

    @Override
    public boolean isPrinterSupportrWriteRfid() {
        return false;
    }

    @Override
    public boolean isSupportGetPrinterHistory() {
        return JCPrinter.sPrinterInfo.getPrinterSoftwareVersionNumber() >= 3.27;
    }

    @Override
    public boolean isSupportGetPrinterSuccessRfid() {
        // Supported ranges are 3.29 up to but not including 3.62, and 3.64 onward. So 3.61 is
        // true, 3.62 and 3.63 are false, and 3.64 is true.
        return (JCPrinter.sPrinterInfo.getPrinterSoftwareVersionNumber() >= 3.29 && JCPrinter.sPrinterInfo.getPrinterSoftwareVersionNumber() < 3.62) || JCPrinter.sPrinterInfo.getPrinterSoftwareVersionNumber() >= 3.64;
    }

    @Override
    public boolean isSupportSetMaterial() {
        return false;
    }

    @Override
    public List<HashMap<String, Object>> getPrinterRfidParameters(OutputStream stream, InputStream inputStream, Callback callback, String softCode) {
        List<HashMap<String, Object>> rfidList=new ArrayList<>();

        // This family reads a single RFID tag, so the list always holds exactly one map from
        // getPrinterRfidParameter.
        rfidList.add(getPrinterRfidParameter(stream,inputStream,callback,softCode));

        return rfidList;
    }
    @Override
    public HashMap<String, Object> getPrinterRfidSuccessTimes(OutputStream stream, InputStream inputStream, Callback callback) {
        // getPrinterRfidSuccessTimes reuses the version ranges of isSupportGetPrinterSuccessRfid.
        if (isSupportGetPrinterSuccessRfid()) {
            return DataCheck.getPrinterRfidSuccessTimes(DataSend.getPrinterRfidSuccessTimes(stream, inputStream, callback, false));
        }

        // Fallback map: state -3 marks the feature as unsupported, and both counters are -1.
        HashMap<String, Object> map = new HashMap<>(3);
        map.put("RfidDefaultState", -3);
        map.put("RfidReadTotalNumber", -1);
        map.put("RfidReadSuccessNumber", -1);

        return map;
    }

    @Override
    public String getPrinterBluetoothAddress(OutputStream stream, InputStream inputStream, Callback callback) {
        JCPrinter.sPrinterInfo.getPrinterSoftwareVersionNumber();

        try {
            // The software version is read again from the printer here instead of from
            // sPrinterInfo. It is decoded with the flag fixed to true, whatever the protocol.
            byte[] keepHeartData = DataSend.printerSoftWareVersionGetterInstructionSend(stream, inputStream, Constant.GET_PRINTER_SOFTWARE_VERSION_SUCCESS_HEAD, 9, callback, true);
            keepHeartData = DataCheck.parseContainHeadData(keepHeartData, Constant.GET_PRINTER_SOFTWARE_VERSION_SUCCESS_HEAD);

            if (keepHeartData == null) {
                return "-1";
            }
            float softVersion = Float.parseFloat(DataCheck.checkPrinterSoftWareVersion(keepHeartData, true));

            //如果当前固件版本比较低的话 那么直接返回
            if (softVersion < 9.0) {
                return "-3";
            }

            byte[] macAddressData = DataSend.getPrinterBluetoothAddress(stream, inputStream, Constant.GET_PRINTER_BLUETOOTH_ADDRESS_SUCCESS_HEAD, 13, callback, false);
            // The not-supported marker is checked first ("-3"), then busy ("-2"), and only then
            // the success head ("-1" if absent).
            if (DataCheck.isContainData(macAddressData, Constant.PRINTER_NOT_SUPPORTED)) {
                return "-3";
            }
            if (DataCheck.isContainData(macAddressData, Constant.PRINTER_IS_BUSY)) {
                return "-2";
            }

            macAddressData = DataCheck.parseContainHeadData(macAddressData, Constant.GET_PRINTER_BLUETOOTH_ADDRESS_SUCCESS_HEAD);
            if (macAddressData == null) {
                return "-1";
            }
            return DataCheck.checkPrinterMacAddress(macAddressData);
        } catch (Exception e) {
            // Any exception, including a NumberFormatException from Float.parseFloat on the
            // version text, is reported as "-3".
            return "-3";
        }
    }
}
