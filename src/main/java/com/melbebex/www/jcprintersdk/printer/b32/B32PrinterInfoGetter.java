/*
 * Answers status and capability queries for one printer family. Each getter sends a request over
 * the caller's streams through DataSend, then decodes the reply through DataCheck. When a reply
 * carries the not-supported or busy marker, or lacks the expected header, most getters return a
 * failure code instead: "-3", "-2" or "-1" for strings, or the support flag on PrinterInfo. A few
 * getters return fixed values without contacting the device. The class holds no state of its own,
 * but some methods read the static JCPrinter.sPrinterType and JCPrinter.sPrinterInfo.
 */
package com.melbebex.www.jcprintersdk.printer.b32;

import com.melbebex.www.jcprintersdk.Constant;
import com.melbebex.www.jcprintersdk.bean.PrinterInfo;
import com.melbebex.www.jcprintersdk.bean.PrintingHistoryData;
import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every method is stateless, so one instance can serve any number of calls, provided the caller
 * keeps the stream pair of one exchange together.
 */
public class B32PrinterInfoGetter implements PrinterInfoGetter {

    @Override
    public int getAreaCode(OutputStream outputStream, InputStream inputStream, Callback callback) {
        byte[] head = Constant.GET_PRINTER_AREA_SUCCESS_HEAD;
        // Unlike most other getters, this one passes true as the last flag and does no
        // not-supported or busy check, so whatever parseContainHeadData returns, including null,
        // goes straight to checkAreaCode.
        byte[] data = DataSend.printerAreaGetterInstructionSend(outputStream, inputStream, head, 9, callback, true);
        byte[] an = DataCheck.parseContainHeadData(data, head);
        return DataCheck.checkAreaCode(an);
    }

    @Override
    public int getAutoShutDownTime(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // The first argument of checkPrinterInfo selects which field to decode, and each
        // single-value getter passes its own selector: 6 here, 13 for print mode, 9 for
        // electricity and 5 for language.
        return DataCheck.checkPrinterInfo(6, DataSend.printerAutoShutDownTimeGetterInstructionSend(outputStream, inputStream, Constant.GET_PRINTER_AUTO_SHUTDOWN_SUCCESS_HEAD, 8, callback, false));
    }

    @Override
    public int getPrintMode(OutputStream outputStream, InputStream inputStream, Callback callback) {
        return DataCheck.checkPrinterInfo(13, DataSend.getPrinterPrintMode(outputStream, inputStream, Constant.GET_PRINTER_PRINT_MODE_SUCCESS_HEAD, 8, callback, false));
    }

    @Override
    public String getPrinterBluetoothAddress(OutputStream outputStream, InputStream inputStream, Callback callback) {
        byte[] head = Constant.GET_PRINTER_BLUETOOTH_ADDRESS_SUCCESS_HEAD;
        byte[] data = DataSend.getPrinterBluetoothAddress(outputStream, inputStream, head, 13, callback, false);
        // The marker checks come before header parsing, so a not-supported reply yields "-3" and a
        // busy reply yields "-2" rather than the generic "-1".
        if (DataCheck.isContainData(data, Constant.PRINTER_NOT_SUPPORTED)) {
            return "-3";
        } else if (DataCheck.isContainData(data, Constant.PRINTER_IS_BUSY)) {
            return "-2";
        } else {
            byte[] an = DataCheck.parseContainHeadData(data, head);
            if (null != an) {
                // Only a reply that contains the expected head reaches the MAC decoder; anything
                // else falls through to "-1".
                return DataCheck.checkPrinterMacAddress(an);
            } else {
                return "-1";
            }
        }
    }

    @Override
    public int getPrinterElectricity(OutputStream outputStream, InputStream inputStream, Callback callback) {
        return DataCheck.checkPrinterInfo(9, DataSend.printerElectricityGetterInstructionSend(outputStream, inputStream, Constant.GET_PRINTER_ELECTRICITY_SUCCESS_HEAD, 8, callback, false));
    }

    @Override
    public String getPrinterHardWareVersion(OutputStream outputStream, InputStream inputStream, Callback callback) {
        byte[] head = Constant.GET_PRINTER_HARDWARE_VERSION_SUCCESS_HEAD;
        byte[] data = DataSend.printerHardWareVersionGetterInstructionSend(outputStream, inputStream, head, 9, callback, false);
        byte[] an = DataCheck.parseContainHeadData(data, head);
        if (null != an) {
            // Unlike the Bluetooth and serial getters, this one does no marker check, so a
            // not-supported or busy reply surfaces as "-1" once head parsing fails.
            return DataCheck.checkPrinterHardWareVersion(an, false);
        } else {
            return "-1";
        }
    }

    @Override
    public PrinterInfo getPrinterInformation(OutputStream outputStream, InputStream inputStream, Callback callback) {
        PrinterInfo printerInfo = new PrinterInfo();
        // The information request takes no expected head, so the marker checks below run on the
        // raw reply.
        byte[] printerInformation = DataSend.getPrinterInformation(outputStream, inputStream, callback, false);
        if (DataCheck.isContainData(printerInformation, Constant.PRINTER_NOT_SUPPORTED)) {
            //打印机不支持该指令
            printerInfo.setIsSupportGetPrinterInfo(-3);
            return printerInfo;
        } else if (DataCheck.isContainData(printerInformation, Constant.PRINTER_IS_BUSY)) {
            //打印机正忙
            printerInfo.setIsSupportGetPrinterInfo(-2);
            return printerInfo;
        } else {
            return DataCheck.checkPrinterInformation(printerInformation, false);
        }
    }

    @Override
    public int getPrinterLanguage(OutputStream outputStream, InputStream inputStream, Callback callback) {
        return DataCheck.checkPrinterInfo(5, DataSend.printerLanguageGetterInstructionSend(outputStream, inputStream, Constant.GET_PRINTER_LANGUAGE_SUCCESS_HEAD, 8, callback, false));
    }

    @Override
    public int getPrinterNetworkState(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Returns the same -3 that other getters use for the not-supported marker, without sending
        // anything to the device.
        return -3;
    }

    @Override
    public HashMap<String, Object> getPrinterRfidParameter(OutputStream outputStream, InputStream inputStream, Callback callback, String labelType) {
        byte[] infoData = DataSend.printerRFIDInfoGetterInstructionSend(outputStream, inputStream, callback, true);
        HashMap<String, Object> map = DataCheck.checkPrinterRfidParameter(infoData);
        // The rescale applies only when RfidDefaultState is present and equals 0, and each length
        // key is multiplied only if it exists. For example, RfidAllPaperMetres 12 becomes 120,
        // while a map with state 1 is returned exactly as DataCheck built it.
        if (map.containsKey("RfidDefaultState") && (int) map.get("RfidDefaultState") == 0) {
            if (map.containsKey("RfidAllPaperMetres"))
                map.put("RfidAllPaperMetres", 10 * (int) map.get("RfidAllPaperMetres"));
            if (map.containsKey("RfidUsedPaperMetres"))
                map.put("RfidUsedPaperMetres", 10 * (int) map.get("RfidUsedPaperMetres"));
        }
        return map;
    }

    @Override
    public List<HashMap<String, Object>> getPrinterRfidParameters(OutputStream outputStream, InputStream inputStream, Callback callback, String labelType) {
        List<HashMap<String, Object>> hashMapList = new ArrayList<>();
        // Callers of the plural form always get a list holding exactly one map, the result of the
        // single-label query.
        hashMapList.add(getPrinterRfidParameter(outputStream, inputStream, callback, labelType));
        return hashMapList;
    }

    @Override
    public HashMap<String, Object> getPrinterRfidSuccessTimes(OutputStream outputStream, InputStream inputStream, Callback callback) {
        byte[] data = DataSend.getPrinterRfidSuccessTimes(outputStream, inputStream, callback, false);
        return DataCheck.getPrinterRfidSuccessTimes(data);
    }

    @Override
    public String getPrinterSn(OutputStream outputStream, InputStream inputStream, Callback callback) {
        byte[] head = Constant.GET_PRINTER_SERIAL_NUMBER_SUCCESS_HEAD;
        byte[] data = DataSend.printerSnGetterInstructionSend(outputStream, inputStream, head, 12, callback, false);
        // Only the not-supported marker is checked here, so a busy reply ends up as "-1" when no
        // head is found.
        if (DataCheck.isContainData(data, Constant.PRINTER_NOT_SUPPORTED)) {
            //打印机不支持该指令
            return "-3";
        }
        byte[] an = DataCheck.parseContainHeadData(data, head);
        if (null != an) {
            // The decoding mode depends on the software version cached in JCPrinter.sPrinterInfo,
            // which must already be set before this call. A version of 0.9 selects the true mode;
            // 1.0 or higher selects false.
            if (JCPrinter.sPrinterInfo.getPrinterSoftwareVersionNumber() < 1.0) {
                return DataCheck.checkPrinterSn(an, true);
            } else {
                return DataCheck.checkPrinterSn(an, false);
            }
        } else {
            return "-1";
        }
    }

    @Override
    public int getPrinterSpeed(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // The int comes straight from DataSend with no DataCheck step, so any status or error
        // value it produces reaches the caller unchanged.
        return DataSend.printerSpeedGetterInstructionSend(outputStream, inputStream, Constant.GET_PRINTER_SPEED_SUCCESS_HEAD, 8, callback, false);
    }

    @Override
    public String getPrinterSoftWareVersion(OutputStream outputStream, InputStream inputStream, Callback callback) {
        byte[] head = Constant.GET_PRINTER_SOFTWARE_VERSION_SUCCESS_HEAD;
        byte[] data = DataSend.printerSoftWareVersionGetterInstructionSend(outputStream, inputStream, head, 9, callback, false);
        if (DataCheck.isContainData(data, Constant.PRINTER_NOT_SUPPORTED)) {
            //打印机不支持该指令
            return "-3";
        }
        byte[] an = DataCheck.parseContainHeadData(data, head);
        if (null != an) {
            return DataCheck.checkPrinterSoftWareVersion(an, false);
        } else {
            return "-1";
        }
    }

    @Override
    public HashMap<String, Object> getPrintingHistory(OutputStream outputStream, InputStream inputStream, Callback callback) {
        ArrayList<PrintingHistoryData> historyData = new ArrayList<>();
        HashMap<String, Object> map = new HashMap<>(2);
        byte[] hexData = DataSend.printerPrintingHistorySend(outputStream, inputStream, callback, true);
        // An empty reply skips parsing entirely and leaves the empty list in place.
        if (hexData.length > 0) {
            historyData = DataCheck.printingHistoryData(hexData, callback, true);
        }
        // The status code only reports whether any record was parsed: 0 for one or more, -1 for
        // none. The list is stored in both cases, so callers always find both keys.
        if (historyData.size() > 0) {
            map.put("rfidHistoryMetresStatusCode", 0);
        } else {
            map.put("rfidHistoryMetresStatusCode", -1);
        }
        map.put("rfidHistoryMetres", historyData);
        return map;
    }

    @Override
    public int getVolumeLevel(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Fixed -3, like the network-state getter; no request is sent.
        return -3;
    }

    @Override
    public boolean isPrinterSupportrWriteRfid() {
        // Support is decided only from the static printer type set elsewhere, with no device
        // exchange; exactly the two listed type codes return true.
        return 2050 == JCPrinter.sPrinterType || 2052 == JCPrinter.sPrinterType;
    }

    @Override
    public int getLabelType(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // As with speed and density, the DataSend result is returned as is.
        return DataSend.printerLabelGetterInstructionSend(outputStream, inputStream, Constant.GET_PRINTER_LABEL_TYPE_SUCCESS_HEAD, 8, callback, false);
    }

    @Override
    public int getPrinterDensity(OutputStream outputStream, InputStream inputStream, Callback callback) {
        return DataSend.printerDensityGetterInstructionSend(outputStream, inputStream, Constant.GET_PRINTER_DENSITY_SUCCESS_HEAD, 8, callback, false);
    }

    @Override
    public boolean isSupportGetPrinterSuccessRfid() {
        // These capability flags are constants for this printer family and do not depend on the
        // connected device or on any reply.
        return true;
    }

    @Override
    public boolean isSupportGetPrinterHistory() {
        return true;
    }

    @Override
    public boolean isSupportSetMaterial() {
        return true;
    }
}
