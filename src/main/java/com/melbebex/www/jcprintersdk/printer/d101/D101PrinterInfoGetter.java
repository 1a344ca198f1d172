/*
 * Reads device data from this printer by sending queries on the given streams and parsing the
 * replies. It builds on the D11 getter: it reports that history and RFID success queries are
 * supported, and it overrides how the serial number, Bluetooth address, RFID parameters, print
 * history and label type are read. String results use "-3" for not supported, "-2" for busy and
 * "-1" for a reply without the expected header.
 */
package com.melbebex.www.jcprintersdk.printer.d101;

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

public class D101PrinterInfoGetter extends D11PrinterInfoGetter {
    public D101PrinterInfoGetter(int printerProtocol) {
        super(printerProtocol);
    }

    @Override
    public String getPrinterSn(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // The serial-number query has no not-supported or busy check, so any reply without the
        // success header gives "-1".
        byte[] printerSn = DataSend.printerSnGetterInstructionSend(outputStream, inputStream, Constant.GET_PRINTER_SERIAL_NUMBER_SUCCESS_HEAD, 12, callback, true);
        final byte[] containHeadSn =
                DataCheck.parseContainHeadData(printerSn, Constant.GET_PRINTER_SERIAL_NUMBER_SUCCESS_HEAD);
        if (containHeadSn == null) {
            return "-1";
        }
        // Only the part of the reply that follows the header is parsed into the serial.
        return DataCheck.checkPrinterSn(containHeadSn, 5);
    }

    @Override
    public boolean isSupportGetPrinterHistory() {
        return true;
    }

    @Override
    public boolean isSupportGetPrinterSuccessRfid() {
        return true;
    }

    @Override
    public String getPrinterBluetoothAddress(OutputStream outputStream, InputStream inputStream, Callback callback) {
        byte[] bytes = DataSend.getPrinterBluetoothAddress(outputStream, inputStream, Constant.GET_PRINTER_BLUETOOTH_ADDRESS_SUCCESS_HEAD, 13, callback, false);
        // The not-supported check comes first, so a reply that also carries the busy marker gives
        // "-3".
        if (DataCheck.isContainData(bytes, Constant.PRINTER_NOT_SUPPORTED)) {
            return "-3";
        }
        if (DataCheck.isContainData(bytes, Constant.PRINTER_IS_BUSY)) {
            return "-2";
        }
        byte[] containMacData = DataCheck.parseContainHeadData(bytes, Constant.GET_PRINTER_BLUETOOTH_ADDRESS_SUCCESS_HEAD);
        if (containMacData == null) {
            return "-1";
        }
        return DataCheck.checkPrinterMacAddress(containMacData);
    }


    @Override
    public HashMap<String, Object> getPrinterRfidParameter(OutputStream outputStream, InputStream inputStream, Callback callback, String printerSN) {
        // printerSN is not sent here; the RFID parameters come only from the printer's reply.
        final byte[] rfidParam = DataSend.printerRFIDInfoGetterInstructionSend(outputStream, inputStream, callback, true);
        return DataCheck.checkPrinterRfidParameter(rfidParam);
    }

    @Override
    public HashMap<String, Object> getPrintingHistory(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Starts empty, so an empty reply still returns a list rather than null.
        ArrayList<PrintingHistoryData> printingHistoryData = new ArrayList<>();
        HashMap<String, Object> rfidHistoryMetresDate = new HashMap<>(2);
        final byte[] printingHistory = DataSend.printerPrintingHistorySend(outputStream, inputStream, callback, true);
        // The history is parsed only when the reply has at least one byte.
        if (printingHistory.length > 0) {
            printingHistoryData = DataCheck.printingHistoryData(printingHistory, callback, false);
        }
        // Status code 0 means at least one history entry was parsed and -1 means none was. For
        // example, an empty reply gives -1 with an empty list.
        if (printingHistoryData.size() > 0)
            rfidHistoryMetresDate.put("rfidHistoryMetresStatusCode", 0);
        else rfidHistoryMetresDate.put("rfidHistoryMetresStatusCode", -1);
        // The list is always stored, even when it is empty.
        rfidHistoryMetresDate.put("rfidHistoryMetres", printingHistoryData);
        return rfidHistoryMetresDate;
    }

    @Override
    public int getLabelType(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Returns the label type as an int from DataSend, without checking for not-supported or
        // busy markers here.
        return DataSend.printerLabelGetterInstructionSend(outputStream, inputStream, Constant.GET_PRINTER_LABEL_TYPE_SUCCESS_HEAD, 8, callback, false);
    }
}
