/*
 * Builds the frames of the printer's Bluetooth (SPP) protocol and trades them for replies. Every
 * request goes through exchange, which holds sendDataLock, drops stale input, writes the frame and
 * polls the input every 10 ms until a whole frame with an expected head, or a printer error frame,
 * has arrived or the timeout passes. replyValue, result and set turn the raw reply into the int
 * results; getParameter builds the 0x40 reads. The shared flag sCancelJob is cleared by the start
 * requests and set by the cancel requests. A wait that sends nothing gives up as soon as it sees
 * the flag set.
 */
package com.melbebex.www.jcprintersdk.data;

import com.melbebex.www.jcprintersdk.Constant;
import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.melbebex.www.jcprintersdk.log.PrintLog;
import com.melbebex.www.jcprintersdk.util.ByteUtil;
import com.melbebex.www.jcprintersdk.util.DataResloveUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the JC printer SDK that the tree lacked; written from its callers and Constant.java: the requests of the
 * Bluetooth (SPP) protocol and the waits for their replies.
 * A frame is 55 55, command, data length, data, check (XOR of command, length and data), AA AA. As Constant's pairs
 * show, a setter's command is its reply's minus 0x10 (density 0x21 -> 0x31, start print 0x01 -> 0x02 ...), and a
 * parameter is read with command 0x40 carrying the parameter number, answered by 0x40 + number
 * (GET_PRINTER_..._SUCCESS_HEAD: density 0x41 ... area 0x4F).
 * Results of the int requests: 0 accepted, -1 refused, timed out or link broken; a reply that is a printer error
 * (55 55 DB 01 code) gives the error code shifted into the high byte, as the print tasks report it, unless the task
 * lets that code pass (DataProcess.setIgnoredErrors).
 */
public class DataSend {
    private static final String TAG = "DataSend";

    /** Held for every request/reply exchange so that the heartbeat and the job do not interleave on the link. */
    public static final Object sendDataLock = new Object();

    /** Set by a task's cancelJob; a pending wait for a reply gives up. */
    public static volatile boolean sCancelJob = false;

    /**
     * The parameter number sent is the reply command minus this value: the density head 55 55 41
     * gives data byte 0x01, the area head 0x4F gives 0x0F.
     */
    static final int GET_PARAMETER = 0x40;
    /**
     * Default wait for a reply, in milliseconds; DataCheckWiFi.printCheckData200 uses it as well.
     */
    static final int TIMEOUT_MS = 3000;
    /**
     * Sleep between polls when nothing is waiting, so a wait loop does not spin; timeouts are
     * therefore only accurate to about this step.
     */
    private static final int POLL_MS = 10;

    /** One frame of the SPP protocol. */
    public static byte[] frame(int cmd, byte... data) {
        // Seven fixed bytes: 55 55, command, length, check, AA AA. The length byte keeps only the
        // low eight bits, so data must be at most 255 bytes. Example: frame(0x21, 3) gives 55 55
        // 21 01 03 23 AA AA, where the check is 0x21 ^ 0x01 ^ 0x03 = 0x23.
        byte[] bytes = new byte[data.length + 7];
        bytes[0] = 0x55;
        bytes[1] = 0x55;
        bytes[2] = (byte) cmd;
        bytes[3] = (byte) data.length;
        // The check starts from command XOR length; each data byte is XORed in as it is copied.
        byte check = (byte) (cmd ^ data.length);
        for (int i = 0; i < data.length; i++) {
            bytes[4 + i] = data[i];
            check ^= data[i];
        }
        bytes[4 + data.length] = check;
        bytes[5 + data.length] = (byte) 0xAA;
        bytes[6 + data.length] = (byte) 0xAA;
        return bytes;
    }

    /**
     * Big-endian, high byte first: 300 becomes 01 2C. Anything above 65535 loses its upper bits.
     */
    static byte[] twoBytes(int value) {
        return new byte[]{(byte) (value >> 8), (byte) value};
    }

    public static void writeData(OutputStream outputStream, byte[] data) throws IOException {
        // Flushing makes the whole frame leave before the caller starts timing the wait for its
        // reply.
        outputStream.write(data);
        outputStream.flush();
    }

    /** Reads what is available, up to the buffer's size; returns the count read. */
    public static int readData(InputStream inputStream, byte[] buffer) throws IOException {
        int read = 0;
        // Only asks read for what available() reports, so this never blocks, and it returns 0 when
        // nothing is waiting. It loops in case more bytes arrive while it reads.
        while (read < buffer.length && inputStream.available() > 0) {
            int n = inputStream.read(buffer, read, Math.min(buffer.length - read, inputStream.available()));
            // A negative count means end of stream; the bytes read so far are still returned.
            if (n < 0) {
                break;
            }
            read += n;
        }
        return read;
    }

    /**
     * Sends the request (if any, after dropping stale input; a plain wait keeps what already arrived) and collects
     * the replies until one of the heads (or a printer error frame) has arrived whole, or the timeout passes. Returns
     * everything received, or null on no answer or a broken link.
     */
    public static byte[] exchange(OutputStream outputStream, InputStream inputStream, byte[] request, int timeoutMs, byte[]... heads) {
        // One exchange at a time: without the lock a heartbeat reply could be read by the job's
        // wait, or the other way round.
        synchronized (sendDataLock) {
            ByteArrayOutputStream received = new ByteArrayOutputStream();
            try {
                if (request != null) {
                    // Bytes left from an earlier exchange, such as a late reply, are discarded
                    // here; otherwise their head could match and be returned as this request's
                    // answer.
                    byte[] stale = new byte[inputStream.available()];
                    readData(inputStream, stale);
                    PrintLog.debug(TAG, "exchange", "send " + ByteUtil.toHexLog(request));
                    writeData(outputStream, request);
                }
                // The deadline counts from after the write, so the time spent sending is not taken
                // from the wait.
                long end = System.currentTimeMillis() + timeoutMs;
                while (System.currentTimeMillis() < end) {
                    int available = inputStream.available();
                    if (available > 0) {
                        // readData may return fewer bytes than were reported available; only that
                        // count is appended.
                        byte[] buffer = new byte[available];
                        received.write(buffer, 0, readData(inputStream, buffer));
                        // The whole collection is searched each time, because a frame can arrive
                        // split over several reads.
                        byte[] all = received.toByteArray();
                        // Checked before the expected heads, so a printer error ends the wait at
                        // once whatever was asked. The caller decodes the error with replyValue or
                        // result.
                        if (hasWholeFrame(all, Constant.PRINTER_STATUS_ERROR_HEAD)) {
                            return all;
                        }
                        // With no heads given, only an error frame or the timeout ends the wait.
                        for (byte[] head : heads) {
                            if (hasWholeFrame(all, head)) {
                                PrintLog.debug(TAG, "exchange", "receive " + ByteUtil.toHexLog(all));
                                return all;
                            }
                        }
                    } else {
                        // Only a plain wait with no request gives up on cancel. A request still
                        // waits for its own answer, as cancelPrintInstructionSend does after
                        // setting the flag.
                        if (sCancelJob && request == null) {
                            break;
                        }
                        Thread.sleep(POLL_MS);
                    }
                }
                // Timeout path: the caller gets null, as for a broken link, so the two cases
                // cannot be told apart.
                PrintLog.info(TAG, "exchange", "no reply to " + ByteUtil.toHexLog(request));
                return null;
            } catch (IOException e) {
                PrintLog.logException(TAG, "exchange", e);
                return null;
            } catch (InterruptedException e) {
                // The interrupt flag is set again so that code further up the thread can still see
                // the interruption.
                Thread.currentThread().interrupt();
                return null;
            }
        }
    }

    /** Whether data holds a frame starting with head whose length byte says it is complete. */
    static boolean hasWholeFrame(byte[] data, byte[] head) {
        // A frame takes 7 + length bytes counted from its head; the length is at head + 3.
        // Example: a head at 0 with length byte 02 needs 9 bytes. Only the first match of the head
        // is checked.
        int index = DataResloveUtil.getByteIndexOf(data, head);
        if (index == -1) {
            return false;
        }
        // The length byte has not arrived yet, so the frame cannot be judged complete.
        if (index + 3 >= data.length) {
            return false;
        }
        return index + 7 + (data[index + 3] & 0xFF) <= data.length;
    }

    /** The data byte of the reply frame with the given three-byte head, or -1. */
    static int replyValue(byte[] reply, byte[] head) {
        // Returns only the first data byte (head + 4), as 0 to 255; -1 means no reply, no head, or
        // a head without data. Only the first three bytes of head are searched.
        if (reply == null) {
            return -1;
        }
        int index = DataResloveUtil.getByteIndexOf(reply, new byte[]{head[0], head[1], head[2]});
        // A head found at the very end, with its data byte not yet there, counts as missing.
        if (index == -1 || index + 4 >= reply.length) {
            return -1;
        }
        return reply[index + 4] & 0xFF;
    }

    /**
     * 0 when the reply with the success frame's command carries 1, -1 otherwise; a printer error frame gives its
     * code shifted into the high byte.
     */
    static int result(byte[] reply, byte[] successFrame) {
        if (reply == null) {
            return -1;
        }
        // Code 0 is not taken as an error, since replyValue yields 0 to 255 and the test is > 0.
        // Example: error code 3 returns 3 << 8 = 768, distinct from 0 and -1. An ignored code such
        // as 10 falls through to the success check.
        int error = replyValue(reply, Constant.PRINTER_STATUS_ERROR_HEAD);
        if (error > 0 && !DataProcess.isIgnoredError(error)) {
            return error << 8;
        }
        // Only a data byte of exactly 1 counts as accepted; 0, any other value or a missing
        // success frame gives -1.
        return replyValue(reply, successFrame) == 1 ? 0 : -1;
    }

    /** 0/-1 exchange of a setter whose reply command is the request's plus 0x10. */
    static int set(int cmd, byte[] data, OutputStream outputStream, InputStream inputStream) {
        // The expected answer is the request command plus 0x10, for example density 0x21 is
        // answered by 55 55 31.
        byte[] success = {0x55, 0x55, (byte) (cmd + 0x10)};
        return result(exchange(outputStream, inputStream, frame(cmd, data), TIMEOUT_MS, success), success);
    }

    /** Reads one parameter; the head is its GET_PRINTER_..._SUCCESS_HEAD. */
    static byte[] getParameter(OutputStream outputStream, InputStream inputStream, byte[] head, Callback callback) {
        // The parameter number is the head's command minus 0x40, sent as a one-byte 0x40 frame,
        // and the wait is for that same head.
        byte[] reply = exchange(outputStream, inputStream, frame(GET_PARAMETER, (byte) (head[2] - GET_PARAMETER)), TIMEOUT_MS, head);
        // Only logs: the callback is not called, and the caller gets null.
        if (reply == null && callback != null && !sCancelJob) {
            PrintLog.info(TAG, "getParameter", "no reply for " + ByteUtil.toHexLog(head));
        }
        return reply;
    }

    // ---------------------------------------------------------------- connection

    public static byte[] getConnectData(OutputStream outputStream, InputStream inputStream) {
        // Either the connect reply head (C2) or the free-query reply head ends the wait. The
        // caller then decides by the markers it contains.
        return exchange(outputStream, inputStream, Constant.CONNECT, TIMEOUT_MS,
                new byte[]{0x55, 0x55, (byte) 0xC2}, Constant.PRINTER_FREE_RESULT_SUCCESS);
    }

    public static int printerConnectInstructionSend(OutputStream outputStream, InputStream inputStream, Callback callback, boolean isHeart) {
        byte[] reply = getConnectData(outputStream, inputStream);
        // Accepted when any of the three known connect replies is present; anything else,
        // including no reply, gives -1.
        if (DataCheck.isContainData(reply, Constant.CONNECTED) || DataCheck.isContainData(reply, Constant.CONNECTED_NEW)
                || DataCheck.isContainData(reply, Constant.CONNECTED_V3)) {
            return 0;
        }
        return -1;
    }

    public static byte[] getPrinterStatusData(OutputStream outputStream, InputStream inputStream) {
        // Returns the raw reply for the caller to parse; it waits for the B5 head.
        return exchange(outputStream, inputStream, Constant.PRINTER_STATUS, TIMEOUT_MS, new byte[]{0x55, 0x55, (byte) 0xB5});
    }

    public static boolean getPrinterQueryIsFree(OutputStream outputStream, InputStream inputStream) {
        // True only when the reply holds the PRINTER_IS_FREE pattern.
        return DataCheck.isContainData(exchange(outputStream, inputStream, Constant.PRINTER_FREE, TIMEOUT_MS,
                Constant.PRINTER_FREE_RESULT_SUCCESS), Constant.PRINTER_IS_FREE);
    }

    /** 0 free, -2 busy, -1 no answer. */
    public static int queryPrinterIsBusyInstructionSend(OutputStream outputStream, InputStream inputStream, Callback callback, boolean isHeart) {
        byte[] reply = exchange(outputStream, inputStream, Constant.PRINTER_FREE, TIMEOUT_MS, Constant.PRINTER_FREE_RESULT_SUCCESS);
        // No answer is -1, while any reply without the busy pattern counts as free (0). That
        // includes an error frame, since exchange also returns on one.
        if (reply == null) {
            return -1;
        }
        return DataCheck.isContainData(reply, Constant.PRINTER_IS_BUSY) ? -2 : 0;
    }

    /** The heartbeat: the instruction's reply (GET_PRINTER_ADVANCED_PARAMETERS DC is answered by DD), copied into the buffer given (left as it is when none came: HeartbeatThread reads the zero buffer as no data). */
    public static byte[] repeatRequestAndTimeoutProcessingForHeart(OutputStream outputStream, InputStream inputStream, byte[] buffer, byte[] instruction) {
        // The answer's command is the instruction's plus one, as GET_PRINTER_ADVANCED_PARAMETERS
        // DC is answered by DD.
        byte[] reply = exchange(outputStream, inputStream, instruction, TIMEOUT_MS,
                new byte[]{0x55, 0x55, (byte) ((instruction[2] & 0xFF) + 1)});
        if (reply == null) {
            return buffer;
        }
        // Copies at most the buffer's length: a longer reply is cut off, a shorter one leaves the
        // rest of the buffer as it was.
        System.arraycopy(reply, 0, buffer, 0, Math.min(reply.length, buffer.length));
        return buffer;
    }

    /** Sends a request and copies its reply (with the given head) into data; false when none came. */
    public static boolean repeatRequestAndTimeoutWithRefuseProcessingToWifi(OutputStream outputStream, InputStream inputStream, boolean isHeart,
                                                                           byte[] data, byte[] request, byte[] head, Callback callback, boolean isWait) throws IOException {
        byte[] reply = exchange(outputStream, inputStream, request, TIMEOUT_MS, head);
        if (reply == null) {
            return false;
        }
        // Same copy rule as the heartbeat: cut to data's length, with the remaining bytes
        // untouched.
        System.arraycopy(reply, 0, data, 0, Math.min(reply.length, data.length));
        return true;
    }

    /** Sends the request and reads its reply packets, trying up to `times` timeouts. */
    public static IxlebexSppPacket[] sendRequest(int times, OutputStream outputStream, InputStream inputStream, byte[] request) throws IOException {
        // The answer head is the request's command plus one.
        byte[] answer = {0x55, 0x55, (byte) ((request[2] & 0xFF) + 1)};
        byte[] reply = null;
        // The request is sent only on the first try; later tries just keep waiting, so a slow
        // reply is not met by a second request. Those plain waits stop early once sCancelJob is
        // set. times of 0 or less gives an empty array.
        for (int i = 0; i < times && reply == null; i++) {
            reply = exchange(outputStream, inputStream, i == 0 ? request : null, TIMEOUT_MS, answer);
        }
        if (reply == null) {
            return new IxlebexSppPacket[0];
        }
        List<IxlebexSppPacket> packets = new ArrayList<>();
        int offset = 0;
        IxlebexSppPacket packet = new IxlebexSppPacket();
        // read is given the current offset, and what it returns is taken as the next one; parsing
        // stops when it returns zero or less. A new packet is made each round, since the list
        // keeps the one just read.
        while ((offset = packet.read(reply, offset)) > 0) {
            packets.add(packet);
            packet = new IxlebexSppPacket();
        }
        return packets.toArray(new IxlebexSppPacket[0]);
    }

    // ---------------------------------------------------------------- parameters

    public static int printerDensityGetterInstructionSend(OutputStream outputStream, InputStream inputStream, byte[] head, int length, Callback callback, boolean isHeart) {
        // The single data byte of the density reply (0 to 255), or -1 when no reply or no data
        // came.
        return replyValue(getParameter(outputStream, inputStream, head, callback), head);
    }

    public static int printerSpeedGetterInstructionSend(OutputStream outputStream, InputStream inputStream, byte[] head, int length, Callback callback, boolean isHeart) {
        return replyValue(getParameter(outputStream, inputStream, head, callback), head);
    }

    public static int printerLabelGetterInstructionSend(OutputStream outputStream, InputStream inputStream, byte[] head, int length, Callback callback, boolean isHeart) {
        return replyValue(getParameter(outputStream, inputStream, head, callback), head);
    }

    public static byte[] printerLanguageGetterInstructionSend(OutputStream outputStream, InputStream inputStream, byte[] head, int length, Callback callback, boolean isHeart) {
        // The byte-array getters return the raw reply, which the caller parses after the head.
        return getParameter(outputStream, inputStream, head, callback);
    }

    public static byte[] printerAutoShutDownTimeGetterInstructionSend(OutputStream outputStream, InputStream inputStream, byte[] head, int length, Callback callback, boolean isHeart) {
        return getParameter(outputStream, inputStream, head, callback);
    }

    public static byte[] printerTypeGetterInstructionSend(OutputStream outputStream, InputStream inputStream, byte[] head, int length, Callback callback, boolean isHeart) {
        return getParameter(outputStream, inputStream, head, callback);
    }

    public static byte[] printerSoftWareVersionGetterInstructionSend(OutputStream outputStream, InputStream inputStream, byte[] head, int length, Callback callback, boolean isHeart) {
        return getParameter(outputStream, inputStream, head, callback);
    }

    public static byte[] printerElectricityGetterInstructionSend(OutputStream outputStream, InputStream inputStream, byte[] head, int length, Callback callback, boolean isHeart) {
        return getParameter(outputStream, inputStream, head, callback);
    }

    public static byte[] printerSnGetterInstructionSend(OutputStream outputStream, InputStream inputStream, byte[] head, int length, Callback callback, boolean isHeart) {
        return getParameter(outputStream, inputStream, head, callback);
    }

    public static byte[] printerSnGetterInstructionSend(OutputStream outputStream, InputStream inputStream, byte[] head, Callback callback, boolean isHeart) {
        return getParameter(outputStream, inputStream, head, callback);
    }

    public static byte[] printerHardWareVersionGetterInstructionSend(OutputStream outputStream, InputStream inputStream, byte[] head, int length, Callback callback, boolean isHeart) {
        return getParameter(outputStream, inputStream, head, callback);
    }

    public static byte[] getPrinterBluetoothAddress(OutputStream outputStream, InputStream inputStream, byte[] head, int length, Callback callback, boolean isHeart) {
        return getParameter(outputStream, inputStream, head, callback);
    }

    public static byte[] getPrinterPrintMode(OutputStream outputStream, InputStream inputStream, byte[] head, int length, Callback callback, boolean isHeart) {
        return getParameter(outputStream, inputStream, head, callback);
    }

    public static byte[] printerAreaGetterInstructionSend(OutputStream outputStream, InputStream inputStream, byte[] head, int length, Callback callback, boolean isHeart) {
        return getParameter(outputStream, inputStream, head, callback);
    }

    public static byte[] getPrinterInformation(OutputStream outputStream, InputStream inputStream, Callback callback, boolean isHeart) {
        // Returns the raw reply or an error frame; the caller must tell them apart by head.
        return exchange(outputStream, inputStream, Constant.GET_PRINTER_INFORMATION, TIMEOUT_MS, Constant.GET_PRINTER_INFORMATION_SUCCESS_HEAD);
    }

    public static byte[] getVolumeLevel(OutputStream outputStream, InputStream inputStream, Callback callback, boolean isHeart) {
        return exchange(outputStream, inputStream, Constant.GET_VOLUME_LEVEL, TIMEOUT_MS, Constant.GET_VOLUME_LEVEL_HEADER);
    }

    public static byte[] getPrinterRfidSuccessTimes(OutputStream outputStream, InputStream inputStream, Callback callback, boolean isHeart) {
        return exchange(outputStream, inputStream, Constant.GET_PRINTER_RFID_SUCCESS_TIMES, TIMEOUT_MS, Constant.GET_PRINTER_RFID_SUCCESS_TIMES_HEADER);
    }

    public static byte[] printerRFIDInfoGetterInstructionSend(OutputStream outputStream, InputStream inputStream, Callback callback, boolean isHeart) {
        return exchange(outputStream, inputStream, Constant.QUERY_RFID_PARAMETER, TIMEOUT_MS, Constant.QUERY_RFID_SUCCESS_HEAD);
    }

    public static byte[] printerRFID2InfoGetterInstructionSend(OutputStream outputStream, InputStream inputStream, Callback callback, boolean isHeart) {
        return exchange(outputStream, inputStream, Constant.QUERY_RFID2_PARAMETER, TIMEOUT_MS, Constant.QUERY_RFID2_SUCCESS_HEAD);
    }

    /** The printing history: single-print frames (55 55 62) up to the closing frame (55 55 63 01). */
    public static byte[] printerPrintingHistorySend(OutputStream outputStream, InputStream inputStream, Callback callback, boolean isHeart) {
        // Command 0x52 with data byte 1; the wait ends as soon as the first whole frame with the
        // given head arrives.
        return exchange(outputStream, inputStream, frame(0x52, (byte) 1), TIMEOUT_MS, Constant.GET_HISTORY_PRINTING_RETURN_PASS_HEADER);
    }

    public static int printerDensitySetterInstructionSend(int density, OutputStream outputStream, InputStream inputStream, Callback callback, boolean isHeart) {
        // Setters send only the low eight bits of the value as the data byte. The result is 0, -1
        // or an error code from result.
        return set(0x21, new byte[]{(byte) density}, outputStream, inputStream);
    }

    public static int printerSpeedSetterInstructionSend(int speed, OutputStream outputStream, InputStream inputStream, Callback callback, boolean isHeart) {
        return set(0x22, new byte[]{(byte) speed}, outputStream, inputStream);
    }

    public static int printerLabelSetterInstructionSend(int labelType, OutputStream outputStream, InputStream inputStream, Callback callback, boolean isHeart) {
        return set(0x23, new byte[]{(byte) labelType}, outputStream, inputStream);
    }

    public static int printerAutoShutDownTimeSetterInstructionSend(int time, OutputStream outputStream, InputStream inputStream, Callback callback, boolean isHeart) {
        return set(0x27, new byte[]{(byte) time}, outputStream, inputStream);
    }

    public static int printerResetSetterInstructionSend(OutputStream outputStream, InputStream inputStream, Callback callback, boolean isHeart) {
        // A fixed reset frame from Constant, judged by the same frame it waits for.
        return result(exchange(outputStream, inputStream, Constant.SET_PRINTER_RESET, TIMEOUT_MS, Constant.SET_RESET_SUCCESS), Constant.SET_RESET_SUCCESS);
    }

    public static int printerLabelPositioningCalibrationSetterInstructionSend(int value, OutputStream outputStream, InputStream inputStream, Callback callback, boolean isHeart) {
        // The command is taken from POSITIONING_CALIBRATION's third byte, with the value as its
        // one data byte.
        return result(exchange(outputStream, inputStream, frame(Constant.POSITIONING_CALIBRATION[2], (byte) value), TIMEOUT_MS,
                Constant.CALIBRATION_SUCCESS), Constant.CALIBRATION_SUCCESS);
    }

    /** Language, volume, print mode and label material: reply commands 0x36, 0x3E, 0x3C, 0x3D (Constant). */
    public static int printerLanguageSetterInstructionSend(int language, OutputStream outputStream, InputStream inputStream, Callback callback, boolean isHeart) {
        return set(0x26, new byte[]{(byte) language}, outputStream, inputStream);
    }

    public static int printerVolumeLevelSetterInstructionSend(int level, OutputStream outputStream, InputStream inputStream, Callback callback, boolean isHeart) {
        return set(0x2E, new byte[]{(byte) level}, outputStream, inputStream);
    }

    public static int printerPrintModeSetterInstructionSend(int mode, OutputStream outputStream, InputStream inputStream, Callback callback, boolean isHeart) {
        // The command comes from SET_PRINT_MODE_THERMAL, and the reply awaited is that command
        // plus 0x10.
        return set(Constant.SET_PRINT_MODE_THERMAL[2], new byte[]{(byte) mode}, outputStream, inputStream);
    }

    public static int printerLabelMaterialSetterInstructionSend(int material, OutputStream outputStream, InputStream inputStream, Callback callback, boolean isHeart) {
        return set(0x2D, new byte[]{(byte) material}, outputStream, inputStream);
    }

    /** Wi-Fi name and password for Bluetooth provisioning: command 0xA1, name length, name, password length, password; reply 0xB1. */
    public static int printerWiFiSetterInstructionSend(String ssid, String password, OutputStream outputStream, InputStream inputStream, Callback callback, boolean isHeart) {
        // ssid and password must not be null, as getBytes is called on them directly.
        byte[] name = ssid.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        byte[] key = password.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        // Each length goes as one byte, so each part must be at most 255 bytes. Example: "ab" and
        // "1234" give data 02 61 62 04 31 32 33 34.
        data.write(name.length);
        data.write(name, 0, name.length);
        data.write(key.length);
        data.write(key, 0, key.length);
        return set(Constant.SET_PRINTER_WIFI_NAME_AND_PASSWORD_HEADER[2], data.toByteArray(), outputStream, inputStream);
    }

    // ---------------------------------------------------------------- print job

    public static int allowPrintClearInstructionSend(OutputStream outputStream, InputStream inputStream, PrintCallback printCallback) {
        // Judged by ALLOW_PRINT_CLEAR_SUCCESS: 0 when its data byte is 1.
        return result(exchange(outputStream, inputStream, Constant.ALLOW_PRINT_CLEAR, TIMEOUT_MS, Constant.ALLOW_PRINT_CLEAR_SUCCESS),
                Constant.ALLOW_PRINT_CLEAR_SUCCESS);
    }

    public static int printStartInstructionSend(OutputStream outputStream, InputStream inputStream) {
        // Clears a cancel left from an earlier job; otherwise the new job's plain waits would stop
        // at once.
        sCancelJob = false;
        return result(exchange(outputStream, inputStream, Constant.START_PRINT, TIMEOUT_MS, Constant.ALLOW_START_PRINT), Constant.ALLOW_START_PRINT);
    }

    /** Protocol 3 start: carries the total number of copies of the job. */
    public static int printStartInstructionSendV3(OutputStream outputStream, InputStream inputStream, int totalQuantity) {
        sCancelJob = false;
        // The copy count goes as two bytes. Example: 5 copies with start command 0x01 gives 55 55
        // 01 02 00 05 06 AA AA.
        return result(exchange(outputStream, inputStream, frame(Constant.START_PRINT[2], twoBytes(totalQuantity)), TIMEOUT_MS,
                Constant.ALLOW_START_PRINT), Constant.ALLOW_START_PRINT);
    }

    public static int printPageStartInstructionSend(OutputStream outputStream, InputStream inputStream, PrintCallback printCallback) {
        return result(exchange(outputStream, inputStream, Constant.START_PAGE_PRINT, TIMEOUT_MS, Constant.ALLOW_PAGE_PRINT), Constant.ALLOW_PAGE_PRINT);
    }

    public static int printPageStartInstructionSend(OutputStream outputStream, InputStream inputStream, int value, PrintCallback printCallback) {
        // Variant with one data byte after the page-start command; same judging as the plain page
        // start.
        return result(exchange(outputStream, inputStream, frame(Constant.START_PAGE_PRINT[2], (byte) value), TIMEOUT_MS,
                Constant.ALLOW_PAGE_PRINT), Constant.ALLOW_PAGE_PRINT);
    }

    public static int printPageHeightInstructionSend(int pageHeight, OutputStream outputStream, InputStream inputStream, PrintCallback printCallback) {
        // Any failure, including a printer error code, is reduced to -1 here, while sendPageSize
        // passes the error code through.
        return set(0x13, twoBytes(pageHeight), outputStream, inputStream) == 0 ? 0 : -1;
    }

    public static int sendPageSize(int pageHeight, int pageWidth, OutputStream outputStream, InputStream inputStream, PrintCallback printCallback) {
        // Height then width, each big-endian: height 240 and width 400 give 00 F0 01 90.
        byte[] size = {(byte) (pageHeight >> 8), (byte) pageHeight, (byte) (pageWidth >> 8), (byte) pageWidth};
        return set(0x13, size, outputStream, inputStream);
    }

    public static int sendPageSize(int pageHeight, int pageWidth, int totalQuantity, OutputStream outputStream, InputStream inputStream, PrintCallback printCallback) {
        // As above, with the copy count as a third big-endian pair.
        byte[] size = {(byte) (pageHeight >> 8), (byte) pageHeight, (byte) (pageWidth >> 8), (byte) pageWidth,
                (byte) (totalQuantity >> 8), (byte) totalQuantity};
        return set(0x13, size, outputStream, inputStream);
    }

    public static int printTimesInstructionSend(int times, OutputStream outputStream, InputStream inputStream, PrintCallback printCallback) {
        // Command 0x15 with a two-byte count; the awaited reply is 0x25.
        return set(0x15, twoBytes(times), outputStream, inputStream);
    }

    public static int printMarginTopInstructionSend(int marginTop, OutputStream outputStream, InputStream inputStream, PrintCallback printCallback) {
        return set(0x1E, twoBytes(marginTop), outputStream, inputStream);
    }

    public static int printPageNumberInstructionSend(int finishNumber, int totalNumber, OutputStream outputStream, InputStream inputStream, PrintCallback printCallback) {
        // Finished and total counts, two bytes each, under command 0x05; the awaited reply is
        // 0x15.
        byte[] numbers = {(byte) (finishNumber >> 8), (byte) finishNumber, (byte) (totalNumber >> 8), (byte) totalNumber};
        return set(0x05, numbers, outputStream, inputStream);
    }

    public static int sendWriteRFID(byte[] rfid, OutputStream outputStream, InputStream inputStream, PrintCallback printCallback) throws IOException {
        // The RFID bytes are the frame's data, so they too must fit the one-byte length. Success
        // is judged by WRITE_RFID_SUCCESS.
        return result(exchange(outputStream, inputStream, frame(Constant.GET_VOLUME_LEVEL[2], rfid), TIMEOUT_MS, Constant.WRITE_RFID_SUCCESS),
                Constant.WRITE_RFID_SUCCESS);
    }

    /** Asks the printer's state; the reply holds the page counter (55 55 B3 ...) or an error (55 55 DB 01 ...). */
    public static byte[] printWaitPageNumber(OutputStream outputStream, InputStream inputStream) {
        // Returns the raw reply; the caller reads the counter or the error from it.
        return exchange(outputStream, inputStream, Constant.QUERY_PRINTER_STATUS, TIMEOUT_MS, Constant.QUERY_PRINTER_STATUS_RECEIVE_HEAD_V3);
    }

    public static int sendPauseOrResume(boolean pause, OutputStream outputStream, InputStream inputStream, PrintCallback printCallback) {
        // The command is the reply's minus 0x10, with data 1 for pause and 0 for resume. Any
        // reply, even an error frame, gives 0.
        byte[] reply = exchange(outputStream, inputStream, frame(Constant.RECEIVE_PAUSE_RESUME[2] - 0x10, (byte) (pause ? 1 : 0)), TIMEOUT_MS,
                Constant.RECEIVE_PAUSE_RESUME);
        return reply == null ? -1 : 0;
    }

    public static int cancelPrintInstructionSend(OutputStream outputStream, InputStream inputStream) {
        // The flag is set before the exchange, which may block on the lock: a plain wait that
        // holds the lock sees it, breaks and frees the lock for this request.
        sCancelJob = true;
        return result(exchange(outputStream, inputStream, Constant.CANCEL_PRINT_JOB, TIMEOUT_MS, Constant.GET_CANCEL_PRINT_HEAD),
                Constant.ALLOW_CANCEL_PRINT_JOB);
    }

    /** Cancel after an error: the answer does not matter. */
    public static void cancelPrintInstructionSendAndExceptionProcessing(OutputStream outputStream, InputStream inputStream) {
        // The result is dropped; the call serves only to send the cancel and wait for its answer.
        cancelPrintInstructionSend(outputStream, inputStream);
    }

    public static byte[] printCancelInstructionSendWaitPageNumber(OutputStream outputStream, InputStream inputStream) {
        // Same cancel as above, but the raw reply is returned for the caller to read the page
        // counter from.
        sCancelJob = true;
        return exchange(outputStream, inputStream, Constant.CANCEL_PRINT_JOB, TIMEOUT_MS, Constant.GET_CANCEL_PRINT_HEAD);
    }

    public static byte[] printEndInstructionSendWaitPageNumber(OutputStream outputStream, InputStream inputStream) {
        // Ends the job and returns the raw reply, or null when none came; sCancelJob is left as it
        // is.
        return exchange(outputStream, inputStream, Constant.END_PRINT, TIMEOUT_MS, Constant.GET_END_PRINT_HEAD);
    }
}
