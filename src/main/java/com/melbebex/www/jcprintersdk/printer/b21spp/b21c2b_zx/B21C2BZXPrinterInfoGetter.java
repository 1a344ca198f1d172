/*
 * Reads status and settings from this printer model over a pair of byte streams, overriding the
 * parent getter. Each query sends a request through DataSend and hands the reply to DataCheck for
 * parsing. Where a method checks for them, a not-supported reply maps to -3 and a busy reply to
 * -2. RFID support answers come from the shared JCPrinter.sPrinterInfo, so that object must
 * already describe the connected printer. The RFID success-count query also pauses the shared
 * heartbeat for the length of its exchange, and network state is reported as -3 without contacting
 * the printer.
 */
package com.melbebex.www.jcprintersdk.printer.b21spp.b21c2b_zx;

import com.melbebex.www.jcprintersdk.Constant;
import com.melbebex.www.jcprintersdk.bean.PrinterInfo;
import com.melbebex.www.jcprintersdk.bean.PrintingHistoryData;
import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.heartbeatutil.HeartBeatConstant;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.printer.b21spp.b21c2b.B21C2BPrinterInfoGetter;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;

public class B21C2BZXPrinterInfoGetter extends B21C2BPrinterInfoGetter {
    @Override
    public PrinterInfo getPrinterInformation(OutputStream os, InputStream is, Callback callback) {
        // This object is returned only on the early exits; a full reply is parsed into a fresh
        // object by DataCheck instead.
        PrinterInfo printerInfo = new PrinterInfo();
        byte[] message = DataSend.getPrinterInformation(os, is, callback,false);
        // Not-supported is checked before busy, so a reply carrying both markers yields -3.
        if (DataCheck.isContainData(message, Constant.PRINTER_NOT_SUPPORTED)) {
            printerInfo.setIsSupportGetPrinterInfo(-3);
            return printerInfo;
        }
        if (DataCheck.isContainData(message, Constant.PRINTER_IS_BUSY)) {
            printerInfo.setIsSupportGetPrinterInfo(-2);
            return printerInfo;
        }
        return DataCheck.checkPrinterInformation(message,false);
    }

    @Override
    public boolean isSupportGetPrinterHistory() {
        return true;
    }

    @Override
    public boolean isPrinterSupportrWriteRfid() {
        // Reads the cached printer info rather than querying the device, so the answer reflects
        // whatever was last stored in JCPrinter.sPrinterInfo.
        return JCPrinter.sPrinterInfo.isPrinterSupportrWriteRfid();
    }

    @Override
    public boolean isSupportGetPrinterSuccessRfid() {
        return true;
    }

    @Override
    public HashMap<String, Object> getPrinterRfidParameter(OutputStream os, InputStream is, Callback callback, String curPrinterName) {
        // Without RFID support no request is sent; callers get the same seven keys as a parsed
        // reply, with empty strings for text fields and -3 for numeric ones.
        if (!JCPrinter.sPrinterInfo.isSupportRfid()) {
            HashMap<String, Object> paraeters = new HashMap<>(7);
            paraeters.put("RfidUuid", "");
            paraeters.put("RfidBarCode", "");
            paraeters.put("RfidBatchSerialNumber", "");
            paraeters.put("RfidAllPaperMetres", -3);
            paraeters.put("RfidUsedPaperMetres", -3);
            paraeters.put("RfidConsumablesType", -3);
            paraeters.put("RfidDefaultState", -3);
            return paraeters;
        }
        byte[] rfidData = DataSend.printerRFIDInfoGetterInstructionSend(os, is, callback,false);
        return DataCheck.checkPrinterRfidParameter(rfidData);
    }

    @Override
    public HashMap<String, Object> getPrinterRfidSuccessTimes(OutputStream os, InputStream is, Callback callback) {
        // Pause the heartbeat so it does not interleave with this request
        HeartBeatConstant.getInstance().setBeat(false);
        byte[] message = DataSend.getPrinterRfidSuccessTimes(os, is, callback,false);
        // The heartbeat is turned back on as soon as the exchange ends, before parsing, so parsing
        // time does not lengthen the pause.
        HeartBeatConstant.getInstance().setBeat(true);
        return DataCheck.getPrinterRfidSuccessTimes(message);
    }

    @Override
    public String getPrinterSn(OutputStream os, InputStream is, Callback callback) {
        byte[] head = Constant.GET_PRINTER_SERIAL_NUMBER_SUCCESS_HEAD;
        // The same head is passed to the send call and later used to locate the serial-number
        // payload within the reply.
        byte[] message = DataSend.printerSnGetterInstructionSend(os, is, head, 12, callback,false);
        if (DataCheck.isContainData(message, Constant.PRINTER_NOT_SUPPORTED)) {
            return "-3";
        }
        if (DataCheck.isContainData(message, Constant.PRINTER_IS_BUSY)) {
            return "-2";
        }
        byte[] sn = DataCheck.parseContainHeadData(message, head);
        // -1 means the reply had neither status marker and no segment starting with the expected
        // head.
        if (sn == null) {
            return "-1";
        }
        return DataCheck.checkPrinterSn(sn,false);
    }

    @Override
    public HashMap<String, Object> getPrintingHistory(OutputStream os, InputStream is, Callback callback) {
        ArrayList<PrintingHistoryData> printingHistories = new ArrayList<>();
        HashMap<String, Object> paramenters = new HashMap<>(2);
        byte[] message = DataSend.printerPrintingHistorySend(os, is, callback,false);
        // Busy is checked before not-supported here, the reverse of getPrinterInformation, so a
        // reply with both markers gives -2. Both early exits still store an empty list under
        // rfidHistoryMetres, so callers can read that key on every path.
        if (DataCheck.isContainData(message, Constant.PRINTER_IS_BUSY)) {
            paramenters.put("rfidHistoryMetresStatusCode", -2);
            paramenters.put("rfidHistoryMetres", printingHistories);
            return paramenters;
        }
        if (DataCheck.isContainData(message, Constant.PRINTER_NOT_SUPPORTED)) {
            paramenters.put("rfidHistoryMetresStatusCode", -3);
            paramenters.put("rfidHistoryMetres", printingHistories);
            return paramenters;
        }
        // An empty reply with no marker gives status -1 and the empty list; any other reply is
        // parsed and reported as 0, however many records parsing yields.
        if (message.length > 0) {
            printingHistories = DataCheck.printingHistoryData(message, callback,false);
            paramenters.put("rfidHistoryMetresStatusCode", 0);
        } else {
            paramenters.put("rfidHistoryMetresStatusCode", -1);
        }
        paramenters.put("rfidHistoryMetres", printingHistories);
        return paramenters;
    }

    @Override
    public int getLabelType(OutputStream os, InputStream is, Callback callback) {
        return DataSend.printerLabelGetterInstructionSend(os, is, Constant.GET_PRINTER_LABEL_TYPE_SUCCESS_HEAD, 8, callback,false);
    }

    @Override
    public int getPrinterDensity(OutputStream os, InputStream is, Callback callback) {
        return DataSend.printerDensityGetterInstructionSend(os, is, Constant.GET_PRINTER_DENSITY_SUCCESS_HEAD, 8, callback,false);
    }

    @Override
    public int getPrinterNetworkState(OutputStream os, InputStream is, Callback callback) {
        // Fixed -3 with no I/O, the same code the other methods return for a not-supported reply.
        return -3;
    }

    @Override
    public int getPrinterSpeed(OutputStream os, InputStream is, Callback callback) {
        return DataSend.printerSpeedGetterInstructionSend(os, is, Constant.GET_PRINTER_SPEED_SUCCESS_HEAD, 8, callback,false);
    }
}
