/*
 * Reads B16 printer information on top of the D11 getter: each query is sent through DataSend and
 * its reply decoded with DataCheck. The version and serial queries cut the payload out after a
 * known success head with parseContainHeadData and return "-1" when no head is found. The
 * Bluetooth query first maps not-supported and busy replies to "-3" and "-2". The history query
 * returns a map with a status code and a list, and three overrides state which RFID features the
 * model offers.
 */
package com.melbebex.www.jcprintersdk.printer.b16;

import com.melbebex.www.jcprintersdk.Constant;
import com.melbebex.www.jcprintersdk.bean.PrintingHistoryData;
import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.printer.d11.D11PrinterInfoGetter;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * @Description: B16 相关信息获得者
 */
public class B16PrinterInfoGetter extends D11PrinterInfoGetter {

    protected static final String TAG = "B16PrinterInfoGetter";

    /**
     * 获得打印机硬件版本号
     *
     * @param outputStream          输出流
     * @param inputStream           输入流
     * @param getPrinterInfoResult 返回参数
     * @return 打印机硬件版本号 失败：-1
     */
    @Override
    public String getPrinterHardWareVersion(OutputStream outputStream, InputStream inputStream, Callback getPrinterInfoResult) {
        byte[] data;
        //定义版本号数组，校验时回传
        byte[] successByte = Constant.GET_PRINTER_HARDWARE_VERSION_SUCCESS_HEAD;
        // The same success head is given to the send call and to parseContainHeadData, so the
        // reply is searched for the head it was requested with.
        byte[] versionByte = DataSend.printerHardWareVersionGetterInstructionSend(outputStream, inputStream, successByte, 9, getPrinterInfoResult, true);
        data = DataCheck.parseContainHeadData(versionByte, successByte);
        if (data == null) {
            return "-1";
        }
        return DataCheck.checkPrinterHardWareVersion(data, false);
    }

    /**
     * 获得打印机序列号
     *
     * @param outputStream          输出流
     * @param inputStream           输入流
     * @param getPrinterInfoResult 返回参数
     * @return 打印机序列号 失败：-1
     */
    @Override
    public String getPrinterSn(OutputStream outputStream, InputStream inputStream, Callback getPrinterInfoResult) {
        byte[] successByte = Constant.GET_PRINTER_SERIAL_NUMBER_SUCCESS_HEAD;
        byte[] versionByte = DataSend.printerSnGetterInstructionSend(outputStream, inputStream, successByte, 12, getPrinterInfoResult, true);
        byte[] data = DataCheck.parseContainHeadData(versionByte, successByte);
        if (data == null) {
            return "-1";
        }

        // Serial decoding depends on the software version already held in JCPrinter.sPrinterInfo:
        // 0.9 selects the true form of checkPrinterSn, and 1.0 or above the false form, so that
        // version must be read before this call.
        if (JCPrinter.sPrinterInfo.getPrinterSoftwareVersionNumber() < 1.0) {
            return DataCheck.checkPrinterSn(data, true);
        } else {
            return DataCheck.checkPrinterSn(data, false);
        }
    }

    /**
     * 获得打印机软件版本号
     *
     * @param outputStream          输出流
     * @param inputStream           输入流
     * @param getPrinterInfoResult 返回参数
     * @return 打印机软件版本号 失败：-1
     */
    @Override
    public String getPrinterSoftWareVersion(OutputStream outputStream, InputStream inputStream, Callback getPrinterInfoResult) {
        byte[] cmd;
        byte[] successByte = Constant.GET_PRINTER_SOFTWARE_VERSION_SUCCESS_HEAD;
        cmd = DataSend.printerSoftWareVersionGetterInstructionSend(outputStream, inputStream, successByte, 9, getPrinterInfoResult, true);
        byte[] res = DataCheck.parseContainHeadData(cmd, successByte);
        // A reply without the software-version head gives "-1" instead of a parsed version.
        if (res == null) {
            return "-1";
        }
        return DataCheck.checkPrinterSoftWareVersion(res, false);
    }

    /**
     * 获得历史计米记录
     *
     * @param outputStream          输出流
     * @param inputStream           输入流
     * @param getPrinterInfoResult 返回参数
     * @return 历史计米记录及状态码
     */
    @Override
    public HashMap<String, Object> getPrintingHistory(OutputStream outputStream, InputStream inputStream, Callback getPrinterInfoResult) {
        byte[] printingHistoryData;
        ArrayList<PrintingHistoryData> printingHistoryDataList = new ArrayList<>();
        HashMap<String, Object> map = new HashMap<>(2);
        printingHistoryData = DataSend.printerPrintingHistorySend(outputStream, inputStream, getPrinterInfoResult, true);
        // An empty reply is not parsed, which leaves the list empty.
        if (printingHistoryData.length > 0) {
            printingHistoryDataList = DataCheck.printingHistoryData(printingHistoryData, getPrinterInfoResult, false);
        }
        // Status code 0 means at least one record was parsed and -1 means none; both keys are
        // always put, and the list may be empty.
        if (printingHistoryDataList.size() > 0) {
            map.put("rfidHistoryMetresStatusCode", 0);
        } else {
            map.put("rfidHistoryMetresStatusCode", -1);
        }
        map.put("rfidHistoryMetres", printingHistoryDataList);
        return map;
    }

    /**
     * 获得 rfid 参数
     *
     * @param outputStream          输出流
     * @param inputStream           输入流
     * @param getPrinterInfoResult 返回参数
     * @return 参数
     */
    @Override
    public HashMap<String, Object> getPrinterRfidParameter(OutputStream outputStream, InputStream inputStream, Callback getPrinterInfoResult, String printerHardWareVersion) {
        byte[] rfidParameterSendData;
        // The raw RFID reply is decoded entirely by DataCheck.checkPrinterRfidParameter, which
        // builds the returned map.
        rfidParameterSendData = DataSend.printerRFIDInfoGetterInstructionSend(outputStream, inputStream, getPrinterInfoResult, true);
        return DataCheck.checkPrinterRfidParameter(rfidParameterSendData);
    }

    /**
     * 获得打印机蓝牙地址
     *
     * @param outputStream          输出流
     * @param inputStream           输入流
     * @param getPrinterInfoResult 返回参数
     * @return 打印机蓝牙地址
     */
    @Override
    public String getPrinterBluetoothAddress(OutputStream outputStream, InputStream inputStream, Callback getPrinterInfoResult) {
        byte[] data;
        byte[] successByte = Constant.GET_PRINTER_BLUETOOTH_ADDRESS_SUCCESS_HEAD;
        byte[] versionByte = DataSend.getPrinterBluetoothAddress(outputStream, inputStream, successByte, 13, getPrinterInfoResult, false);
        // Not-supported is tested before busy, so a reply holding both markers yields "-3"; only
        // after both checks is the success head parsed, with "-1" if it is absent.
        if (DataCheck.isContainData(versionByte, Constant.PRINTER_NOT_SUPPORTED)) {
            return "-3";
        } else if (DataCheck.isContainData(versionByte, Constant.PRINTER_IS_BUSY)) {
            return "-2";
        }
        data = DataCheck.parseContainHeadData(versionByte, successByte);
        if (data == null) {
            return "-1";
        }
        return DataCheck.checkPrinterMacAddress(data);
    }


    /**
     * printerType is passed to the D11 getter unchanged.
     */
    public B16PrinterInfoGetter(int printerType) {
        super(printerType);
    }

    /**
     * B16 不支持rfid标签写入
     *
     * @return false
     */
    @Override
    public boolean isPrinterSupportrWriteRfid() {
        return false;
    }

    /**
     * B16 支持rfid 标签读取
     *
     * @return true
     */
    @Override
    public boolean isSupportGetPrinterSuccessRfid() {
        return true;
    }

    /**
     * B16 支持rfid 记米记录读取
     *
     * @return true
     */
    @Override
    public boolean isSupportGetPrinterHistory() {
        return true;
    }

    @Override
    public int getLabelType(OutputStream outputStream, InputStream inputStream, Callback callback) {
        byte[] labelTypeByte = Constant.GET_PRINTER_LABEL_TYPE_SUCCESS_HEAD;
        // DataSend's result is returned as the label type with no further decoding here.
        return DataSend.printerLabelGetterInstructionSend(outputStream,inputStream,labelTypeByte,8,callback,false);
    }
}
