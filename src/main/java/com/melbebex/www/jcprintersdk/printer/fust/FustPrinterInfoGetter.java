/*
 * Answers printer queries for one printer family by sending request commands through DataSend and
 * decoding the replies with DataCheck over the caller's streams. Several methods read the firmware
 * or hardware version from the shared static JCPrinter.sPrinterInfo to choose between a real
 * request and a canned answer, so that version must be set before they are called. String results
 * use "-1" when no reply with the expected head comes back, "-2" when the reply carries the busy
 * marker and "-3" when the feature is unsupported. Queries the family lacks return fixed values
 * without any I/O.
 */
package com.melbebex.www.jcprintersdk.printer.fust;

import com.melbebex.www.jcprintersdk.Constant;
import com.melbebex.www.jcprintersdk.bean.PrinterInfo;
import com.melbebex.www.jcprintersdk.bean.PrintingHistoryData;
import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.heartbeatutil.HeartBeatConstant;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.util.ByteUtil;
import com.melbebex.www.jcprintersdk.util.LogFileUtils;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 *  打印机参数信息获取子类
 */
public class FustPrinterInfoGetter implements PrinterInfoGetter {
    private static final String TAG = "D11PrinterInfoGetter";
    /**
     * Protocol selector passed in by the creator; the version decoders get protocol != 2 as their
     * flag, so for example 1 gives true and 2 gives false.
     */
    int protocol;

    public FustPrinterInfoGetter(int protocol) {
        this.protocol = protocol;
    }

    @Override
    public String getPrinterSn(OutputStream mOutputStream, InputStream mInputStream, Callback mCallback) {
        // Firmware below 2.0 gets "-3" at once and no command is written; 2.0 itself goes on to
        // send the request.
        if (JCPrinter.sPrinterInfo.getPrinterSoftwareVersionNumber() < 2.0){
            return "-3";
        }
        byte[] serialNumberSuccessHead = Constant.GET_PRINTER_SERIAL_NUMBER_SUCCESS_HEAD;
        byte[] serialNumberOriginalData = DataSend.printerSnGetterInstructionSend(mOutputStream, mInputStream, serialNumberSuccessHead, 12,mCallback,true);
        // Strips the expected success head from the raw reply; null means the head was not found,
        // which maps to "-1" below.
        byte[] serialNumberData = DataCheck.parseContainHeadData(serialNumberOriginalData, serialNumberSuccessHead);
        if (serialNumberData != null) {
            // The decoding flag depends on firmware: version 5.0 passes true, while 8.0 or later
            // passes false.
            if (JCPrinter.sPrinterInfo.getPrinterSoftwareVersionNumber() < 8.0){
                return DataCheck.checkPrinterSn(serialNumberData, true);
            }else {
                return DataCheck.checkPrinterSn(serialNumberData, false);
            }
        } else {
            return "-1";
        }
    }

    @Override
    public String getPrinterHardWareVersion(OutputStream mOutputStream, InputStream mInputStream, Callback mCallback) {
        LogFileUtils.d(TAG,"SDK-功能测试-硬件版本号获取-进入D11获取打印机参数信息子类");
        byte[] hardWareVersionSuccessHead = Constant.GET_PRINTER_HARDWARE_VERSION_SUCCESS_HEAD;
        byte[] hardWareVersionOriginalData = DataSend.printerHardWareVersionGetterInstructionSend(mOutputStream, mInputStream, hardWareVersionSuccessHead, 9,mCallback,true);
        LogFileUtils.d(TAG,"SDK-功能测试-硬件版本号获取-D11子类发送指令后返回的数据:"+ByteUtil.toHexLog(hardWareVersionOriginalData));
        byte[] hardWareVersionData = DataCheck.parseContainHeadData(hardWareVersionOriginalData, hardWareVersionSuccessHead);
        // The second log line prints the raw reply bytes, not the parsed ones.
        LogFileUtils.d(TAG,"SDK-功能测试-硬件版本号获取-D11子类返回数据后解析后返回的数据"+ByteUtil.toHexLog(hardWareVersionOriginalData));
        if (hardWareVersionData != null) {
            // Same head-then-decode pattern as the serial number, but here the decode flag comes
            // from the protocol field, not from the firmware version.
            return DataCheck.checkPrinterHardWareVersion(hardWareVersionData, protocol != 2);
        } else {
            return "-1";
        }
    }

    @Override
    public String getPrinterSoftWareVersion(OutputStream mOutputStream, InputStream mInputStream, Callback mCallback) {
        byte[] softWareVersionSuccessHead = Constant.GET_PRINTER_SOFTWARE_VERSION_SUCCESS_HEAD;
        byte[] softWareVersionOriginalData = DataSend.printerSoftWareVersionGetterInstructionSend(mOutputStream, mInputStream, softWareVersionSuccessHead, 9,mCallback,true);
        byte[] softWareVersionData = DataCheck.parseContainHeadData(softWareVersionOriginalData, softWareVersionSuccessHead);
        if (softWareVersionData != null) {
            return DataCheck.checkPrinterSoftWareVersion(softWareVersionData, protocol != 2);
        } else {
            return "-1";
        }
    }

    @Override
    public int getPrinterElectricity(OutputStream mOutputStream, InputStream mInputStream, Callback mCallback) {
        byte[] electricitySuccessHead = Constant.GET_PRINTER_ELECTRICITY_SUCCESS_HEAD;
        byte[] electricityOriginalData = DataSend.printerElectricityGetterInstructionSend(mOutputStream, mInputStream, electricitySuccessHead, 8,mCallback,false);
        // The raw reply goes straight to checkPrinterInfo with 9 and no head stripping, unlike the
        // string getters, so any head matching is left to that method.
        return DataCheck.checkPrinterInfo(9, electricityOriginalData);
    }

    @Override
    public int getPrinterDensity(OutputStream mOutputStream, InputStream mInputStream, Callback mCallback) {
        byte[] densitySuccessHead = Constant.GET_PRINTER_DENSITY_SUCCESS_HEAD;
        // DataSend returns the decoded int itself, so there is no separate DataCheck step here;
        // the speed query below works the same way.
        return DataSend.printerDensityGetterInstructionSend(mOutputStream, mInputStream, densitySuccessHead, 8,mCallback,false);
    }


    @Override
    public int getPrinterSpeed(OutputStream mOutputStream, InputStream mInputStream, Callback mCallback) {
        byte[] speedSuccessHead = Constant.GET_PRINTER_SPEED_SUCCESS_HEAD;
        return DataSend.printerSpeedGetterInstructionSend(mOutputStream, mInputStream, speedSuccessHead, 8,mCallback,false);
    }

    @Override
    public int getAreaCode(OutputStream mOutputStream, InputStream mInputStream, Callback mCallback) {
        byte[] areaCodeSuccessHead = Constant.GET_PRINTER_AREA_SUCCESS_HEAD;
        byte[] areaCodeOriginalData = DataSend.printerAreaGetterInstructionSend(mOutputStream, mInputStream, areaCodeSuccessHead, 9,mCallback,true);
        // The parsed result may be null when the head is missing; it is handed to checkAreaCode as
        // is, so that method decides the value for a failed read.
        byte[] areaCodeData = DataCheck.parseContainHeadData(areaCodeOriginalData, areaCodeSuccessHead);
        return DataCheck.checkAreaCode(areaCodeData);
    }

    @Override
    public String getPrinterBluetoothAddress(OutputStream mOutputStream, InputStream mInputStream, Callback mCallback) {
        byte[] bluetoothAddressSuccessHead = Constant.GET_PRINTER_BLUETOOTH_ADDRESS_SUCCESS_HEAD;
        byte[] bluetoothAddressOriginalData = DataSend.getPrinterBluetoothAddress(mOutputStream, mInputStream, bluetoothAddressSuccessHead, 13,mCallback,false);
        // The not-supported marker is checked before the busy marker, so a reply holding both
        // yields "-3".
        if (DataCheck.isContainData(bluetoothAddressOriginalData, Constant.PRINTER_NOT_SUPPORTED)) {
            return "-3";
        }
        if (DataCheck.isContainData(bluetoothAddressOriginalData, Constant.PRINTER_IS_BUSY)) {
            return "-2";
        }
        // Only reached when neither marker is present; a reply without the success head then
        // yields "-1".
        byte[] bluetoothAddressData = DataCheck.parseContainHeadData(bluetoothAddressOriginalData, bluetoothAddressSuccessHead);
        if (bluetoothAddressData != null) {
            return DataCheck.checkPrinterMacAddress(bluetoothAddressData);
        } else {
            return "-1";
        }
    }

    @Override
    public int getPrinterLanguage(OutputStream mOutputStream, InputStream mInputStream, Callback mCallback) {
        // Fixed -3, the same code used for unsupported queries elsewhere in this class; nothing is
        // sent to the printer.
        return -3;
    }

    @Override
    public int getAutoShutDownTime(OutputStream mOutputStream, InputStream mInputStream, Callback mCallback) {
        byte[] autoShutDownTimeSuccessHead = Constant.GET_PRINTER_AUTO_SHUTDOWN_SUCCESS_HEAD;
        byte[] autoShutDownTimeOriginalData = DataSend.printerAutoShutDownTimeGetterInstructionSend(mOutputStream, mInputStream, autoShutDownTimeSuccessHead, 8,mCallback,true);
        // Like the battery query, the raw reply goes to checkPrinterInfo, here with 6.
        return DataCheck.checkPrinterInfo(6, autoShutDownTimeOriginalData);
    }

    @Override
    public PrinterInfo getPrinterInformation(OutputStream mOutputStream, InputStream mInputStream, Callback mCallback) {
        // No device query: the shared static record is marked with -3 and returned itself, so
        // every holder of that object sees the change.
        JCPrinter.sPrinterInfo.setIsSupportGetPrinterInfo(-3);
        return JCPrinter.sPrinterInfo;
    }

    /**
     * 获取打印机工作模式
     */
    @Override
    public int getPrintMode(OutputStream mOutputStream, InputStream mInputStream, Callback mCallback) {
        // Constant result; the stream arguments are unused.
        return 1;
    }

    @Override
    public int getLabelType(OutputStream mOutputStream, InputStream mInputStream, Callback mCallback) {
        // Hardware below 2.0 gets a fixed label type of 1 and turns the heartbeat flag on instead
        // of sending a command.
        if(JCPrinter.sPrinterInfo.getPrinterHardwareVersionNumber()<2.0){
            HeartBeatConstant.getInstance().setBeat(true);
            return 1;
        }else if(JCPrinter.sPrinterInfo.getPrinterHardwareVersionNumber()>=2.0){
            byte[] labelTypeSuccessHead = Constant.GET_PRINTER_LABEL_TYPE_SUCCESS_HEAD;
            return DataSend.printerLabelGetterInstructionSend(mOutputStream, mInputStream, labelTypeSuccessHead, 8,mCallback,false);
        }else{
            // Reachable only when the version number is NaN, since both comparisons are false for
            // NaN.
            HeartBeatConstant.getInstance().setBeat(true);
            return -1;
        }
    }

    /**
     * 不支持设置材质
     */
    @Override
    public boolean isSupportSetMaterial() {
        return false;
    }

    /**
     * 不支持写入RFID
     */
    @Override
    public boolean isPrinterSupportrWriteRfid() {
        return false;
    }

    /**
     * 获取打印机网络状态
     */
    @Override
    public int getPrinterNetworkState(OutputStream mOutputStream, InputStream mInputStream, Callback mCallback) {
        return -3;
    }


    /**
     * 获取喇叭音量大小信息
     */
    @Override
    public int getVolumeLevel(OutputStream mOutputStream, InputStream mInputStream, Callback mCallback) {
        return -3;
    }

    /**
     * 判断打印机是否支持获取打印成功次数
     */
    @Override
    public boolean isSupportGetPrinterSuccessRfid() {
        double printerSoftwareVersion = JCPrinter.sPrinterInfo.getPrinterSoftwareVersionNumber();
        // Supported ranges are [3.29, 3.62) and 3.64 upward: 3.50 and 3.64 give true, while 3.62,
        // 3.63 and 3.20 give false.
        if ((printerSoftwareVersion >= 3.29 && printerSoftwareVersion < 3.62) || printerSoftwareVersion >= 3.64){
            return true;
        }else {
            return false;
        }
    }

    /**
     * 获取打印机rfid状态参数
     */
    @Override
    public HashMap<String, Object> getPrinterRfidParameter(OutputStream mOutputStream, InputStream mInputStream, Callback mCallback,String softVersion) {
        HashMap<String, Object> rfidParameterMap = new HashMap<>(7);
        // softVersion must be a numeric string; Double.parseDouble throws NullPointerException for
        // null and NumberFormatException for text such as "" or "v3".
        if (Double.parseDouble(softVersion) >= 3.0) {
            byte[] rfidParameterData = DataSend.printerRFIDInfoGetterInstructionSend(mOutputStream, mInputStream, mCallback,true);
            // For firmware 3.0 or later the preallocated map is discarded and replaced by the one
            // DataCheck builds from the reply.
            rfidParameterMap = DataCheck.checkPrinterRfidParameter(rfidParameterData);
        } else {
            // Older firmware gets placeholder values under the same seven keys: empty strings for
            // text fields and -3 for numeric ones and the state.
            rfidParameterMap.put("RfidUuid", "");
            rfidParameterMap.put("RfidBarCode", "");
            rfidParameterMap.put("RfidBatchSerialNumber", "");
            rfidParameterMap.put("RfidAllPaperMetres", -3);
            rfidParameterMap.put("RfidUsedPaperMetres", -3);
            rfidParameterMap.put("RfidConsumablesType", -3);
            rfidParameterMap.put("RfidDefaultState", -3);
        }
        return rfidParameterMap;
    }

    /**
     * 获取成功打印的次数
     */
    @Override
    public HashMap<String, Object> getPrinterRfidSuccessTimes(OutputStream mOutputStream, InputStream mInputStream, Callback mCallback) {
        HashMap<String, Object> rfidPrintSuccessTimes = null;
        // Version gate from isSupportGetPrinterSuccessRfid; only supported firmware sends the
        // command.
        if (isSupportGetPrinterSuccessRfid()) {
            byte[] printerSuccessTimesData = DataSend.getPrinterRfidSuccessTimes(mOutputStream, mInputStream, mCallback,false);
            rfidPrintSuccessTimes = DataCheck.getPrinterRfidSuccessTimes(printerSuccessTimesData);
        } else {
            // Unsupported firmware gets state -3 with both counters at -1, keeping the key set the
            // same as a real reply.
            rfidPrintSuccessTimes = new HashMap<>(3);
            rfidPrintSuccessTimes.put("RfidDefaultState", -3);
            rfidPrintSuccessTimes.put("RfidReadTotalNumber", -1);
            rfidPrintSuccessTimes.put("RfidReadSuccessNumber", -1);
        }
        return rfidPrintSuccessTimes;
    }

    /**
     * 判断打印机是否支持获取打印历史Rfid
     */
    @Override
    public boolean isSupportGetPrinterHistory() {
        if (JCPrinter.sPrinterInfo.getPrinterSoftwareVersionNumber() >= 3.27) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取打印机历史信息（目前为RFID）
     */
    @Override
    public HashMap<String, Object> getPrintingHistory(OutputStream mOutputStream, InputStream mInputStream, Callback mCallback) {
        ArrayList<PrintingHistoryData> printingHistoryDataArrayList = new ArrayList<>();
        HashMap<String, Object> objectHashMap = new HashMap<>(2);
        // Repeats the 3.27 threshold of isSupportGetPrinterHistory inline, so the two must be
        // changed together.
        if (JCPrinter.sPrinterInfo.getPrinterSoftwareVersionNumber() < 3.27) {
            objectHashMap.put("rfidHistoryMetresStatusCode", -3);
            objectHashMap.put("rfidHistoryMetres", printingHistoryDataArrayList);
        } else {
            byte[] printerPrintingHistoryData = DataSend.printerPrintingHistorySend(mOutputStream, mInputStream, mCallback,true);
            // An empty reply skips parsing and leaves the list empty, which then gives status -1.
            if (printerPrintingHistoryData.length > 0) {
                printingHistoryDataArrayList = DataCheck.printingHistoryData(printerPrintingHistoryData, mCallback,false);
            }
            // Status 0 only when at least one history entry was parsed; an empty list gives -1,
            // and both cases still put the list under "rfidHistoryMetres".
            if (printingHistoryDataArrayList.size() > 0) {
                objectHashMap.put("rfidHistoryMetresStatusCode", 0);
            } else {
                objectHashMap.put("rfidHistoryMetresStatusCode", -1);
            }
            objectHashMap.put("rfidHistoryMetres", printingHistoryDataArrayList);
        }
        return objectHashMap;
    }

    /**
     * 获取打印机rfid状态参数列表
     */
    @Override
    public List<HashMap<String, Object>> getPrinterRfidParameters(OutputStream mOutputStream, InputStream mInputStream, Callback mCallback, String softVersion) {
        List<HashMap<String, Object>> rfidList = new ArrayList<>();
        // This family yields one RFID parameter set, so the list always has exactly one element,
        // built the same way as getPrinterRfidParameter.
        HashMap<String, Object> rfidParameterMap = getPrinterRfidParameter(mOutputStream, mInputStream, mCallback,softVersion);
        rfidList.add(rfidParameterMap);
        return rfidList;
    }
}
