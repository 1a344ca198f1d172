/*
 * Answers status and configuration queries for one printer model over a pair of streams. Each
 * query sends an instruction through DataSend and decodes the reply with DataCheck. Most queries
 * follow the same path: send, read a reply carrying an expected success header, strip that header,
 * then decode the rest. When the header is not found they return a sentinel such as "-1" instead
 * of throwing. Some queries return fixed values or flags without touching the streams, and the
 * serial number query also depends on the shared static JCPrinter.sPrinterInfo as it stands at
 * call time.
 */
package com.melbebex.www.jcprintersdk.printer.p1;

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

public class P1PrinterInfoGetter implements PrinterInfoGetter {

    @Override
    public int getPrinterElectricity(OutputStream os, InputStream is, Callback mCallback) {
        // The reply from DataSend goes straight to DataCheck.checkPrinterInfo together with 9, so
        // no header stripping happens here and any failure code comes from those helpers.
        return DataCheck.checkPrinterInfo(9, DataSend.printerElectricityGetterInstructionSend(os, is, Constant.GET_PRINTER_ELECTRICITY_SUCCESS_HEAD,
                8, mCallback, false));
    }

    @Override
    public String getPrinterHardWareVersion(OutputStream os, InputStream is, Callback mCallback) {
        byte[] sendData = DataSend.printerHardWareVersionGetterInstructionSend(os, is, Constant.GET_PRINTER_HARDWARE_VERSION_SUCCESS_HEAD, 9, mCallback, false);
        // Strips the success header; a null result means the header was not found in the reply,
        // which is reported as the string "-1" rather than as an exception.
        byte[] usefulSendData = DataCheck.parseContainHeadData(sendData, Constant.GET_PRINTER_HARDWARE_VERSION_SUCCESS_HEAD);
        if (usefulSendData == null) {
            return "-1";
        } else {
            return DataCheck.checkPrinterHardWareVersion(usefulSendData, false);
        }
    }

    @Override
    public PrinterInfo getPrinterInformation(OutputStream os, InputStream is, Callback mCallback) {
        PrinterInfo printerInfo = new PrinterInfo();
        byte[] sendData = DataSend.getPrinterInformation(os, is, mCallback, false);
        // Busy and not-supported replies are checked before decoding and reported through the
        // isSupportGetPrinterInfo field of an otherwise empty PrinterInfo: -3 for not supported,
        // -2 for busy. Not-supported is tested first, so a reply matching both yields -3.
        if (DataCheck.isContainData(sendData, Constant.PRINTER_NOT_SUPPORTED)) {
            printerInfo.setIsSupportGetPrinterInfo(-3);
            return printerInfo;
        }
        if (DataCheck.isContainData(sendData, Constant.PRINTER_IS_BUSY)) {
            printerInfo.setIsSupportGetPrinterInfo(-2);
            return printerInfo;
        }
        return DataCheck.checkPrinterInformation(sendData, false);
    }

    @Override
    public int getPrinterLanguage(OutputStream os, InputStream is, Callback mCallback) {
        return DataCheck.checkPrinterInfo(5, DataSend.printerLanguageGetterInstructionSend(os, is, Constant.GET_PRINTER_LANGUAGE_SUCCESS_HEAD,
                8, mCallback, false));
    }

    @Override
    public HashMap<String, Object> getPrinterRfidParameter(OutputStream os, InputStream is, Callback mCallback, String version) {
        HashMap<String, Object> hashMap;
        // The version string is parsed as a number, so a non-numeric value throws
        // NumberFormatException. Versions at or above 1.01 query the printer: "1.01" goes here,
        // while "1.0" takes the placeholder branch.
        if (Double.parseDouble(version) >= 1.01) {
            byte[] sendData = DataSend.printerRFIDInfoGetterInstructionSend(os, is, mCallback, true);
            hashMap = DataCheck.checkPrinterRfidParameter(sendData);
            Object value1 = hashMap.get("RfidAllPaperMetres");
            Object value2 = hashMap.get("RfidUsedPaperMetres");
            // Non-negative metre counts from the decoder are multiplied by 10 and written back
            // under the same key, so a stored 25 becomes 250; negative values are left unchanged.
            if (value1 instanceof Integer && (int) value1 >= 0) {
                hashMap.put("RfidAllPaperMetres", 10 * (int) value1);
            }
            if (value1 instanceof Integer && (int) value2 >= 0) {
                hashMap.put("RfidUsedPaperMetres", 10 * (int) value2);
            }
            return hashMap;
        } else {
            // Below 1.01 no I/O happens, and the map holds seven keys: the text fields are empty
            // strings and the numeric ones are -3.
            hashMap = new HashMap<>(7);
            hashMap.put("RfidUuid", "");
            hashMap.put("RfidBarCode", "");
            hashMap.put("RfidBatchSerialNumber", "");
            hashMap.put("RfidAllPaperMetres", -3);
            hashMap.put("RfidUsedPaperMetres", -3);
            hashMap.put("RfidConsumablesType", -3);
            hashMap.put("RfidDefaultState", -3);
            return hashMap;
        }
    }

    @Override
    public List<HashMap<String, Object>> getPrinterRfidParameters(OutputStream os, InputStream is, Callback mCallback, String version) {
        // Wraps the single-map query in a list, so callers that expect several RFID entries always
        // get exactly one.
        ArrayList<HashMap<String, Object>> arrayList = new ArrayList<>();
        HashMap<String, Object> hashMap = getPrinterRfidParameter(os, is, mCallback, version);
        arrayList.add(hashMap);
        return arrayList;
    }

    @Override
    public HashMap<String, Object> getPrinterRfidSuccessTimes(OutputStream os, InputStream is, Callback mCallback) {
        byte[] sendData = DataSend.getPrinterRfidSuccessTimes(os, is, mCallback, false);
        return DataCheck.getPrinterRfidSuccessTimes(sendData);
    }

    @Override
    public String getPrinterSn(OutputStream os, InputStream is, Callback mCallback) {
        byte[] sendData = DataSend.printerSnGetterInstructionSend(os, is, Constant.GET_PRINTER_SERIAL_NUMBER_SUCCESS_HEAD, mCallback, false);
        byte[] usefulSendData = DataCheck.parseContainHeadData(sendData, Constant.GET_PRINTER_SERIAL_NUMBER_SUCCESS_HEAD);
        if (usefulSendData == null) {
            return "-1";
        } else {
            // The decoding flag comes from the shared static JCPrinter.sPrinterInfo rather than
            // from this reply: a software version of 1.5 passes true, while 2.0 or higher passes
            // false.
            if (JCPrinter.sPrinterInfo.getPrinterSoftwareVersionNumber() < 2.0) {
                return DataCheck.checkPrinterSn(usefulSendData, true);
            } else {
                return DataCheck.checkPrinterSn(usefulSendData, false);
            }
        }
    }

    @Override
    public String getPrinterSoftWareVersion(OutputStream os, InputStream is, Callback mCallback) {
        byte[] sendData = DataSend.printerSoftWareVersionGetterInstructionSend(os, is, Constant.GET_PRINTER_SOFTWARE_VERSION_SUCCESS_HEAD, 9, mCallback, false);
        byte[] usefulSendData = DataCheck.parseContainHeadData(sendData, Constant.GET_PRINTER_SOFTWARE_VERSION_SUCCESS_HEAD);
        if (usefulSendData == null) {
            return "-1";
        } else {
            return DataCheck.checkPrinterSoftWareVersion(usefulSendData, false);
        }
    }

    @Override
    public int getAreaCode(OutputStream os, InputStream is, Callback mCallback) {
        // The stripped bytes go to checkAreaCode even when the header was not found, so that
        // helper alone decides the returned code; this query also passes true to DataSend where
        // most others pass false.
        byte[] sendData = DataSend.printerAreaGetterInstructionSend(os, is, Constant.GET_PRINTER_AREA_SUCCESS_HEAD, 9, mCallback, true);
        byte[] usefulSendData = DataCheck.parseContainHeadData(sendData, Constant.GET_PRINTER_AREA_SUCCESS_HEAD);
        return DataCheck.checkAreaCode(usefulSendData);
    }

    @Override
    public String getPrinterBluetoothAddress(OutputStream os, InputStream is, Callback mCallback) {
        byte[] sendData = DataSend.getPrinterBluetoothAddress(os, is, Constant.GET_PRINTER_BLUETOOTH_ADDRESS_SUCCESS_HEAD, 13, mCallback, false);
        // The raw reply is checked for not-supported (-3) and busy (-2) markers before the header
        // search, as in getPrinterInformation. Only after both checks does a missing header yield
        // "-1".
        if (DataCheck.isContainData(sendData, Constant.PRINTER_NOT_SUPPORTED)) {
            return "-3";
        } else if (DataCheck.isContainData(sendData, Constant.PRINTER_IS_BUSY)) {
            return "-2";
        }
        byte[] usefulSendData = DataCheck.parseContainHeadData(sendData, Constant.GET_PRINTER_BLUETOOTH_ADDRESS_SUCCESS_HEAD);
        if (usefulSendData == null) {
            return "-1";
        } else {
            return DataCheck.checkPrinterMacAddress(usefulSendData);
        }
    }

    @Override
    public int getAutoShutDownTime(OutputStream os, InputStream is, Callback mCallback) {
        // Returns -3 without any I/O, the same value this class uses for a not-supported reply.
        return -3;
    }

    @Override
    public int getLabelType(OutputStream os, InputStream is, Callback mCallback) {
        // The int result comes straight from DataSend, with no DataCheck step afterwards.
        return DataSend.printerLabelGetterInstructionSend(os, is, Constant.GET_PRINTER_LABEL_TYPE_SUCCESS_HEAD, 8, mCallback, false);
    }

    @Override
    public int getPrinterDensity(OutputStream os, InputStream is, Callback mCallback) {
        // Like the label type query, the value returned by DataSend is passed through unchanged.
        return DataSend.printerDensityGetterInstructionSend(os, is, Constant.GET_PRINTER_DENSITY_SUCCESS_HEAD, 8, mCallback, false);
    }

    @Override
    public int getPrinterNetworkState(OutputStream os, InputStream is, Callback mCallback) {
        // Fixed -3 with no I/O; the streams and callback are not used.
        return -3;
    }

    @Override
    public int getPrinterSpeed(OutputStream os, InputStream is, Callback mCallback) {
        // Passes the DataSend result through unchanged, as the density query does.
        return DataSend.printerSpeedGetterInstructionSend(os, is, Constant.GET_PRINTER_SPEED_SUCCESS_HEAD, 8, mCallback, false);
    }

    @Override
    public HashMap<String, Object> getPrintingHistory(OutputStream os, InputStream is, Callback mCallback) {
        List<PrintingHistoryData> printingHistoryData = new ArrayList<>();
        HashMap<String, Object> hashMap = new HashMap<>(2);

        byte[] sendData = DataSend.printerPrintingHistorySend(os, is, mCallback, false);
        // An empty reply skips decoding and leaves the list empty, so the status code below
        // becomes -1.
        if (sendData.length > 0) {
            printingHistoryData = DataCheck.printingHistoryData(sendData, mCallback, true);
        }

        // Status 0 means at least one history record was decoded. The list is stored under
        // rfidHistoryMetres in both cases, so the returned map always holds both keys.
        if (printingHistoryData.size() > 0) {
            hashMap.put("rfidHistoryMetresStatusCode", 0);
        } else {
            hashMap.put("rfidHistoryMetresStatusCode", -1);
        }

        hashMap.put("rfidHistoryMetres", printingHistoryData);

        return hashMap;
    }


    @Override
    public int getVolumeLevel(OutputStream os, InputStream is, Callback mCallback) {
        // Fixed -3 with no I/O, matching the other unsupported queries in this class.
        return -3;
    }

    /**
     * Capability flags are fixed for this model and need no streams, so callers can check them
     * before issuing the matching queries.
     */
    @Override
    public boolean isSupportGetPrinterSuccessRfid() {
        return true;
    }

    @Override
    public boolean isSupportGetPrinterHistory() {
        return true;
    }

    @Override
    public int getPrintMode(OutputStream os, InputStream is, Callback mCallback) {
        // Fixed mode 2 with no I/O; the streams and callback are not used.
        return 2;
    }

    @Override
    public boolean isSupportSetMaterial() {
        return false;
    }

    @Override
    public boolean isPrinterSupportrWriteRfid() {
        return false;
    }
}
