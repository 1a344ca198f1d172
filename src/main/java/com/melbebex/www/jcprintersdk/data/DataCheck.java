package com.melbebex.www.jcprintersdk.data;

import com.melbebex.www.jcprintersdk.Constant;
import com.melbebex.www.jcprintersdk.bean.PrinterInfo;
import com.melbebex.www.jcprintersdk.bean.PrintingHistoryData;
import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.melbebex.www.jcprintersdk.util.ByteUtil;
import com.melbebex.www.jcprintersdk.util.DataResloveUtil;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Part of the JC printer SDK that the tree lacked; written from its callers and Constant.java: the checks of the
 * printer's replies (frames 55 55 cmd len data check AA AA, see DataSend) and the waits that end a page or a job.
 */
public class DataCheck {

    public static boolean isContainData(byte[] data, byte[] pattern) {
        return DataResloveUtil.getByteIndexOf(data, pattern) != -1;
    }

    /** The head is present and at least length bytes, counted from it, were received. */
    public static boolean isContainDataHead(byte[] data, byte[] head, int length) {
        int index = DataResloveUtil.getByteIndexOf(data, head);
        return index != -1 && index + length <= data.length;
    }

    /** The whole frame that starts with the head, or null when it is absent or cut short. */
    public static byte[] parseContainHeadData(byte[] data, byte[] head) {
        int index = DataResloveUtil.getByteIndexOf(data, head);
        if (index == -1 || index + 3 >= data.length) {
            return null;
        }
        int end = index + 7 + (data[index + 3] & 0xFF);
        if (end > data.length) {
            return null;
        }
        return Arrays.copyOfRange(data, index, end);
    }

    /** The data part of a frame. */
    static byte[] frameData(byte[] frame) {
        int length = frame[3] & 0xFF;
        return Arrays.copyOfRange(frame, 4, Math.min(4 + length, frame.length));
    }

    /**
     * The value of parameter i of Constant.GET_PARAMETER_COMMAND_WORD (6 auto shut-down, 9 electricity, 13 print
     * mode ...) in the reply; -3 not supported, -2 busy, -1 no such reply.
     */
    public static int checkPrinterInfo(int i, byte[] reply) {
        if (isContainData(reply, Constant.PRINTER_NOT_SUPPORTED)) {
            return -3;
        }
        if (isContainData(reply, Constant.PRINTER_IS_BUSY)) {
            return -2;
        }
        byte[] frame = parseContainHeadData(reply, new byte[]{0x55, 0x55, Constant.GET_PARAMETER_COMMAND_WORD[i]});
        if (frame == null) {
            return -1;
        }
        return ByteUtil.byteArray2Int(frameData(frame));
    }

    /** The printer type code (e.g. 2816, 4608), big-endian in the data. */
    public static int checkPrinterType(byte[] frame) {
        return ByteUtil.byteArray2Int(frameData(frame));
    }

    /** Versions travel as hundredths: 327 is "3.27". */
    public static String checkPrinterSoftWareVersion(byte[] frame, boolean isWifi) {
        return version(frame);
    }

    public static String checkPrinterHardWareVersion(byte[] frame, boolean isWifi) {
        return version(frame);
    }

    private static String version(byte[] frame) {
        if (frame == null) {
            return "-1";
        }
        return String.format(java.util.Locale.US, "%.2f", ByteUtil.byteArray2Int(frameData(frame)) / 100.0);
    }

    /** Older firmware sends the serial number as bytes (shown in hex), newer as text. */
    public static String checkPrinterSn(byte[] frame, boolean isHex) {
        byte[] data = frameData(frame);
        return isHex ? ByteUtil.convertRFIDBytesToString(data) : new String(data, StandardCharsets.US_ASCII).trim();
    }

    /** The serial number as text starting at the given position of the frame. */
    public static String checkPrinterSn(byte[] frame, int start) {
        int end = Math.min(frame.length - 3, 4 + (frame[3] & 0xFF));
        if (start >= end) {
            return "-1";
        }
        return new String(frame, start, end - start, StandardCharsets.US_ASCII).trim();
    }

    public static String checkPrinterMacAddress(byte[] frame) {
        byte[] data = frameData(frame);
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < data.length; i++) {
            if (i > 0) {
                builder.append(':');
            }
            builder.append(String.format("%02X", data[i] & 0xFF));
        }
        return builder.toString();
    }

    public static int checkAreaCode(byte[] frame) {
        if (frame == null) {
            return -1;
        }
        return ByteUtil.byteArray2Int(frameData(frame));
    }

    /**
     * The printer information reply (55 55 DE): software version, hardware version (hundredths, two bytes each),
     * then a flag byte (bit 0 RFID reading, bit 1 RFID writing).
     */
    public static PrinterInfo checkPrinterInformation(byte[] reply, boolean isWifi) {
        PrinterInfo printerInfo = new PrinterInfo();
        byte[] frame = parseContainHeadData(reply, Constant.GET_PRINTER_INFORMATION_SUCCESS_HEAD);
        if (frame == null) {
            printerInfo.setIsSupportGetPrinterInfo(-1);
            return printerInfo;
        }
        byte[] data = frameData(frame);
        if (data.length >= 4) {
            printerInfo.setPrinterSoftwareVersion(String.format(java.util.Locale.US, "%.2f",
                    ByteUtil.byteArray2Int(Arrays.copyOfRange(data, 0, 2)) / 100.0));
            printerInfo.setPrinterHardwareVersion(String.format(java.util.Locale.US, "%.2f",
                    ByteUtil.byteArray2Int(Arrays.copyOfRange(data, 2, 4)) / 100.0));
        }
        if (data.length >= 5) {
            printerInfo.setSupportRfid((data[4] & 0x01) != 0);
            printerInfo.setPrinterSupportrWriteRfid((data[4] & 0x02) != 0);
        }
        printerInfo.setIsSupportGetPrinterInfo(0);
        return printerInfo;
    }

    /**
     * The label's RFID: uuid (8 bytes), barcode and batch serial number (each a length byte and text), total and used
     * metres (two bytes each), consumables type (one byte). An empty map when there is no tag or no reply.
     */
    public static HashMap<String, Object> checkPrinterRfidParameter(byte[] reply) {
        HashMap<String, Object> map = new HashMap<>();
        byte[] frame = parseContainHeadData(reply, Constant.QUERY_RFID_SUCCESS_HEAD);
        if (frame == null || isContainData(reply, Constant.ILLEGAL_RFID_PARAMETER)) {
            return map;
        }
        byte[] data = frameData(frame);
        try {
            int i = 0;
            map.put(Constant.RFID_UUID, ByteUtil.convertRFIDBytesToString(Arrays.copyOfRange(data, i, i + 8)));
            i += 8;
            int barcodeLength = data[i++] & 0xFF;
            map.put(Constant.RFID_BARCODE, new String(data, i, barcodeLength, StandardCharsets.US_ASCII));
            i += barcodeLength;
            int serialLength = data[i++] & 0xFF;
            map.put(Constant.RFID_BATCH_SERIAL_NUMBER, new String(data, i, serialLength, StandardCharsets.US_ASCII));
            i += serialLength;
            map.put(Constant.RFID_ALL_PAPER_METRES, ByteUtil.byteArray2Int(Arrays.copyOfRange(data, i, i + 2)));
            i += 2;
            map.put(Constant.RFID_USED_PAPER_METRES, ByteUtil.byteArray2Int(Arrays.copyOfRange(data, i, i + 2)));
            i += 2;
            map.put(Constant.RFID_CONSUMABLES_TYPE, data[i] & 0xFF);
        } catch (IndexOutOfBoundsException e) {
            map.clear();
        }
        return map;
    }

    /** The second RFID reply (55 55 1D) has the same layout. */
    public static HashMap<String, Object> checkPrinterRfidParameter2(byte[] reply) {
        if (reply == null || isContainData(reply, Constant.ILLEGAL_RFID2_PARAMETER)) {
            return new HashMap<>();
        }
        byte[] frame = parseContainHeadData(reply, Constant.QUERY_RFID2_SUCCESS_HEAD);
        if (frame == null) {
            return new HashMap<>();
        }
        frame[2] = Constant.QUERY_RFID_SUCCESS_HEAD[2];
        return checkPrinterRfidParameter(frame);
    }

    /** Reads of the RFID tag: total and successful, two bytes each. */
    public static HashMap<String, Object> getPrinterRfidSuccessTimes(byte[] reply) {
        HashMap<String, Object> map = new HashMap<>();
        byte[] frame = parseContainHeadData(reply, Constant.GET_PRINTER_RFID_SUCCESS_TIMES_HEADER);
        if (frame == null) {
            return map;
        }
        byte[] data = frameData(frame);
        if (data.length >= 4) {
            map.put(Constant.RFID_READ_TOTAL_NUMBER, ByteUtil.byteArray2Int(Arrays.copyOfRange(data, 0, 2)));
            map.put(Constant.RFID_READ_SUCCESS_NUMBER, ByteUtil.byteArray2Int(Arrays.copyOfRange(data, 2, 4)));
        }
        return map;
    }

    /** One PrintingHistoryData per single-print frame (55 55 62) of the reply. */
    public static ArrayList<PrintingHistoryData> printingHistoryData(byte[] reply, Callback callback, boolean isWifi) {
        ArrayList<PrintingHistoryData> list = new ArrayList<>();
        if (reply == null) {
            return list;
        }
        int offset = 0;
        while (true) {
            byte[] rest = Arrays.copyOfRange(reply, offset, reply.length);
            int index = DataResloveUtil.getByteIndexOf(rest, Constant.GET_HISTORY_PRINTING_SINGLE_PRINT_DATA_ACQUISITION_HEADER);
            byte[] frame = parseContainHeadData(rest, Constant.GET_HISTORY_PRINTING_SINGLE_PRINT_DATA_ACQUISITION_HEADER);
            if (frame == null) {
                return list;
            }
            list.add(new PrintingHistoryData(frameData(frame)));
            offset += index + frame.length;
        }
    }

    /**
     * The heartbeat reply: its last four data bytes are cover, electricity, paper and RFID read state, handed to the
     * callback.
     */
    public static void parsePrinterAdvancedData(int printerType, int index, byte[] reply, Callback callback) {
        byte[] frame = parseContainHeadData(Arrays.copyOfRange(reply, index, reply.length), Constant.GET_PRINTER_ADVANCED_PARAMETERS_SUCCESS_HEAD);
        if (frame == null || callback == null) {
            return;
        }
        byte[] data = frameData(frame);
        if (data.length < 4) {
            return;
        }
        int n = data.length;
        callback.onCoverStatus(data[n - 4] & 0xFF);
        callback.onElectricityChange(data[n - 3] & 0xFF);
        callback.onPaperStatus(data[n - 2] & 0xFF);
        callback.onRfidReadStatus(data[n - 1] & 0xFF);
    }

    /**
     * After a block of lines the printer reports the lines it took (55 55 D3 03 ...); waits for it.
     * Nothing is awaited when the job is not running (skip).
     */
    public static boolean printCheckData200(OutputStream outputStream, InputStream inputStream, int blockNumber, boolean skip) {
        if (skip) {
            return true;
        }
        return DataSend.exchange(outputStream, inputStream, null, DataSend.TIMEOUT_MS, Constant.QUERY_PRINTER_CHECK_LINE_HEAD) != null;
    }

    /** 1 the lines were taken, 3 the printer asks for the block again, 0 no report. */
    public static int printCheckDataDataResend(OutputStream outputStream, InputStream inputStream, int pageHeight, boolean skip) {
        if (skip) {
            return 1;
        }
        byte[] frame = parseContainHeadData(DataSend.exchange(outputStream, inputStream, null, DataSend.TIMEOUT_MS,
                Constant.QUERY_PRINTER_CHECK_LINE_HEAD), Constant.QUERY_PRINTER_CHECK_LINE_HEAD);
        if (frame == null) {
            return 0;
        }
        byte[] data = frameData(frame);
        return data[data.length - 1] == 1 ? 1 : 3;
    }

    /** Ends the page: 0 when the printer allows it, otherwise an error code; waits up to seconds. */
    public static int checkEndPage(int seconds, OutputStream outputStream, InputStream inputStream, PrintCallback printCallback) {
        return DataSend.result(DataSend.exchange(outputStream, inputStream, Constant.END_PAGE_PRINT, seconds * 1000,
                new byte[]{0x55, 0x55, Constant.ALLOW_END_PAGE_PRINT[2]}), Constant.ALLOW_END_PAGE_PRINT);
    }

    /** Ends the job: 0 when the printer allows it, otherwise an error code; waits up to seconds. */
    public static int checkEndJob(int seconds, OutputStream outputStream, InputStream inputStream, PrintCallback printCallback) {
        return DataSend.result(DataSend.exchange(outputStream, inputStream, Constant.END_PRINT, seconds * 1000,
                Constant.GET_END_PRINT_HEAD), Constant.ALLOW_END_PRINT);
    }
}
