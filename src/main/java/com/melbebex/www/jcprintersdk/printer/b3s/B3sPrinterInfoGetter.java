/*
 * Answers printer-information queries for the B3S over the given streams. Each live query sends
 * one instruction through DataSend and waits for a reply with a known success head. DataCheck then
 * spots not-supported or busy markers, strips the head and parses the value. String results use
 * "-3" for not supported, "-2" for busy and "-1" for an unparseable reply; otherwise the parsed
 * text comes back. Capabilities this model lacks return -3 or false at once without touching the
 * streams. The version gates read JCPrinter.sPrinterInfo, so they rely on the version numbers
 * stored there having been filled earlier.
 */
package com.melbebex.www.jcprintersdk.printer.b3s;

import com.melbebex.www.jcprintersdk.Constant;
import com.melbebex.www.jcprintersdk.bean.PrinterInfo;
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
 * b3s获取打印机信息协议
 */
public class B3sPrinterInfoGetter implements PrinterInfoGetter {

    @Override
    public int getPrinterDensity(OutputStream mOutputStream, InputStream mInputStream, Callback callback) {
        // The reply goes back as the raw int from DataSend, with no further DataCheck parsing
        // here.
        return DataSend.printerDensityGetterInstructionSend(mOutputStream, mInputStream,
                Constant.GET_PRINTER_DENSITY_SUCCESS_HEAD, 8, callback, false);
    }

    @Override
    public int getLabelType(OutputStream mOutputStream, InputStream mInputStream, Callback callback) {
        return DataSend.printerLabelGetterInstructionSend(mOutputStream, mInputStream,
                Constant.GET_PRINTER_LABEL_TYPE_SUCCESS_HEAD, 8, callback, false);
    }

    @Override
    public int getPrintMode(OutputStream mOutputStream, InputStream mInputStream, Callback callback) {
        // The mode is fixed at 1, and no instruction is sent.
        return 1;
    }

    @Override
    public String getPrinterSoftWareVersion(OutputStream mOutputStream, InputStream mInputStream, Callback callback) {
        byte[] response = DataSend.printerSoftWareVersionGetterInstructionSend(mOutputStream, mInputStream,
                Constant.GET_PRINTER_SOFTWARE_VERSION_SUCCESS_HEAD, 9, callback, false);
        // The not-supported marker is tested before head parsing, so an unsupported reply gives
        // "-3" and not "-1".
        if (DataCheck.isContainData(response, Constant.PRINTER_NOT_SUPPORTED)) {
            return "-3";
        }
        byte[] bytes = DataCheck.parseContainHeadData(response, Constant.GET_PRINTER_SOFTWARE_VERSION_SUCCESS_HEAD);
        if (bytes == null) {
            return "-1";
        }
        return DataCheck.checkPrinterSoftWareVersion(bytes, false);
    }

    @Override
    public String getPrinterHardWareVersion(OutputStream mOutputStream, InputStream mInputStream, Callback callback) {
        // No not-supported check is made here, so any reply lacking the success head ends up as
        // "-1".
        byte[] bytes = DataCheck.parseContainHeadData(DataSend.printerHardWareVersionGetterInstructionSend(mOutputStream, mInputStream,
                Constant.GET_PRINTER_HARDWARE_VERSION_SUCCESS_HEAD, 9, callback, false),
                Constant.GET_PRINTER_HARDWARE_VERSION_SUCCESS_HEAD);
        if (bytes == null) {
            return "-1";
        }
        return DataCheck.checkPrinterHardWareVersion(bytes, false);
    }

    @Override
    public String getPrinterBluetoothAddress(OutputStream mOutputStream, InputStream mInputStream, Callback callback) {
        // Gated on the stored hardware version, not the software version. For example, 4.0 returns
        // "-3" with no I/O, while 4.01 goes on to query.
        if (JCPrinter.sPrinterInfo.getPrinterHardwareVersionNumber() < 4.01) {//大于4.01以上的默认支持蓝牙地址获取
            return "-3";
        }
        byte[] response = DataSend.getPrinterBluetoothAddress(mOutputStream, mInputStream,
                Constant.GET_PRINTER_BLUETOOTH_ADDRESS_SUCCESS_HEAD, 13, callback, false);
        if (DataCheck.isContainData(response, Constant.PRINTER_NOT_SUPPORTED)) {
            return "-3";
        }
        // The busy check comes after the not-supported check, so a reply carrying both markers
        // yields "-3".
        if (DataCheck.isContainData(response, Constant.PRINTER_IS_BUSY)) {
            return "-2";
        }
        byte[] bytes = DataCheck.parseContainHeadData(response, Constant.GET_PRINTER_BLUETOOTH_ADDRESS_SUCCESS_HEAD);
        if (bytes == null) {
            return "-1";
        }
        return DataCheck.checkPrinterMacAddress(bytes);
    }


    @Override
    public int getPrinterElectricity(OutputStream mOutputStream, InputStream mInputStream, Callback callback) {
        // The reply is handed straight to checkPrinterInfo with selector 9, and that call decides
        // the int returned.
        return DataCheck.checkPrinterInfo(9,
                DataSend.printerElectricityGetterInstructionSend(mOutputStream, mInputStream, Constant.GET_PRINTER_ELECTRICITY_SUCCESS_HEAD,
                        8, callback, false));
    }

    @Override
    public int getPrinterNetworkState(OutputStream mOutputStream, InputStream mInputStream, Callback callback) {
        // The network state, speed and volume queries below all return -3 with no I/O on this
        // model.
        return -3;
    }

    @Override
    public int getPrinterSpeed(OutputStream mOutputStream, InputStream mInputStream, Callback callback) {
        return -3;
    }

    @Override
    public int getVolumeLevel(OutputStream mOutputStream, InputStream mInputStream, Callback callback) {
        return -3;
    }

    @Override
    public int getAreaCode(OutputStream mOutputStream, InputStream mInputStream, Callback callback) {
        // Unlike the other queries this passes true as the last flag. The parsed bytes go to
        // checkAreaCode with no null check here.
        byte[] response = DataSend.printerAreaGetterInstructionSend(mOutputStream, mInputStream,
                Constant.GET_PRINTER_AREA_SUCCESS_HEAD, 9, callback, true);
        byte[] bytes = DataCheck.parseContainHeadData(response, Constant.GET_PRINTER_AREA_SUCCESS_HEAD);
        return DataCheck.checkAreaCode(bytes);
    }

    @Override
    public int getPrinterLanguage(OutputStream mOutputStream, InputStream mInputStream, Callback callback) {
        // The reply is handed to checkPrinterInfo with selector 5, in the same way as the
        // electricity query.
        return DataCheck.checkPrinterInfo(5,
                DataSend.printerLanguageGetterInstructionSend(mOutputStream, mInputStream, Constant.GET_PRINTER_LANGUAGE_SUCCESS_HEAD,
                        8, callback, false));
    }

    @Override
    public String getPrinterSn(OutputStream mOutputStream, InputStream mInputStream, Callback mCallback) {
        // Stored software versions below 2.0 return "-3" without sending anything.
        if (JCPrinter.sPrinterInfo.getPrinterSoftwareVersionNumber() < 2.0) {//大于2.0以上的默认支持序列号获取
            return "-3";
        }
        byte[] response = DataSend.printerSnGetterInstructionSend(mOutputStream, mInputStream,
                Constant.GET_PRINTER_SERIAL_NUMBER_SUCCESS_HEAD, 12, mCallback, false);
        if (DataCheck.isContainData(response, Constant.PRINTER_NOT_SUPPORTED)) {
            return "-3";
        }
        byte[] bytes = DataCheck.parseContainHeadData(response, Constant.GET_PRINTER_SERIAL_NUMBER_SUCCESS_HEAD);
        if (bytes == null) {
            return "-1";
        }
        // The serial is decoded with the flag true for software versions below 5.0 and false from
        // 5.0 on. For example, 4.2 uses true.
        if (JCPrinter.sPrinterInfo.getPrinterSoftwareVersionNumber() < 5.0) {
            return DataCheck.checkPrinterSn(bytes, true);
        } else {
            return DataCheck.checkPrinterSn(bytes, false);
        }
    }

    @Override
    public boolean isSupportGetPrinterHistory() {
        return false;
    }

    @Override
    public HashMap<String, Object> getPrinterRfidParameter(OutputStream mOutputStream, InputStream mInputStream,
                                                           Callback callback, String useRfid) {
        // The map has fixed placeholders: empty strings for the text keys and -3 for the numeric
        // keys, with no instruction sent.
        HashMap<String, Object> map = new HashMap<>(7);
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
    public List<HashMap<String, Object>> getPrinterRfidParameters(OutputStream mOutputStream, InputStream mInputStream,
                                                                  Callback callback, String useRfid) {
        List<HashMap<String, Object>> list = new ArrayList<>();
        // The list always holds exactly one entry, the placeholder map, so it does no stream I/O
        // either.
        list.add(getPrinterRfidParameter(mOutputStream, mInputStream, callback, useRfid));
        return list;
    }

    @Override
    public boolean isPrinterSupportrWriteRfid() {
        return false;
    }

    @Override
    public HashMap<String, Object> getPrinterRfidSuccessTimes(OutputStream mOutputStream, InputStream mInputStream, Callback callback) {
        // All three counters are fixed at -3.
        HashMap<String, Object> map = new HashMap<>(3);
        map.put("RfidDefaultState", -3);
        map.put("RfidReadTotalNumber", -3);
        map.put("RfidReadSuccessNumber", -3);
        return map;
    }

    @Override
    public boolean isSupportGetPrinterSuccessRfid() {
        return false;
    }

    @Override
    public HashMap<String, Object> getPrintingHistory(OutputStream mOutputStream, InputStream mInputStream, Callback callback) {
        // The history list is always empty, and its status code is -3.
        ArrayList list = new ArrayList();
        HashMap<String, Object> map = new HashMap<>(2);
        map.put("rfidHistoryMetresStatusCode", -3);
        map.put("rfidHistoryMetres", list);
        return map;
    }

    @Override
    public boolean isSupportSetMaterial() {
        return false;
    }

    @Override
    public int getAutoShutDownTime(OutputStream mOutputStream, InputStream mInputStream, Callback mCallback) {
        // The reply is decoded with checkPrinterInfo using selector 6.
        return DataCheck.checkPrinterInfo(6,
                DataSend.printerAutoShutDownTimeGetterInstructionSend(mOutputStream, mInputStream, Constant.GET_PRINTER_AUTO_SHUTDOWN_SUCCESS_HEAD,
                        8, mCallback, false));

    }

    @Override
    public PrinterInfo getPrinterInformation(OutputStream mOutputStream, InputStream mInputStream, Callback mCallback) {
        // Software versions below 4.01 get a PrinterInfo carrying only the -3 support flag, and no
        // query is sent.
        if (JCPrinter.sPrinterInfo.getPrinterSoftwareVersionNumber() < 4.01) {//4.01及以上的默认支持所有信息获取
            PrinterInfo printerInfo = new PrinterInfo();
            printerInfo.setIsSupportGetPrinterInfo(-3);
            return printerInfo;
        }
        PrinterInfo printerInfo = new PrinterInfo();
        byte[] response = DataSend.getPrinterInformation(mOutputStream, mInputStream, mCallback, false);
        if (DataCheck.isContainData(response, Constant.PRINTER_NOT_SUPPORTED)) {
            printerInfo.setIsSupportGetPrinterInfo(-3);
            return printerInfo;
        }
        // A busy reply gives a PrinterInfo flagged -2. Only a reply with neither marker is parsed
        // in full by checkPrinterInformation.
        if (DataCheck.isContainData(response, Constant.PRINTER_IS_BUSY)) {
            printerInfo.setIsSupportGetPrinterInfo(-2);
            return printerInfo;
        }
        return DataCheck.checkPrinterInformation(response, false);
    }
}
