/*
 * Answers D110 status queries by reusing the D11 getter and overriding the queries whose
 * instructions or reply handling differ. Each query sends one instruction through DataSend over
 * the given streams and hands the raw reply to a DataCheck helper, which strips the expected
 * success head or interprets the payload. String results signal failure with "-1", "-2" or "-3"
 * instead of throwing. Map results carry a status code beside their data. Both isSupport overrides
 * report true for this model.
 */
package com.melbebex.www.jcprintersdk.printer.d110;

import com.melbebex.www.jcprintersdk.Constant;
import com.melbebex.www.jcprintersdk.bean.PrintingHistoryData;
import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printer.d11.D11PrinterInfoGetter;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;

public class D110PrinterInfoGetter extends D11PrinterInfoGetter {

    public D110PrinterInfoGetter(int protocol) {
        super(protocol);
    }

    /**
     * @brief 获取打印机标签类型
     */
    @Override
    public int getLabelType(OutputStream os, InputStream is, Callback callback) {
        // Sends the label-type query with the success head and 8 as reply parameters; the last
        // argument is false here, while the serial and RFID queries pass true.
        return DataSend.printerLabelGetterInstructionSend(os, is,
                Constant.GET_PRINTER_LABEL_TYPE_SUCCESS_HEAD,
                8, callback,
                false);
    }

    @Override
    public String getPrinterBluetoothAddress(OutputStream os, InputStream is,
            Callback callback) {
        // Queries the Bluetooth address, passing 13 as the reply parameter for this instruction.
        byte[] mGetPrinterBluetoothAddress = DataSend
                .getPrinterBluetoothAddress(os, is,
                        Constant.GET_PRINTER_BLUETOOTH_ADDRESS_SUCCESS_HEAD,
                        13,
                        callback, false);
        // Status markers are checked before the success head, so a not-supported reply yields "-3"
        // and a busy reply "-2" whatever else the bytes contain.
        if (DataCheck.isContainData(mGetPrinterBluetoothAddress,
                Constant.PRINTER_NOT_SUPPORTED)) {
            return "-3";
        } else if (DataCheck.isContainData(mGetPrinterBluetoothAddress,
                Constant.PRINTER_IS_BUSY)) {
            return "-2";
        } else {
            // The payload after the success head is extracted only when neither marker is present;
            // null means the head was not found and maps to "-1".
            byte[] data = DataCheck.parseContainHeadData(
                    mGetPrinterBluetoothAddress,
                    Constant.GET_PRINTER_BLUETOOTH_ADDRESS_SUCCESS_HEAD);
            if (data == null) {
                return "-1";
            } else {
                return DataCheck.checkPrinterMacAddress(data);
            }
        }
    }

    @Override
    public HashMap<String, Object> getPrinterRfidParameter(OutputStream os,
            InputStream is, Callback callback, String printerSn) {
        // printerSn is not used here; the raw reply goes straight to the parser, which builds the
        // returned map.
        byte[] mPrinterRfidParameter = DataSend
                .printerRFIDInfoGetterInstructionSend(os, is, callback, true);
        return DataCheck.checkPrinterRfidParameter(mPrinterRfidParameter);
    }

    @Override
    public String getPrinterSn(OutputStream os, InputStream is, Callback callback) {
        byte[] result = DataSend.printerSnGetterInstructionSend(os, is,
                Constant.GET_PRINTER_SERIAL_NUMBER_SUCCESS_HEAD,
                12,
                callback, true);

        // Returns "-1" when the reply lacks the serial-number success head; otherwise
        // checkPrinterSn formats the extracted bytes, with 5 as its second argument.
        byte[] mConversionSucceedData = DataCheck.parseContainHeadData(result,
                Constant.GET_PRINTER_SERIAL_NUMBER_SUCCESS_HEAD);
        if (mConversionSucceedData == null) {
            return "-1";
        } else {
            return DataCheck.checkPrinterSn(mConversionSucceedData,
                    5);
        }
    }

    @Override
    public boolean isSupportGetPrinterSuccessRfid() {
        return true;
    }

    @Override
    public boolean isSupportGetPrinterHistory() {

        return true;
    }
    @Override
    public HashMap<String, Object> getPrintingHistory(OutputStream os, InputStream is, Callback callback){
        ArrayList<PrintingHistoryData> mPrintingTaskData = new ArrayList<>();
        HashMap<String, Object> record = new HashMap<>(2);
        byte[] result = DataSend.printerPrintingHistorySend(os, is, callback, true);
        // An empty reply skips parsing and leaves the list empty, which then yields status -1.
        if (result.length > 0) {
            mPrintingTaskData = DataCheck.printingHistoryData(result, callback,false);
        }
        // The map always holds both keys. The status code is 0 only when at least one history
        // entry was parsed, and the list is stored even when it is empty.
        if (mPrintingTaskData.size() > 0) {
            record.put("rfidHistoryMetresStatusCode", 0);
        } else {
            record.put("rfidHistoryMetresStatusCode", -1);
        }
        record.put("rfidHistoryMetres", mPrintingTaskData);
        return record;
    }

}
