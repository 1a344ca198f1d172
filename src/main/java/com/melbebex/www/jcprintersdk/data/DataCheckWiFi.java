package com.melbebex.www.jcprintersdk.data;

import com.melbebex.www.jcprintersdk.Constant;
import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.callback.PrintCallback;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * Part of the JC printer SDK that the tree lacked; written from its callers (JCPrinter, HeartbeatThread,
 * B21WiFiPrintTask): the checks of the Wi-Fi protocol's replies (frames as DataSendWiFi describes) and the waits that
 * end a page or a job.
 */
public class DataCheckWiFi {
    /** A printer error is handed to the print callback once, until the task allows it again after a page. */
    public static volatile boolean sAllowReportException = true;

    public static boolean isContainData(byte[] data, byte[] pattern) {
        return DataCheck.isContainData(data, pattern);
    }

    public static boolean isContainDataHead(byte[] data, byte[] head, int length) {
        return DataCheck.isContainDataHead(data, head, length);
    }

    public static byte[] parseContainHeadData(byte[] data, byte[] head) {
        return DataCheck.parseContainHeadData(data, head);
    }

    /** The heartbeat reply (57 46 DD): its last four data bytes are cover, electricity, paper and RFID read state. */
    public static void parsePrinterAdvancedData(int printerType, int index, byte[] reply, Callback callback) {
        byte[] frame = parseContainHeadData(Arrays.copyOfRange(reply, index, reply.length), InstructionSetWiFi.getInstance().getPrinterAdvancedParametersSuccessHead());
        if (frame == null || callback == null) {
            return;
        }
        byte[] data = DataCheck.frameData(frame);
        if (data.length < 4) {
            return;
        }
        int n = data.length;
        callback.onCoverStatus(data[n - 4] & 0xFF);
        callback.onElectricityChange(data[n - 3] & 0xFF);
        callback.onPaperStatus(data[n - 2] & 0xFF);
        callback.onRfidReadStatus(data[n - 1] & 0xFF);
    }

    /** Waits for the printer's report of a block of lines taken (57 46 D3); false when cancelled or none came. */
    public static boolean printCheckData200(OutputStream outputStream, InputStream inputStream, PrintCallback printCallback, int blockNumber, boolean isCancelJob) {
        if (isCancelJob) {
            return false;
        }
        byte[] reply = DataSendWiFi.exchange(outputStream, inputStream, null, DataSend.TIMEOUT_MS, Constant.QUERY_PRINTER_CHECK_LINE_HEAD[2]);
        return reply != null && report(reply, printCallback) && isContainData(reply, DataSendWiFi.head(Constant.QUERY_PRINTER_CHECK_LINE_HEAD[2]));
    }

    /** Ends the page (type 1) or the job (type 2) and waits up to seconds for the printer to allow it. */
    public static boolean checkResponseData(int seconds, int type, OutputStream outputStream, InputStream inputStream, PrintCallback printCallback, boolean isCancelJob) {
        if (isCancelJob) {
            return false;
        }
        return (type == 1 ? checkEndPage(seconds, outputStream, inputStream, printCallback) : checkEndJob(seconds, outputStream, inputStream, printCallback)) == 0;
    }

    public static int checkEndPage(int seconds, OutputStream outputStream, InputStream inputStream, PrintCallback printCallback) {
        byte[] reply = DataSendWiFi.exchange(outputStream, inputStream, InstructionSetWiFi.getInstance().endPagePrint(), seconds * 1000, Constant.ALLOW_END_PAGE_PRINT[2]);
        report(reply, printCallback);
        return DataSendWiFi.result(reply, Constant.ALLOW_END_PAGE_PRINT[2]);
    }

    public static int checkEndJob(int seconds, OutputStream outputStream, InputStream inputStream, PrintCallback printCallback) {
        byte[] reply = DataSendWiFi.exchange(outputStream, inputStream, InstructionSetWiFi.getInstance().endPrint(), seconds * 1000, Constant.ALLOW_END_PRINT[2]);
        report(reply, printCallback);
        return DataSendWiFi.result(reply, Constant.ALLOW_END_PRINT[2]);
    }

    /** Hands an error reply to the callback (once); false when the reply is an error. */
    private static boolean report(byte[] reply, PrintCallback printCallback) {
        int error = DataSend.replyValue(reply, InstructionSetWiFi.ISERROR_HEAD);
        if (error <= 0 || DataProcess.isIgnoredError(error)) {
            return true;
        }
        if (sAllowReportException && printCallback != null) {
            sAllowReportException = false;
            printCallback.onError(error << 8);
        }
        return false;
    }
}
