package com.melbebex.www.jcprintersdk.data;

import com.melbebex.www.jcprintersdk.Constant;
import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.callback.PrintCallback;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Part of the JC printer SDK that the tree lacked; written from its callers (JCPrinter, HeartbeatThread,
 * B21WiFiPrintTask) and InstructionSetWiFi: the requests of the Wi-Fi (TCP) protocol. Its frames are the SPP ones
 * (DataSend) with the head 57 46; a request carries the last octet of the phone's IP after the head, folded into
 * the check (InstructionSetWiFi.bytesDataProcessing); a reply has no IP byte. An error reply is 57 46 DB.
 */
public class DataSendWiFi {
    private static final int TIMEOUT_MS = 3000;

    /** Set by the task's cancelJob; a pending wait for a reply gives up. */
    public static volatile boolean sCancelJob = false;

    static byte[] head(int cmd) {
        return new byte[]{InstructionSetWiFi.FRAME_HEADER, InstructionSetWiFi.FRAME_HEADER_TAIL, (byte) cmd};
    }

    /** Sends the request and waits for the reply with the command given (or an error reply). */
    static byte[] exchange(OutputStream outputStream, InputStream inputStream, byte[] request, int timeoutMs, int replyCmd) {
        return DataSend.exchange(outputStream, inputStream, request, timeoutMs, head(replyCmd), InstructionSetWiFi.ISERROR_HEAD);
    }

    /** 0 when the reply with the command carries 1, -1 otherwise; an error reply gives its code in the high byte. */
    static int result(byte[] reply, int replyCmd) {
        if (reply == null) {
            return -1;
        }
        int error = DataSend.replyValue(reply, InstructionSetWiFi.ISERROR_HEAD);
        if (error > 0 && !DataProcess.isIgnoredError(error)) {
            return error << 8;
        }
        return DataSend.replyValue(reply, head(replyCmd)) == 1 ? 0 : -1;
    }

    public static byte[] getConnectData(OutputStream outputStream, InputStream inputStream) {
        return DataSend.exchange(outputStream, inputStream, InstructionSetWiFi.getInstance().connect(), TIMEOUT_MS,
                head(Constant.CONNECTED[2]), InstructionSetWiFi.getInstance().getPrinterFreeResultSuccess());
    }

    public static int printerConnectInstructionSend(OutputStream outputStream, InputStream inputStream, Callback callback, boolean isHeart) {
        return DataSend.replyValue(getConnectData(outputStream, inputStream), head(Constant.CONNECTED[2])) > 0 ? 0 : -1;
    }

    /** Reads one parameter (request 0x40 carrying its number, as over SPP); the head is the reply's. */
    public static byte[] printerTypeGetterInstructionSend(OutputStream outputStream, InputStream inputStream, byte[] head, int length, Callback callback, boolean isHeart) {
        byte[] request = InstructionSetWiFi.getInstance().bytesDataProcessing(DataSend.frame(DataSend.GET_PARAMETER, (byte) (head[2] - DataSend.GET_PARAMETER)));
        return exchange(outputStream, inputStream, request, TIMEOUT_MS, head[2]);
    }

    /** The heartbeat: the instruction's reply (DC is answered by DD), copied into the buffer given, or the buffer untouched. */
    public static byte[] repeatRequestAndTimeoutProcessingForHeart(OutputStream outputStream, InputStream inputStream, byte[] buffer, byte[] instruction) {
        byte[] reply = exchange(outputStream, inputStream, instruction, TIMEOUT_MS, (instruction[3] & 0xFF) + 1);
        if (reply != null) {
            System.arraycopy(reply, 0, buffer, 0, Math.min(reply.length, buffer.length));
        }
        return buffer;
    }

    public static boolean getPrinterQueryIsFree(OutputStream outputStream, InputStream inputStream) {
        byte[] reply = exchange(outputStream, inputStream, InstructionSetWiFi.getInstance().getPrinterQueryFree(), TIMEOUT_MS, Constant.PRINTER_FREE_RESULT_SUCCESS[2]);
        return DataCheck.isContainData(reply, InstructionSetWiFi.getInstance().getPrinterIsFree());
    }

    public static int printStartInstructionSend(OutputStream outputStream, InputStream inputStream, PrintCallback printCallback) {
        return result(exchange(outputStream, inputStream, InstructionSetWiFi.getInstance().startPrint(), TIMEOUT_MS, Constant.ALLOW_START_PRINT[2]), Constant.ALLOW_START_PRINT[2]);
    }

    public static int printPageStartInstructionSend(OutputStream outputStream, InputStream inputStream, PrintCallback printCallback) {
        return result(exchange(outputStream, inputStream, InstructionSetWiFi.getInstance().startPagePrint(), TIMEOUT_MS, Constant.ALLOW_PAGE_PRINT[2]), Constant.ALLOW_PAGE_PRINT[2]);
    }

    public static int printPageHeightInstructionSend(int pageHeight, OutputStream outputStream, InputStream inputStream, PrintCallback printCallback) {
        byte[] request = InstructionSetWiFi.getInstance().setPageHeight((byte) (pageHeight >> 8), (byte) pageHeight);
        return result(exchange(outputStream, inputStream, request, TIMEOUT_MS, Constant.RECEIVED_PAGE_HEIGHT[2]), Constant.RECEIVED_PAGE_HEIGHT[2]);
    }
}
