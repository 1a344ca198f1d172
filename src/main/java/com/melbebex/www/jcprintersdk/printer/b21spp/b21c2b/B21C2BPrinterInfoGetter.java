/*
 * Query layer for this printer model. Each query sends one instruction through DataSend with a
 * final false argument, and either returns the raw result or hands the reply bytes to DataCheck
 * for parsing. Information and history replies are first scanned for the busy and not-supported
 * markers, and those cases return status codes without parsing. Network state is answered locally
 * with -3 and no I/O. The RFID support checks read the shared static JCPrinter.sPrinterInfo, so
 * their answers depend on what was stored there earlier.
 */
package com.melbebex.www.jcprintersdk.printer.b21spp.b21c2b;

import com.melbebex.www.jcprintersdk.Constant;
import com.melbebex.www.jcprintersdk.bean.PrinterInfo;
import com.melbebex.www.jcprintersdk.bean.PrintingHistoryData;
import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.printer.b21spp.B21PrinterInfoGetter;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;

public class B21C2BPrinterInfoGetter extends B21PrinterInfoGetter {
    @Override
    public boolean isSupportGetPrinterSuccessRfid() {
        return true;
    }

    @Override
    public boolean isPrinterSupportrWriteRfid() {
        // Delegates to the shared static printer info, so the result reflects whatever information
        // was last stored there rather than a fresh query.
        return JCPrinter.sPrinterInfo.isPrinterSupportrWriteRfid();
    }

    @Override
    public PrinterInfo getPrinterInformation(OutputStream outputStream, InputStream inputStream, Callback printCallback) {
        final PrinterInfo printerInfo = new PrinterInfo();
        byte[] printerInfomation = DataSend.getPrinterInformation(outputStream, inputStream, printCallback, false);
        // Not-supported is tested before busy; either case returns a PrinterInfo with only the
        // support flag set, -3 or -2 respectively.
        if (DataCheck.isContainData(printerInfomation, Constant.PRINTER_NOT_SUPPORTED)) {
            printerInfo.setIsSupportGetPrinterInfo(-3);
            return printerInfo;
        }
        if (DataCheck.isContainData(printerInfomation, Constant.PRINTER_IS_BUSY)) {
            printerInfo.setIsSupportGetPrinterInfo(-2);
            return printerInfo;
        }
        // Only a reply without either marker reaches full parsing.
        return DataCheck.checkPrinterInformation(printerInfomation, false);
    }

    @Override
    public HashMap<String, Object> getPrinterRfidParameter(OutputStream outputStream, InputStream inputStream, Callback printCallback, String printerModel) {
        // When the stored printer info reports no RFID support, no bytes are sent and a
        // seven-entry placeholder map is returned, with empty strings for the three text fields
        // and -3 for the four numeric fields.
        if (!JCPrinter.sPrinterInfo.isSupportRfid()) {
            HashMap<String, Object> printerRfidInfo = new HashMap<>(7);
            printerRfidInfo.put("RfidUuid", "");
            printerRfidInfo.put("RfidBarCode", "");
            printerRfidInfo.put("RfidBatchSerialNumber", "");
            printerRfidInfo.put("RfidAllPaperMetres", -3);
            printerRfidInfo.put("RfidUsedPaperMetres", -3);
            printerRfidInfo.put("RfidConsumablesType", -3);
            printerRfidInfo.put("RfidDefaultState", -3);
            return printerRfidInfo;
        }
        byte[] getPrinterRfidParameter = DataSend.printerRFIDInfoGetterInstructionSend(outputStream, inputStream, printCallback, false);
        return DataCheck.checkPrinterRfidParameter(getPrinterRfidParameter);
    }

    @Override
    public boolean isSupportGetPrinterHistory() {
        return true;
    }

    @Override
    public HashMap<String, Object> getPrintingHistory(OutputStream outputStream, InputStream inputStream, Callback printCallback) {
        // The list starts empty, so every return path still puts a list under rfidHistoryMetres,
        // empty unless the reply is parsed; the map holds exactly the two keys.
        ArrayList<PrintingHistoryData> printingHistoryList = new ArrayList<>();
        HashMap<String, Object> printingHistoryInfo = new HashMap<>(2);
        byte[] getPrintingHistory = DataSend.printerPrintingHistorySend(outputStream, inputStream, printCallback, false);
        // Busy is checked before not-supported here, the reverse of the order in
        // getPrinterInformation.
        if (DataCheck.isContainData(getPrintingHistory, Constant.PRINTER_IS_BUSY)) {
            //打印记录状态码，-2：打印机忙
            printingHistoryInfo.put("rfidHistoryMetresStatusCode", -2);
            printingHistoryInfo.put("rfidHistoryMetres", printingHistoryList);
            return printingHistoryInfo;
        }
        if (DataCheck.isContainData(getPrintingHistory, Constant.PRINTER_NOT_SUPPORTED)) {
            printingHistoryInfo.put("rfidHistoryMetresStatusCode", -3);
            printingHistoryInfo.put("rfidHistoryMetres", printingHistoryList);
            return printingHistoryInfo;
        }
        // A non-empty reply is parsed and reported with status 0; a zero-length reply gives -1 and
        // the empty list.
        if (getPrintingHistory.length > 0) {
            printingHistoryList = DataCheck.printingHistoryData(getPrintingHistory, printCallback, false);
            //打印记录状态码，类型int，0：获取成功
            printingHistoryInfo.put("rfidHistoryMetresStatusCode", 0);
        } else {
            //打印记录状态码，类型int，-1：获取失败
            printingHistoryInfo.put("rfidHistoryMetresStatusCode", -1);
        }
        printingHistoryInfo.put("rfidHistoryMetres", printingHistoryList);
        return printingHistoryInfo;
    }

    @Override
    public int getLabelType(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // The label-type, density and speed getters all share one pattern: send the getter
        // instruction with its success-header constant and 8, and return the int result directly.
        return DataSend.printerLabelGetterInstructionSend(outputStream, inputStream, Constant.GET_PRINTER_LABEL_TYPE_SUCCESS_HEAD, 8, callback, false);
    }

    @Override
    public int getPrinterNetworkState(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Network state is not queried; -3 is returned with no bytes sent.
        return -3;
    }

    @Override
    public int getPrinterDensity(OutputStream outputStream, InputStream inputStream, Callback callback) {
        return DataSend.printerDensityGetterInstructionSend(outputStream, inputStream, Constant.GET_PRINTER_DENSITY_SUCCESS_HEAD, 8, callback, false);
    }

    @Override
    public int getPrinterSpeed(OutputStream outputStream, InputStream inputStream, Callback callback) {
        return DataSend.printerSpeedGetterInstructionSend(outputStream, inputStream, Constant.GET_PRINTER_SPEED_SUCCESS_HEAD, 8, callback, false);
    }

}
